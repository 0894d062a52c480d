// Stand-in for the Firebase Performance gauge metric message (firebase-perf is not served).
package metrics;

public interface TraceSession {
    boolean isActive();
    int getCounterCount();
    int getNetworkCount();
    boolean hasSubtrace();
    Subtrace getLastSubtrace();

    interface Subtrace {
        boolean hasCounters();
    }
}
