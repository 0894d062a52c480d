/*
 * Runs when a channel's registration future completes and decides how the connect proceeds. On
 * success it marks the pending registration as registered and hands a ConnectTask to the event
 * loop's executor, so the connect runs on that loop's thread. On failure it records the cause on
 * the pending registration instead. The four fields are fixed at construction and read only inside
 * the callback.
 */
package app.channel;

import transport.Channel;
import transport.ListenableFuture;
import transport.ConnectionFutureListener;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import concurrent.ResultFuture;

public final class ConnectListener implements ConnectionFutureListener {
    public final ConnectionBootstrap.PendingRegistration channel;
    public final Channel eventLoop;
    public final ListenableFuture connectFuture;
    public final SocketAddress remoteAddress;

    public ConnectListener(
            final ConnectionBootstrap.PendingRegistration channel,
            final ListenableFuture connectFuture,
            final Channel eventLoop,
            final InetSocketAddress remoteAddress
    ) {
        this.channel = channel;
        this.connectFuture = connectFuture;
        this.eventLoop = eventLoop;
        this.remoteAddress = remoteAddress;
    }

    @Override
    public final void operationComplete(final ResultFuture future) throws Exception {
        final Throwable cause = ((ListenableFuture) future).cause();
        if (cause == null) {
            channel.registered = true;
            // The task is built from the stored connect future, not the future passed to this
            // callback, and the pending registration is also passed in as the task's completion
            // promise.
            ListenableFuture f = connectFuture;
            Channel loop = eventLoop;
            SocketAddress remote = remoteAddress;
            ConnectionBootstrap.PendingRegistration ch = channel;
            loop.executor().execute(new ConnectTask(f, loop, remote, ch));
        } else {
            channel.markFailed(cause);
        }
    }
}
