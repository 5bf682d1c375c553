/*
 * Holds a bitmap for sharing through a weak reference, so the image can still be reclaimed by the
 * garbage collector.
 */
package com.norvetra.worker.lib.share.data;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ShareImage {
    public WeakReference<Bitmap> image;

    public final Bitmap getImage() {
        // Throws NullPointerException if no bitmap was ever set, and returns null once the bitmap
        // has been reclaimed.
        return Objects.requireNonNull(image).get();
    }

    public final void setImage(@Nullable Bitmap image) {
        // A null argument is ignored and the previous reference stays in place.
        if (image == null) {
            return;
        }

        this.image = new WeakReference<>(image);
    }
}
