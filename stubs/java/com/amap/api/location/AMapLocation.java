package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's location result (com.amap.api.location.AMapLocation of the AMap location SDK,
 * which no package registry serves). Like the real class it is an android.location.Location;
 * the app only passes it on (app.listener.LocationListener).
 */
public class AMapLocation extends Location {

    public AMapLocation(String provider) {
        super(provider);
    }
}
