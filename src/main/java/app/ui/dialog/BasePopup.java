package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import app.cache.tools.ScreenUtils;

/**
 * A popup anchored to a view (menus, notices, confirmations). Subclasses give the layout, bind its
 * views, and size it as a share of the screen (a ratio of 0 wraps the content). The constructor
 * builds it; a subclass that needs its own fields in bindViews sets them and calls initViews()
 * (and initData()) again.
 */
public abstract class BasePopup extends PopupWindow {

    protected Context context;

    public BasePopup(Context context) {
        super(context);
        initContext(context);
        initViews();
        initData();
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void bindViews(View contentView);

    public abstract double getWidthRatio();

    public abstract double getHeightRatio();

    /** Dismissed by a tap outside or the back key. */
    public void initContext(Context context) {
        this.context = context;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void initViews() {
        View contentView = LayoutInflater.from(context).inflate(getContentLayoutId(), null);
        setContentView(contentView);
        bindViews(contentView);
    }

    /** Size from the screen ratios. */
    public void initData() {
        double widthRatio = getWidthRatio();
        double heightRatio = getHeightRatio();
        setWidth(widthRatio > 0 ? (int) (ScreenUtils.getScreenWidth() * widthRatio) : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(heightRatio > 0 ? (int) (ScreenUtils.getScreenHeight() * heightRatio) : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Opens below the anchor, moved by the offsets (pixels).
     */
    public void show(View anchor, PopupPosition.Position position, int xOffset, int yOffset) {
        if (anchor == null) {
            return;
        }
        int x = xOffset;
        if (position == PopupPosition.Position.BOTTOM_CENTER) {
            View content = getContentView();
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = getWidth() > 0 ? getWidth() : content.getMeasuredWidth();
            x += (anchor.getWidth() - width) / 2;
        }
        showAsDropDown(anchor, x, yOffset, Gravity.START);
    }
}
