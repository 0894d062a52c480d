// Stand-in for the bootstrap whose pending registration app.channel.ConnectListener completes.
package app.channel;

import transport.CompletionPromise;

public abstract class ConnectionBootstrap {
    public static class PendingRegistration implements CompletionPromise {
        public boolean registered;
        public Throwable failure;

        public void markFailed(Throwable cause) {
            failure = cause;
        }

        @Override
        public CompletionPromise setFailure(Throwable cause) {
            markFailed(cause);
            return this;
        }
    }
}
