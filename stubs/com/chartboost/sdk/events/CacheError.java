// Stand-in for the Chartboost SDK's CacheError: called members only.
package com.chartboost.sdk.events;

public class CacheError {
    private final String message;

    public CacheError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "CacheError(" + message + ")";
    }
}
