// Stand-in for the channel future of the Netty-shaped app.channel classes.
package transport;

import concurrent.ResultFuture;

public interface ListenableFuture extends ResultFuture {
    ListenableFuture addListener(ConnectionFutureListener listener);
}
