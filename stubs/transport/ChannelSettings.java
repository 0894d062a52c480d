// Stand-in for the channel settings of the Netty-shaped app.channel classes.
package transport;

public interface ChannelSettings {
}
