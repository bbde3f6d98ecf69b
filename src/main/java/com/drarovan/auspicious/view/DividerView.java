/*
 * Draws one dashed straight line through the centre of the view, either horizontal or vertical.
 * Dash length, gap, thickness, colour and direction come from XML attributes. The paint is built
 * once in the constructor, and setBgColor is the only later way to change it.
 */
package com.drarovan.auspicious.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.drarovan.auspicious.R;

/**
 * 虚线分割
 */
public class DividerView extends View {
    /**
     * These are compared against the dvOrientation attribute value.
     */
    public static int ORIENTATION_HORIZONTAL = 0;

    public static int ORIENTATION_VERTICAL = 1;

    private Paint mPaint;
    private int orientation;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With defStyleAttr and defStyleRes at 0, only the XML attributes and the theme supply
        // values.
        TypedArray a =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int dashLength, dashSpace;
        int lineColor;
        float dashThickness;
        try {
            // Defaults are raw pixels, not dp: 5 px dashes, 5 px gaps, a 3 px stroke, black.
            dashLength = a.getDimensionPixelSize(R.styleable.DividerView_dvDashLength, 5);
            dashSpace = a.getDimensionPixelSize(R.styleable.DividerView_dvDashSpace, 5);
            dashThickness = a.getDimensionPixelSize(R.styleable.DividerView_dvDashThickness, 3);
            lineColor = a.getColor(R.styleable.DividerView_dvLineColor, Color.BLACK);
            orientation = a.getInt(R.styleable.DividerView_dvOrientation, ORIENTATION_HORIZONTAL);
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            a.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(lineColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dashThickness);
        mPaint.setPathEffect(new DashPathEffect(new float[] { dashLength, dashSpace }, 0));
    }

    /**
     * Changes the colour of the dashes themselves, then calls invalidate so the line is redrawn.
     */
    public void setBgColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (orientation == ORIENTATION_HORIZONTAL) {
            // The line is centred, so the thickness spreads equally each way; for example, a
            // height of 10 gives y = 5.
            float y = getHeight() * 0.5f;
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        } else {
            // Any orientation other than 0 is drawn vertically, down the horizontal centre.
            float x = getWidth() * 0.5f;
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
    }
}
