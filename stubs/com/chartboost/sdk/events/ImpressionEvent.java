// Stand-in for the Chartboost SDK's ImpressionEvent: called members only.
package com.chartboost.sdk.events;

public class ImpressionEvent {
    private final String location;

    public ImpressionEvent(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
