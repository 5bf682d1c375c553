/*
 * Receives the image file that Glide has downloaded and reads only its pixel size. It compares
 * that size with the default display's height to choose how the SubsamplingScaleImageView shows
 * the file. Ordinary images get one minimum scale type and double-tap style and are loaded
 * directly. Tall images get another minimum scale type and an initial ImageViewState: their height
 * must reach the screen height and be at least three times their width. Each call on the view is
 * guarded, so a null view means nothing is displayed.
 */
package com.norvetra.worker.lib.common.view.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;

public final class ImageDownloadTarget extends SimpleTarget<File> {
    public final Context context;
    public final SubsamplingScaleImageView view;

    public ImageDownloadTarget(Context context, SubsamplingScaleImageView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        int mWidth;
        int mHeight;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode: BitmapFactory fills outWidth and outHeight without allocating
        // pixel memory, so very long images can be measured cheaply.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;

        options.inJustDecodeBounds = false;

        WindowManager it = ContextCompat.getSystemService(context, WindowManager.class);
        if (it != null) {
            Display defaultDisplay = it.getDefaultDisplay();
            mWidth = defaultDisplay == null ? 0 : defaultDisplay.getWidth();
        }
        // If the WindowManager or its display is missing, mHeight stays 0, so the height test
        // below is false and only the aspect ratio decides.
        Display defaultDisplay2 = it != null ? it.getDefaultDisplay() : null;
        mHeight = defaultDisplay2 == null ? 0 : defaultDisplay2.getHeight();
        // Integer division: a 1080x2400 image gives 2 and takes this branch, while a 1000x5000
        // image on a 2340-pixel-high screen gives 5 and fails the height test, so it goes to the
        // long-image branch; a ratio of 2.99 truncates to 2 and still counts as ordinary.
        if (outHeight < mHeight || outHeight / outWidth < 3) {
            SubsamplingScaleImageView it2 = view;
            if (it2 != null) {
                it2.setMinimumScaleType(3);
            }
            SubsamplingScaleImageView it3 = view;
            if (it3 != null) {
                it3.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }
            SubsamplingScaleImageView it4 = view;
            if (it4 != null) {
                it4.setDoubleTapZoomStyle(3);
            }

        } else {
            // Long images start from the top-left corner.
            SubsamplingScaleImageView it2 = view;
            if (it2 != null) {
                it2.setMinimumScaleType(2);
            }
            SubsamplingScaleImageView it5 = view;
            if (it5 != null) {
                ImageSource imageSource = ImageSource.uri(Uri.fromFile(resource));
                PointF pointF = new PointF(0.0f, 0.0f);
                int i = 0;
                // The state starts at scale 0.5 with the centre at source point (0,0) and
                // orientation 0.
                ImageViewState imageViewState = new ImageViewState(0.5f, pointF, i);
                it5.setImage(imageSource, imageViewState);
            }
        }
    }
}
