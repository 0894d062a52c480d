// Stand-in for the channel metadata of the Netty-shaped app.channel classes.
package transport;

public final class ChannelDescriptor {
    public final int defaultMaxMessagesPerRead;

    public ChannelDescriptor(int defaultMaxMessagesPerRead) {
        this.defaultMaxMessagesPerRead = defaultMaxMessagesPerRead;
    }
}
