/*
 * Draws a two-ring countdown indicator around a TextView's text. A full circle is drawn in the
 * track colour, and over it an arc in the progress colour whose length is 360 minus sweepAngle
 * degrees; both start at the top. The text is drawn last, on top of the rings. The view holds a
 * ValueAnimator reference and a finish listener; cancelAnimator stops and drops the animator and
 * runs when the view leaves the window.
 */
package com.norvetra.worker.lib.common.view.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norvetra.worker.lib.common.R;

import app.listener.EmptyListener;
import app.cache.tools.ColorHelper;
import app.cache.tools.ScreenUtils;

@SuppressLint("AppCompatCustomView")
public final class CountDownTextView  extends TextView {
    public Paint trackPaint;
    public Paint progressPaint;
    public ValueAnimator animator;
    public EmptyListener mOnCountDownFinishListener;
    /**
     * The drawn progress arc is 360 - sweepAngle degrees, so the initial 360 draws no progress arc
     * and a value of 90 draws a 270-degree one.
     */
    public float sweepAngle = 360.0f;
    /**
     * Reused on every draw so onDraw allocates no new rectangle.
     */
    public RectF arcRect = new RectF();

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CountDownTextView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(ColorHelper.INSTANCE.getColor(R.color.color_FAEFD5));
        trackPaint.setStrokeWidth(ScreenUtils.INSTANCE.dpToPx(context
                , ColorHelper.INSTANCE.getDimension(R.dimen.dp_2)));
        trackPaint.setStyle( Paint.Style.STROKE);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(ColorHelper.INSTANCE.getColor(R.color.color_FFCE24));
        progressPaint.setStrokeWidth(ScreenUtils.INSTANCE.dpToPx(context, ColorHelper.INSTANCE.getDimension(R.dimen.dp_2)));

        progressPaint.setStyle( Paint.Style.STROKE);
    }

    /**
     * Clearing the field after cancelling makes a second call a no-op and lets the animator be
     * collected.
     */
    public final void cancelAnimator() {
        ValueAnimator it = animator;
        if (it != null) {
            it.cancel();
        }
        animator = null;

    }

    public final EmptyListener getMOnCountDownFinishListener() {
        return mOnCountDownFinishListener;
    }

    public final void setMOnCountDownFinishListener(EmptyListener emptyListener) {
        mOnCountDownFinishListener = emptyListener;
    }

    @Override
    public void onDetachedFromWindow() {
        // Runs before super so the animator is stopped while the view is still attached.
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Despite the name, this is the inset applied to each side of the ring's bounds, taken
        // from R.dimen.dp_1 through dpToPx; it pulls the oval in so the stroke, which straddles
        // the outline, stays inside the canvas.
        float diameter = (float) ScreenUtils.INSTANCE.dpToPx(getContext(),
                ColorHelper.INSTANCE.getDimension(R.dimen.dp_1));
        this.arcRect.top = diameter;
        this.arcRect.left = diameter;
        this.arcRect.right = ((float) canvas.getWidth()) - diameter;
        this.arcRect.bottom = ((float) canvas.getHeight()) - diameter;
        // In Canvas terms -90 degrees is 12 o'clock and positive sweeps run clockwise; the track
        // is a full circle.
        canvas.drawArc(this.arcRect,  -90f, 360f, false, this.trackPaint);

        canvas.drawArc(this.arcRect,  -90f, (float) (360 - this.sweepAngle), false, this.progressPaint);
        // Called last so the text paints over both arcs.
        super.onDraw(canvas);
    }
}
