// Stand-in for the event loop of the Netty-shaped app.channel classes.
package transport;

public interface WorkerLoop {
}
