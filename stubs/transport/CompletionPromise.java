// Stand-in for the channel promise of the Netty-shaped app.channel classes.
package transport;

public interface CompletionPromise {
    CompletionPromise setFailure(Throwable cause);
}
