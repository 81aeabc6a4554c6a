/*
 * Draws four filled, anti-aliased concentric circles whose colors come from the CircleStyle XML
 * attributes. Layout calls onMeasure, then onSizeChanged, which stores the center and base radius
 * that onDraw reads, so the rings only get a size once the view has been laid out. Each ring's
 * radius is a fixed fraction of that base radius, from 0.8 for the outer ring down to 0.2 for the
 * core.
 */
package com.calmenix.appone.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.calmenix.appone.R;

public final class CircleStyle extends View {
    private int coreColor;
    private int innerColor;
    private Paint innerPaint;
    private int middleColor;
    private Paint middlePaint;
    private int outerColor;
    private Paint outerPaint;
    private float radius;
    private Paint corePaint;
    private final Point center;

    /**
     * Reads the four colors by styleable index, keeping each field's current value when its
     * attribute is absent, then copies them into the paints, so the paints must already exist
     * before this runs.
     */
    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CircleStyle,
                0, 0);
        try {
            this.outerColor = a.getColor(1, outerColor);
            this.middleColor = a.getColor(3, middleColor);
            this.innerColor = a.getColor(2, innerColor);
            this.coreColor = a.getColor(0, coreColor);
        } finally {
            a.recycle();
        }
        outerPaint.setColor(outerColor);
        middlePaint.setColor(middleColor);
        middlePaint.setColor(middleColor);
        innerPaint.setColor(innerColor);
        corePaint.setColor(coreColor);

    }

    // Resolves one dimension from its measure spec, falling back to defaultSize
    private final int measureSize(int measureSpec, final int defaultSize) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);

        // With a default of 150, UNSPECIFIED gives 150, AT_MOST 100 gives 100, AT_MOST 400 gives
        // 150, and EXACTLY 400 gives 400.
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(specSize, defaultSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Largest circle first, so each smaller one paints over the middle of the previous one and
        // leaves a visible ring; with radius 100 the circles have radii 80, 60, 40 and 20.
        canvas.drawCircle(center.x, center.y, radius * 0.8f, outerPaint);
        canvas.drawCircle(center.x, center.y, radius * 0.6f, middlePaint);
        canvas.drawCircle(center.x, center.y, radius * 0.4f, innerPaint);
        canvas.drawCircle(center.x, center.y, radius * 0.2f, corePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The same 150 pixels is requested for width and height, so an unconstrained view comes
        // out square.
        final int circleRadius = 150;
        int desiredWidth = circleRadius;

        setMeasuredDimension(measureSize(widthMeasureSpec, desiredWidth),
                measureSize(heightMeasureSpec, desiredWidth));

    }

    /**
     * Getters and setters numbered 1 to 4 read and store the outer, middle, inner and core colors
     * in that order.
     */
    public final int getColor_1() {
        return outerColor;
    }

    public final int getColor_2() {
        return middleColor;
    }

    public final int getColor_3() {
        return innerColor;
    }

    public final int getColor_4() {
        return coreColor;
    }

    public final void setColor_1(int outerColor) {
        this.outerColor = outerColor;
    }

    public final void setColor_2(int middleColor) {
        this.middleColor = middleColor;
    }

    public final void setColor_3(int innerColor) {
        this.innerColor = innerColor;

    }

    public final void setColor_4(int coreColor) {
        this.coreColor = coreColor;

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Center is half of each side by integer division and the radius is the smaller half, so a
        // 300 by 201 view gets center (150, 100) and radius 100, keeping every ring inside the
        // shorter side.
        if (w != oldw || h != oldh) {
            center.x = w / 2;
            center.y = h / 2;
            radius = Math.min(center.x, center.y);

            Log.e("radius", "" + radius);
            Log.e("center", "x = " + center.x + " y =" + center.y);
        }
    }

    /**
     * This constructor does not call loadAttributes, so no ring color is set on the paints here.
     */
    public CircleStyle(Context context) {
        super(context);
        this.outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.outerPaint.setStyle(Paint.Style.FILL);
        this.middlePaint.setStyle(Paint.Style.FILL);
        this.innerPaint.setStyle(Paint.Style.FILL);
        this.corePaint.setStyle(Paint.Style.FILL);
        new RectF();
        this.center = new Point();
        invalidate();
        requestLayout();
    }

    public CircleStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paints and center are created before loadAttributes runs on the last line, because
        // it writes the colors into these paints.
        this.outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.outerPaint.setStyle(Paint.Style.FILL);
        this.middlePaint.setStyle(Paint.Style.FILL);
        this.innerPaint.setStyle(Paint.Style.FILL);
        this.corePaint.setStyle(Paint.Style.FILL);
        new RectF();
        this.center = new Point();
        invalidate();
        requestLayout();
        this.loadAttributes(context, attrs);
    }
}
