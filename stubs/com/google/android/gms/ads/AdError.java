/* Stand-in for the Google Mobile Ads SDK (its public API, play-services-ads-api, is not served): every load answers "no fill" through the failure callback, on the main looper; nothing is shown. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
