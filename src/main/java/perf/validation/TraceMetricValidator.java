/*
 * Accepts a metric only if it is non-null and has a trace session, network data and a session.
 * Trace metrics must also carry counters and a perf session, while other metrics pass once those
 * first checks hold.
 */
package perf.validation;

import logging.DebugLogger;
import metrics.PerfMetric;

public final class TraceMetricValidator extends MetricValidator {

    public static final DebugLogger LOGGER = DebugLogger.getInstance();

    public final PerfMetric metric;

    public TraceMetricValidator(PerfMetric metric) {
        this.metric = metric;
    }

    @Override
    public final boolean isValid() {
        PerfMetric metric = this.metric;
        boolean valid;

        if (metric == null) {
            LOGGER.logFailure();
            valid = false;
        } else if (!metric.hasTraceSession()) {
            LOGGER.logFailure();
            valid = false;
        } else if (!metric.hasNetwork()) {
            LOGGER.logFailure();
            valid = false;
        } else if (metric.hasSession()) {
            if (metric.isTraceMetric()) {
                if (!metric.getTrace().hasCounters()) {
                    LOGGER.logFailure();
                    valid = false;
                } else if (!metric.getTrace().hasPerfSession()) {
                    LOGGER.logFailure();
                    valid = false;
                } else {
                    valid = true;
                }
            } else {
                valid = true;
            }
        } else {
            LOGGER.logFailure();
            valid = false;
        }

        // Each branch that rejects has already logged once, so a rejected metric produces two
        // failure logs.
        if (!valid) {
            LOGGER.logFailure();
            return false;
        }

        return true;
    }
}
