/*
 * Draws one dashed line along the top edge when horizontal, or along the left edge when vertical,
 * with colour, dash length and gap read from XML attributes. The stroke is made as thick as the
 * view's measured height or width after construction.
 */
package com.drarovan.auspicious.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.drarovan.auspicious.R;

/**
 * 自定义虚线view
 */
public class DashLineView extends View {
    private Paint paint = new Paint();
    private int orientation = 0;// 0是水平，1是垂直
    private int lineColor;
    /**
     * Dash length and gap length, both in pixels.
     */
    private int lineSpace;
    private int blankSpace;
    private Path path = new Path();
    private Context context;

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
        init();

    }

    private void initAttrs(AttributeSet attrs) {
        // With no attributes, every field keeps its Java default: colour 0 (fully transparent) and
        // zero dash and gap lengths.
        if (attrs == null)
            return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashLineView);
        orientation = typedArray.getInteger(R.styleable.DashLineView_dlOrientation, 0);
        lineColor = typedArray.getInteger(R.styleable.DashLineView_dlLineColor, Color.WHITE);
        // The 5 dp defaults become pixels; for example, they give 10 px at density 2.
        lineSpace = typedArray.getDimensionPixelOffset(R.styleable.DashLineView_dlLineSpace, dp2px(5));
        blankSpace = typedArray.getDimensionPixelOffset(R.styleable.DashLineView_dlBlankSpace, dp2px(5));
        typedArray.recycle();
    }

    private void init() {
        paint.setColor(lineColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The dash pattern is fixed here, so later changes to lineSpace or blankSpace do not reach
        // the paint.
        paint.setPathEffect(new DashPathEffect(new float[]{lineSpace, blankSpace}, 0));
        // Posted because the measured size is still zero while the constructor runs.
        post(new Runnable() {
            @Override
            public void run() {
                if (orientation == 0) {
                    paint.setStrokeWidth(getMeasuredHeight());
                } else {
                    paint.setStrokeWidth(getMeasuredWidth());
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path starts at the origin, so the thick stroke is centred on the edge and half of it
        // falls outside the view's bounds.
        path.moveTo(0, 0);
        if (orientation == 0) {
            path.lineTo(getWidth(), 0);
        } else {
            path.lineTo(0, getHeight());
        }
        canvas.drawPath(path, paint);
    }

    /**
     * The result is truncated; for example, 1.5 dp at density 1.5 gives 2.25, which becomes 2.
     */
    public int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

}
