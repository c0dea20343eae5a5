// Stand-in for the Chartboost SDK's ClickEvent: called members only.
package com.chartboost.sdk.events;

public class ClickEvent {
    private final String location;

    public ClickEvent(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
