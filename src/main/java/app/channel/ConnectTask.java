/*
 * Runnable queued on an event loop executor that either starts the connect to the remote address
 * or fails the promise. Whether the connect starts depends only on the stored future's outcome
 * when the task runs.
 */
package app.channel;

import transport.CompletionPromise;
import transport.Channel;
import transport.ListenableFuture;
import transport.ConnectionFutureListener;

import java.net.SocketAddress;

public final class ConnectTask implements Runnable {
    public final ListenableFuture future;
    public final Channel eventLoop;
    public final SocketAddress remoteAddress;
    public final CompletionPromise promise;


    public ConnectTask(
            final ListenableFuture future,
            final Channel eventLoop,
            final SocketAddress remoteAddress,
            final CompletionPromise promise
    ) {
        this.future = future;
        this.eventLoop = eventLoop;
        this.remoteAddress = remoteAddress;
        this.promise = promise;
    }

    @Override
    public final void run() {
        if (future.isSuccess()) {
            // The promise given to connect is the same one later failed on the other branch, so
            // callers see one outcome whichever path is taken.
            eventLoop.connect(remoteAddress, promise).addListener(ConnectionFutureListener.DEFAULT_LISTENER);
        } else {
            // Passes the stored future's cause straight to the promise, so a failed earlier step
            // surfaces as the connect failure.
            promise.setFailure(future.cause());
        }
    }
}
