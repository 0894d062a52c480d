// Stand-in for the future type of the Netty-shaped app.channel classes (Netty's own is not what they name).
package concurrent;

public interface ResultFuture {
    boolean isSuccess();

    Throwable cause();
}
