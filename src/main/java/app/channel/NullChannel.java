/*
 * Placeholder channel with no socket behind it. Every state query reports closed, inactive and
 * without addresses, and each I/O operation throws UnsupportedOperationException. Only the
 * descriptor, the internals object and a settings object built around this instance are real
 * values.
 */
package app.channel;

import transport.BaseChannel;
import transport.ChannelDescriptor;
import transport.ChannelSettings;
import transport.DefaultChannelSettings;
import transport.OutboundBuffer;
import transport.WorkerLoop;

import java.net.SocketAddress;

public final class NullChannel extends BaseChannel {

    public NullChannel() {
        // Passes null to the base constructor, so the channel has nothing set in that slot.
        super(null);

    }
    /**
     * One descriptor instance is shared by all NullChannel objects.
     */
    public static final ChannelDescriptor metadata = new ChannelDescriptor(1);

    @Override
    public ChannelDescriptor descriptor() {
        return metadata;
    }

    @Override
    public boolean isCompatible(WorkerLoop evt) {
        // Rejects every worker loop, so this channel does not match any loop through this check.
        return false;
    }

    @Override
    public SocketAddress localSocketAddress() {
        return null;
    }

    @Override
    public SocketAddress remoteSocketAddress() {
        return null;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public void startReading() {
        // Reading, binding, closing, disconnecting and writing all fail at once rather than doing
        // nothing.
        throw new UnsupportedOperationException();
    }

    @Override
    public void bindLocal(SocketAddress localAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void closeChannel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void disconnectChannel() {
        throw new UnsupportedOperationException();
    }

    public final class NullUnsafe extends BaseChannel.Internals {
        public NullUnsafe() {
            super();
        }
    }

    @Override
    public BaseChannel.Internals newInternals() {
        return new NullUnsafe();
    }

    /**
     * Each instance gets its own settings object, constructed with this channel.
     */
    public final DefaultChannelSettings pipeline = new DefaultChannelSettings(this);

    @Override
    public ChannelSettings settings() {
        return pipeline;
    }

    @Override
    public void writeOutbound(OutboundBuffer option) {
        throw new UnsupportedOperationException();
    }



}
