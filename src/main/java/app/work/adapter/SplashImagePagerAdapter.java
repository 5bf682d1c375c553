/*
 * Pages a list of drawable resource ids as images. Each page inflates splash_image_cell, attaches
 * the shared click listener to its image and loads the resource through ImageUtils; destroyItem
 * later removes the object instantiateItem returned.
 */
package app.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.cache.tools.ImageUtils;

import com.norvetra.worker.lib.common.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 欢迎页面适配器
 */
public final class SplashImagePagerAdapter extends PagerAdapter {

    public Context context;

    public ArrayList<Integer> imageIds;

    public LayoutInflater inflater;

    public SplashImagePagerAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Read when each page is built, so set it before the pager creates pages; pages already built
     * keep the listener they got.
     */
    public View.OnClickListener clickListener; // 图片点击监听

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Integer imageResId = imageIds == null ? null : imageIds.get(position); // 图片索引
        View view = inflater == null ? null : inflater.inflate(R.layout.splash_image_cell, container, false);
        // Throws NullPointerException if no inflater is set.
        Objects.requireNonNull(view);
        ImageView mIvImage = view.findViewById(R.id.mIvImage); // 图片
        if (mIvImage != null) {
            mIvImage.setOnClickListener(clickListener);
        }
        ImageUtils.Companion.getLazyInstance().loadResId(context, mIvImage, imageResId); // 加载图片
        container.addView(mIvImage); // 添加到视图中
        return view;
    }

    public final void setImageIds(ArrayList<Integer> imageIds) {
        this.imageIds = imageIds;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return imageIds == null ? 0 : imageIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The pager identifies a page by the object instantiateItem returned, so this compares
        // that object with the candidate view.
        return Objects.equals(view, obj);
    }
}
