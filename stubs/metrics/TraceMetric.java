// Stand-in for the Firebase Performance trace metric message (firebase-perf is not served).
package metrics;

import java.util.Map;

public interface TraceMetric {
    Map<String, Long> getCounters();
    Iterable<TraceMetric> getSubtraces();
    String getName();
    long getDurationUs();
    boolean isComplete();
    Map<String, String> getAttributes();
    int getCounterCount();
}
