// Stand-in for the channel that the Netty-shaped app.channel classes connect: its executor and its connect call.
package transport;

import java.net.SocketAddress;
import java.util.concurrent.Executor;

public interface Channel {
    Executor executor();

    ListenableFuture connect(SocketAddress remoteAddress, CompletionPromise promise);
}
