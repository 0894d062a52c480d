/*
 * Accepts a trace session only while it is active and has a counter, a network entry, or a last
 * subtrace with counters; hasSubtrace short-circuits the last test, so getLastSubtrace is only
 * called when a subtrace exists.
 */
package perf.validation;

import metrics.TraceSession;

public final class TraceCountersValidator extends MetricValidator {

    public final TraceSession metric;

    public TraceCountersValidator(TraceSession metric) {
        this.metric = metric;
    }

    @Override
    public final boolean isValid() {
        return (metric.isActive()) && ((metric.getCounterCount() > 0) ||
                (metric.getNetworkCount() > 0) || (metric.hasSubtrace() && metric.getLastSubtrace().hasCounters()));
    }
}
