/*
 * Holds image compression settings, defaulting to JPEG at quality 100, with width, height and
 * maxSize at zero until set. Only height and quality have setters, though every field is also
 * public.
 */
package app.picture;

import android.graphics.Bitmap;

public final class CompressConfig {
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public int height;
    public int maxSize;
    public int quality = 100;
    public int width;

    public final Bitmap.CompressFormat getFormat() {
        return this.format;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setHeight(int i) {
        this.height = i;
    }

    public final void setQuality(int i) {
        this.quality = i;
    }
}
