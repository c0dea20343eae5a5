// Stand-in for Facebook Audience Network's Ad interface: called members only.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
