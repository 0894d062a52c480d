// Stand-in for the channel-future listener of the Netty-shaped app.channel classes.
package transport;

import concurrent.ResultFuture;

public interface ConnectionFutureListener {
    /** Does nothing with the finished future. */
    ConnectionFutureListener DEFAULT_LISTENER = future -> { };

    void operationComplete(ResultFuture future) throws Exception;
}
