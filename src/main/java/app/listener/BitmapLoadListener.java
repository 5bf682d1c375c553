/*
 * Callback that receives a bitmap once it has been loaded.
 */
package app.listener;

import android.graphics.Bitmap;

public interface BitmapLoadListener {
    void onBitmapLoaded(Bitmap bitmap);
}
