/*
 * Glide target that turns a loaded Drawable into a Bitmap with ImageUtils.drawableToBitmap and
 * passes it to a BitmapLoadListener; ImageUtils.loadBitmap creates one for each request.
 */
package app.cache.tools;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.listener.BitmapLoadListener;

public final class DrawableTarget extends SimpleTarget<Drawable> {

    public final BitmapLoadListener listener;
    public final ImageUtils imageUtils;

    public DrawableTarget(BitmapLoadListener listener, ImageUtils imageUtils) {
        this.listener = listener;
        this.imageUtils = imageUtils;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // With no listener the loaded drawable is dropped and no bitmap is drawn.
        if (listener != null) {
            this.listener.onBitmapLoaded(this.imageUtils.drawableToBitmap(resource));
        }

    }
}
