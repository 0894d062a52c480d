/*
 * Decides whether a network request metric is accepted by running checks in a fixed order; the
 * first check that fails logs a failure and returns false. The URL must parse as a URI with an
 * http or https scheme, a non-blank host of at most 255 characters, no user info and, if a port is
 * written, a positive one. If the app ships a domain list resource, the host must also contain one
 * of its entries. The metric must then carry a known HTTP method, a positive duration, a positive
 * total response time and a positive response code, and any payload sizes or response timings it
 * carries must not be negative.
 */
package perf.validation;

import android.content.Context;
import android.content.res.Resources;

import java.net.URI;

import logging.DebugLogger;
import metrics.NetworkRequestMetric;
import com.google.firebase.perf.util.URLAllowlist;

public final class NetworkMetricValidator extends MetricValidator {

    public static final DebugLogger LOGGER = DebugLogger.getInstance();

    public final Context context;
    public final NetworkRequestMetric metric;

    public NetworkMetricValidator(NetworkRequestMetric metric, Context context) {
        this.context = context;
        this.metric = metric;
    }

    @Override
    public final boolean isValid() {
        String url = metric.getUrl();

        // A URL made only of whitespace counts as missing.
        boolean isEmpty = url == null || url.trim().isEmpty();

        if (isEmpty) {
            metric.getUrl();
            LOGGER.logFailure();
            return false;
        }

        String resultUrl = metric.getUrl();
        URI urlInfo;
        if (resultUrl != null) {
            try {
                // URI.create throws IllegalArgumentException on a malformed string; the error is
                // logged as a warning and handled like a missing URI.
                urlInfo = URI.create(resultUrl);
            } catch (IllegalArgumentException | IllegalStateException e) {
                LOGGER.logWarning("getResultUrl throws exception %s", e.getMessage());
                urlInfo = null;
            }
        } else {
            urlInfo = null;
        }

        if (urlInfo == null) {
            LOGGER.logFailure();
            return false;
        }

        // When the app defines a domain list resource, the host must contain one of its entries.
        Context context = this.context;
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the app defines no such array, and then the allowlist check
        // counts as passed.
        int identifier = resources.getIdentifier("firebase_performance_whitelisted_domains", "array",
                context.getPackageName());
        boolean whitelisted = true;
        if (identifier != 0) {
            DebugLogger.getInstance().logDebug();
            if (URLAllowlist.whitelistedDomains == null) {
                // The array is loaded into the shared static field once and kept for later calls,
                // including calls from other validator instances.
                URLAllowlist.whitelistedDomains = resources.getStringArray(identifier);
            }
            String host = urlInfo.getHost();
            // A URI with no host skips the loop and stays allowed here, but the host check below
            // then rejects it.
            if (host != null) {
                whitelisted = false;
                for (String domain : URLAllowlist.whitelistedDomains) {
                    // This is a substring match: an entry "b.c" accepts the host "a.b.c" and also
                    // the host "b.cd".
                    if (host.contains(domain)) {
                        whitelisted = true;
                        break;
                    }
                }
            }
        }

        if (!whitelisted) {
            urlInfo.toString();
            LOGGER.logFailure();
            return false;
        }

        String hostName = urlInfo.getHost();
        boolean validDomainName = hostName != null
                && !hostName.trim().isEmpty()
                && hostName.length() <= 255;

        if (!validDomainName) {
            LOGGER.logFailure();
            return false;
        }

        String urlProtocol = urlInfo.getScheme();
        boolean validProtocol = urlProtocol != null &&
                (
                        ("http".equalsIgnoreCase(urlProtocol)) || ("https".equalsIgnoreCase(urlProtocol))
                );

        if (!validProtocol) {
            LOGGER.logFailure();
            return false;
        }

        if (urlInfo.getUserInfo() != null) {
            LOGGER.logFailure();
            return false;
        }

        int urlPort = urlInfo.getPort();
        boolean validPort = urlPort == -1 || (urlPort > 0);

        if (!validPort) {
            LOGGER.logFailure();
            return false;
        }

        // Verify that the HTTP method is specified.
        NetworkRequestMetric.HttpMethod method = metric.hasHttpMethod() ? metric.getHttpMethod() : null;
        if (method == null || method == NetworkRequestMetric.HttpMethod.HTTP_METHOD_UNKNOWN) {
            metric.getHttpMethod().toString();
            LOGGER.logFailure();
            return false;
        }

        // Verify that the HTTP response code, if present, is positive.
        if (metric.hasResponseCode() && metric.getResponseCode() <= 0) {
            metric.getResponseCode();
            LOGGER.logFailure();
            return false;
        }

        // Verify that the payload size is >= 0.
        if (metric.hasRequestPayloadSize() && metric.getRequestPayloadSize() < 0) {
            metric.getRequestPayloadSize();
            LOGGER.logFailure();
            return false;
        }
        if (metric.hasResponsePayloadSize() && metric.getResponsePayloadSize() < 0) {
            metric.getResponsePayloadSize();
            LOGGER.logFailure();
            return false;
        }

        // Verify that the network client latency is specified and is > 0.
        if (!metric.hasDuration() || metric.getDurationMicros() <= 0)  {
            metric.getDurationMicros();
            LOGGER.logFailure();
            return false;
        }
        // This timing is optional: it is allowed when absent, and zero is allowed when present.
        if (metric.hasTimeToResponse() && metric.getTimeToResponse() < 0) {
            metric.getTimeToResponse();
            LOGGER.logFailure();
            return false;
        }
        if (metric.hasTimeToResponseEnd() && metric.getTimeToResponseEnd() < 0) {
            metric.getTimeToResponseEnd();
            LOGGER.logFailure();
            return false;
        }
        // Unlike the two timings above, the total is required and must be greater than zero.
        if (!metric.hasResponseTimeTotal() || metric.getResponseTimeTotal() <= 0) {
            metric.getResponseTimeTotal();
            LOGGER.logFailure();
            return false;
        }

        // Together with the earlier check, this means a response code must be present and greater
        // than zero.
        if (!metric.hasResponseCode()) {
            LOGGER.logFailure();
            return false;
        }

        return true;
    }

}
