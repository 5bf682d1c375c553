/*
 * Glide bitmap target that shows the loaded bitmap with rounded corners. It wraps the bitmap in a
 * RoundedBitmapDrawable built from the context's resources and sets it on the ImageView, replacing
 * the plain bitmap display of the parent class.
 */
package app.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class FolderImageTarget extends BitmapImageViewTarget {
    private final Context context;
    private final ImageView imageView;

    public FolderImageTarget(Context context2, ImageView imageView2) {
        super(imageView2);
        this.context = context2;
        this.imageView = imageView2;
    }

    @Override
    public void setResource(Bitmap bitmap) {
        // The context's resources give the drawable the screen density, so the bitmap is scaled
        // correctly.
        RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(this.context.getResources(), bitmap);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "create(context.resources, resource)");
        // The radius is in pixels, so corners look smaller on denser screens.
        create.setCornerRadius(8.0f);
        this.imageView.setImageDrawable(create);
    }
}
