/*
 * Checks a trace tree of at most two levels. isValid first runs isValidTrace on the root and,
 * through it, on the direct subtraces, and runs hasValidCounters only when the root or a direct
 * subtrace has counters. isValidTrace requires each trace to have a name of 1 to 100 characters
 * after trimming, a positive duration, a completed state, a positive "_fr_tot" counter when the
 * name starts with "_st_", and attributes that validateAttribute accepts. hasValidCounters
 * requires every counter key to be non-null and 1 to 100 characters after trimming, and every
 * value to be non-null.
 */
package perf.validation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

import logging.DebugLogger;
import metrics.TraceMetric;

public final class TraceTreeValidator extends MetricValidator {

    public static final DebugLogger LOGGER = DebugLogger.getInstance();

    public final TraceMetric trace;

    public TraceTreeValidator(@NonNull TraceMetric trace) {
        this.trace = trace;
    }

    /**
     * depth starts at 0 for the root, so a trace at depth 2 (a subtrace of a subtrace) fails.
     * Unlike isValidTrace, this returns false for a null trace without logging.
     */
    public static boolean hasValidCounters(@Nullable TraceMetric trace, int depth) {
        if (trace == null) {
            return false;
        }

        if (depth > 1) {
            LOGGER.logFailure();
            return false;
        }

        for (Map.Entry<String, Long> entry : trace.getCounters().entrySet()) {
            String key = entry.getKey();
            boolean validKey = key != null;

            if (validKey) {
                String trimmedKey = key.trim();
                if (trimmedKey.isEmpty()) {
                    LOGGER.logFailure();
                    validKey = false;
                } else if (trimmedKey.length() > 100) {
                    LOGGER.logFailure();
                    validKey = false;
                }
            }

            if (!validKey) {
                entry.getKey();
                LOGGER.logFailure();
                return false;
            }

            boolean validValue = entry.getValue() != null;
            if (!validValue) {
                Objects.toString(entry.getValue());
                LOGGER.logFailure();
                return false;
            }
        }

        for (TraceMetric subtrace : trace.getSubtraces()) {
            if (!hasValidCounters(subtrace, depth + 1)) {
                return false;
            }
        }

        return true;
    }

    public static boolean isValidTrace(@Nullable TraceMetric trace, int depth) {
        if (trace == null) {
            LOGGER.logFailure();
            return false;
        }

        if (depth > 1) {
            LOGGER.logFailure();
            return false;
        }

        String name = trace.getName();
        boolean validName = name != null;
        if (validName) {
            String trimmedName = name.trim();
            if (trimmedName.isEmpty()) {
                validName = false;
            } else if (trimmedName.length() > 100) {
                validName = false;
            }
        }
        if (!validName) {
            LOGGER.logFailure();
            return false;
        }

        boolean validDuration = trace.getDurationUs() > 0;
        if (!validDuration) {
            LOGGER.logFailure();
            return false;
        }

        boolean isComplete = trace.isComplete();
        if (!isComplete) {
            LOGGER.logFailure();
            return false;
        }

        // compareTo(0L) > 0 requires a strictly positive count, so a missing or zero "_fr_tot"
        // rejects an "_st_" trace; all other names skip this check.
        boolean frontEndTraceCounterExists = (trace.getName().startsWith("_st_"))
                ? trace.getCounters().get("_fr_tot") != null
                && trace.getCounters().get("_fr_tot").compareTo(0L) > 0
                : true;
        if (!frontEndTraceCounterExists) {
            LOGGER.logFailure();
            return false;
        }

        // Subtraces are checked before the parent's attributes, so an invalid child is reported
        // first.
        for (TraceMetric subtrace : trace.getSubtraces()) {
            if (!isValidTrace(subtrace, depth + 1)) {
                return false;
            }
        }

        Map<String, String> attributes = trace.getAttributes();

        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            try {
                // validateAttribute reports a rejected key/value pair by throwing
                // IllegalArgumentException, and the first such pair makes the whole trace invalid.
                validateAttribute(entry.getKey(), entry.getValue());
            } catch (IllegalArgumentException e) {
                e.getLocalizedMessage();
                LOGGER.logFailure();
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean isValid() {
        if (!isValidTrace(trace, 0)) {
            trace.getName();
            LOGGER.logFailure();
            return false;
        }

        boolean root_has_counter = trace.getCounterCount() > 0;
        // Starts equal to the root's result, so after the loop it is true when the root or any
        // direct subtrace has counters.
        boolean subtrace_has_counter = root_has_counter;

        if (!root_has_counter) {
            // Looking only one level down is enough, because isValidTrace has already rejected any
            // deeper subtrace.
            for (TraceMetric subtrace : trace.getSubtraces()) {
                if (subtrace.getCounterCount() > 0) {
                    subtrace_has_counter = true;
                    break;
                }
            }
        }

        // When no trace in the tree has counters, the counter contents are not checked and the
        // trace passes.
        boolean hasValidCounter = !subtrace_has_counter || hasValidCounters(trace, 0);

        if (!hasValidCounter) {
            trace.getName();
            LOGGER.logFailure();
            return false;
        }

        return true;
    }

}
