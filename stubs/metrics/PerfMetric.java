// Stand-in for the Firebase Performance application-info message (firebase-perf is not served).
package metrics;

public interface PerfMetric {
    boolean hasTraceSession();
    boolean hasNetwork();
    boolean hasSession();
    boolean isTraceMetric();
    Trace getTrace();

    interface Trace {
        boolean hasCounters();
        boolean hasPerfSession();
    }
}
