// Stand-in for the Firebase Performance metric-validator base (firebase-perf is not served).
package perf.validation;

public abstract class MetricValidator {

    public abstract boolean isValid();

    public static void validateAttribute(String key, String value) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Attribute key must not be null or empty");
        }
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Attribute value must not be null or empty");
        }
    }
}
