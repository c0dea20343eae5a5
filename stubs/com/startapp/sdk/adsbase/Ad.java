// Stand-in for the Start.io (StartApp) SDK's Ad: called members only.
package com.startapp.sdk.adsbase;

public class Ad {
}
