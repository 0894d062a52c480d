// Stand-in for the Firebase Performance network-request metric message (firebase-perf is not served).
package metrics;

public interface NetworkRequestMetric {
    enum HttpMethod { HTTP_METHOD_UNKNOWN, GET, PUT, POST, DELETE, HEAD, PATCH, OPTIONS, TRACE, CONNECT }

    String getUrl();
    boolean hasHttpMethod();
    HttpMethod getHttpMethod();
    boolean hasResponseCode();
    int getResponseCode();
    boolean hasRequestPayloadSize();
    long getRequestPayloadSize();
    boolean hasResponsePayloadSize();
    long getResponsePayloadSize();
    boolean hasDuration();
    long getDurationMicros();
    boolean hasTimeToResponse();
    long getTimeToResponse();
    boolean hasTimeToResponseEnd();
    long getTimeToResponseEnd();
    boolean hasResponseTimeTotal();
    long getResponseTimeTotal();
}
