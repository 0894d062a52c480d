// Stand-in for the channel that the Netty-shaped app.channel classes connect (not app.adapters.LoadStateViewHolder).
package transport;

import java.net.SocketAddress;
import java.util.concurrent.Executor;

public interface LoadStateViewHolder {
    Executor executor();

    ListenableFuture connect(SocketAddress remoteAddress, CompletionPromise promise);
}
