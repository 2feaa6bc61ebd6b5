// Stand-in for the robotmedia billing library's BillingRequest: Google Play billing can't be had here; only the response codes remain.
package net.robotmedia.billing;

/** Holder of {@link ResponseCode}; no request is ever sent. */
public class BillingRequest {

    private BillingRequest() {
    }

    /** Outcome of a billing request. The stand-in only ever answers RESULT_USER_CANCELED (see BillingController). */
    public enum ResponseCode {
        RESULT_USER_CANCELED
    }
}
