// Stand-in for the Chartboost SDK's ShowEvent: called members only.
package com.chartboost.sdk.events;

public class ShowEvent {
    private final String location;

    public ShowEvent(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
