/*
 * Callback that delivers a location result with an integer code and message.
 */
package app.listener;

import com.amap.api.location.AMapLocation;

public interface LocationListener {
    void onLocated(AMapLocation aMapLocation, int code, String message);
}
