/*
 * An image view clipped to a centred circle whose diameter is its shorter side; CENTER_CROP fills
 * the bounds before the clip applies.
 */
package com.norvetra.worker.lib.common.view.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round image (avatars): the view is clipped to the circle that fits its bounds.
 */
public class ShapedImageView extends AppCompatImageView {

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Example: a 200 by 120 view gives size 120, left 40 and top 0, so the circle
                // spans x 40 to 160.
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        // Without this the outline shapes only the shadow, and the image is still drawn square.
        setClipToOutline(true);
    }
}
