/*
 * Shows one image, given as a URL string in the fragment arguments, in a zoomable
 * SubsamplingScaleImageView and closes on tap. The nested Factory builds instances and stores the
 * URL and a position index in the arguments. Once the activity is created the layout exists, so
 * the click listener is attached and the URL is read back and handed to Glide. Glide downloads the
 * file and passes it to ImageDownloadTarget, which sets the final scaling on the view.
 */
package com.norvetra.worker.lib.common.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.bumptech.glide.Glide;
import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.common.base.BaseFragment;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewImageFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Shared factory instance; the marker constructor only delegates to the no-argument one.
     */
    public static final Factory factory  = new Factory(null);

    public static final class Factory {

        public final ViewImageFragment newInstance(String str) {
            return this.newInstanceAt(str,0);
        }

        /**
         * The index goes under the key supplied by BaseFragment and the URL under INTENT_DATA_KEY,
         * the key loadImageFromArguments reads back; a fragment created without these arguments
         * ends up with a null imageUrl.
         */
        public final ViewImageFragment newInstanceAt(String str, int index) {
            ViewImageFragment f = new ViewImageFragment();
            Bundle args = new Bundle();
            args.putInt(BaseFragment.Companion.getIndexKey(), index);
            args.putString("INTENT_DATA_KEY", str);
            f.setArguments(args);
            return f;
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Set from the arguments each time loadImageFromArguments runs; null when there are no
     * arguments or no URL in them.
     */
    public String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_image_cell;
    }

    /**
     * --------------------------------------- 初始化 ---------------------------------------------
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Both steps below find views through getView(), so they run here, after the layout has
        // been created.
        super.onActivityCreated(savedInstanceState);
        setupClickListener();
        loadImageFromArguments();
    }

    @Override
    public void onLazyInit() {
    }

    /**
     * ------------------------------------- 初始化 -------------------------------------
     */
    public final void setupClickListener() {
        View view = getView();
        View mIvImage = view == null ? null : view.findViewById(R.id.mIvImage);
        mIvImage.setOnClickListener(this);
    }

    /**
     * ------------------------------------- 操作 -------------------------------------
     */

    public final void loadImageFromArguments() {
        Bundle arguments = getArguments();
        this.imageUrl = arguments == null ? null : arguments.getString("INTENT_DATA_KEY");
        Context context = getContext();
        // A detached fragment has no context; the load stops with a NullPointerException instead
        // of giving Glide a null context.
        if (context == null) {
            throw new NullPointerException();
        }
        View view = getView();
        SubsamplingScaleImageView subsamplingScaleImageView =
                (SubsamplingScaleImageView) (view != null ? view.findViewById(R.id.mIvImage) : null);
        loadImageInto(context, imageUrl, subsamplingScaleImageView);
    }

    /**
     * Zoom is configured before the asynchronous download starts, so the view is ready when
     * ImageDownloadTarget later sets the image; with a null view the setup is skipped and the
     * target shows nothing.
     */
    public final void loadImageInto(Context context, String imageUrl, SubsamplingScaleImageView view) {
        if (view != null) {
            view.setQuickScaleEnabled(true);
        }
        if (view != null) {
            // Caps zooming at a scale of 15.
            view.setMaxScale(15.0f);
        }
        if (view != null) {
            view.setZoomEnabled(true);
        }
        if (view != null) {
            view.setMinimumScaleType(3);
        }
        // downloadOnly stores the image in Glide's disk cache and hands the File, not a decoded
        // bitmap, to the target, so the view can decode it from disk.
        Glide.with(context)
                .load(imageUrl)
                .downloadOnly(new ImageDownloadTarget(context, view));
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which fails the check below.
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.mIvImage) {
            ComponentActivity it = getActivity();
            if (it != null) {
                it.onBackPressed();
            }
        }
    }

    @Override
    public boolean needsToolbar() {
        return false;
    }
}
