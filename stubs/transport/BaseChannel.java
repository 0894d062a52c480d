// Stand-in for the abstract channel that app.channel.NullChannel extends.
package transport;

import java.net.SocketAddress;

public abstract class BaseChannel {
    public final BaseChannel parent;
    public final Internals internals;

    /**
     * Unlike Netty's AbstractChannel, no channel id or pipeline is made; only parent and internals
     * are set.
     */
    protected BaseChannel(BaseChannel parent) {
        this.parent = parent;
        this.internals = newInternals();
    }

    public abstract ChannelDescriptor descriptor();
    public abstract boolean isCompatible(WorkerLoop loop);
    public abstract SocketAddress localSocketAddress();
    public abstract SocketAddress remoteSocketAddress();
    public abstract boolean isActive();
    public abstract boolean isOpen();
    public abstract void startReading();
    public abstract void bindLocal(SocketAddress localAddress);
    public abstract void closeChannel();
    public abstract void disconnectChannel();
    public abstract Internals newInternals();
    public abstract ChannelSettings settings();
    public abstract void writeOutbound(OutboundBuffer buffer);

    public class Internals {
        public Internals() {
        }
    }
}
