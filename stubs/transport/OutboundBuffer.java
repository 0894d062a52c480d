// Stand-in for the outbound buffer of the Netty-shaped app.channel classes.
package transport;

public interface OutboundBuffer {
}
