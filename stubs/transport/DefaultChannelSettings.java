// Stand-in for the default channel settings of the Netty-shaped app.channel classes.
package transport;

public class DefaultChannelSettings implements ChannelSettings {
    public final BaseChannel channel;

    public DefaultChannelSettings(BaseChannel channel) {
        this.channel = channel;
    }
}
