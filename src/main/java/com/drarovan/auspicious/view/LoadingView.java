package com.drarovan.auspicious.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中：12 根辐条依次变亮的转圈，颜色和边长可设
 */
public class LoadingView extends View {

    private static final int SPOKES = 12;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    /**
     * onMeasure reports this side whatever the parent's specs say, which is why setSize must call
     * requestLayout.
     */
    private int size;
    private int step;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step = (step + 1) % SPOKES;
            invalidate();
            postDelayed(this, 80);
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        size = (int) (32 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = size / 2f;
        // Example: at the 32 dp default on a density-3 screen, size is 96 px. Strokes are then 8
        // px wide, and each spoke runs from 9.6 to 28.8 px below the top, above the centre at 48.
        paint.setStrokeWidth(size / 12f);
        for (int i = 0; i < SPOKES; i++) {
            // The spoke drawn last (i = 11) is the brightest, and it moves one place per tick.
            paint.setColor(color);
            // setColor comes first because it also resets alpha. With opaque white, spoke i gets
            // alpha 255*(i+1)/12 in integer steps, from 21 at i = 0 up to 255 at i = 11.
            paint.setAlpha(Color.alpha(color) * (i + 1) / SPOKES);
            canvas.save();
            canvas.rotate((step + i) * 360f / SPOKES, center, center);
            canvas.drawLine(center, size * 0.1f, center, size * 0.3f, paint);
            canvas.restore();
        }
    }
}
