/*
 * Gives a plain View a GradientDrawable background configured from the ShapeView styled
 * attributes: a solid or gradient fill, an optionally dashed stroke, per-corner or uniform radii,
 * a shape, level use and a gradient type. Every constructor ends in init, which copies the
 * attributes into public fields and then builds the single shapeDrawable from them. onTouchEvent
 * swaps the drawable's fill for pressedColor while the view is touched and rebuilds the resting
 * fill from the same fields on release or cancel. The string setter keeps the field and the
 * drawable in step.
 */
package com.quabetro.qtmaster.view.shap;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabetro.qtmaster.R;

public class ShapeView extends View {

    /**
     * The drawable built in init and set as the background; touch handling changes this instance
     * instead of creating a new one.
     */
    public GradientDrawable shapeDrawable;
    public int solidColor; //背景色
    public int strokeColor; //边框颜色
    public int startColor; //渐变开始颜色
    public int endColor; // 渐变结束颜色
    public int centerColor;// 渐变中间颜色
    /**
     * Must be non-zero for onTouchEvent to change the fill.
     */
    public int pressedColor;
    public int strokeWidth;    //线宽
    public int cornerRadius;
    public int radiusTopRight;
    public int radiusBottomLeft;
    public int radiusBottomRight;
    public int dashWidth;    // 虚线宽度
    public int dashGap;    // 虚线间隔宽度
    public int width;
    public int gradientRadius;    // 渐变半径
    public int gradientType;    // 渐变方式
    public int orientation;    // 渐变方向
    /**
     * Passed straight to setShape when it is not -1, and compared against GradientDrawable.OVAL to
     * decide whether corner radii apply.
     */
    public int shape;    // 形状
    public int radiusTopLeft;    // topLeft角弧度
    public boolean useLevel;    // 是否使用level
    public ShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Indexes 0 through 7 map in order onto the eight orientations named in the case labels;
     * anything else yields null.
     */
    public final GradientDrawable.Orientation toOrientation(int index) {
        GradientDrawable.Orientation orientation = null;
        switch (index) {
            case 0:// bl_tr
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 1:// bottom_top
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 2:// br_tl
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 3:// left_right
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 4:// right_left
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 5:// tl_br
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            case 6:// top_bottom
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 7:// tr_bl
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
        }
        return orientation;
    }

    public final void init(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null attrs straight to this call.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        solidColor = typedArray.getColor(12, 0);
        strokeColor = typedArray.getColor(15, 0);
        startColor = typedArray.getColor(8, 0);
        endColor = typedArray.getColor(5, 0);
        centerColor = typedArray.getColor(4, 0);
        pressedColor = typedArray.getColor(19, 0);
        // Dimensions arrive as float pixels and the cast truncates them, so 3.9px becomes 3.
        cornerRadius = (int) typedArray.getDimension(2, 0);
        radiusTopLeft = (int) typedArray.getDimension(17, 0);
        radiusTopRight = (int) typedArray.getDimension(18, 0);
        radiusBottomLeft = (int) typedArray.getDimension(0, 0);
        radiusBottomRight = (int) typedArray.getDimension(1, 0);
        strokeWidth = (int) typedArray.getDimension(16, 0);
        dashWidth = (int) typedArray.getDimension(14, 0);
        dashGap = (int) typedArray.getDimension(13, 0);
        width = (int) typedArray.getDimension(3, 0);
        gradientRadius = (int) typedArray.getDimension(7, 0);
        useLevel = typedArray.getBoolean(10, false);
        // A read default of -1 means the attribute was absent; the three int reads here use it as
        // a sentinel.
        gradientType = typedArray.getInt(9, -1);
        orientation = typedArray.getInt(6, -1);
        shape = typedArray.getInt(11, -1);
        typedArray.recycle();

        shapeDrawable = new GradientDrawable();
        shapeDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);

        // Any orientation other than -1 chooses a gradient, and solidColor is then not applied.
        if (orientation != -1) {
            shapeDrawable.setOrientation(toOrientation(orientation));
            // A zero centerColor yields the two-color form; any other value is inserted as the
            // middle stop, as in {start, center, end}.
            if (centerColor == 0) {
                shapeDrawable.setColors(new int[]{startColor, endColor});
            } else {
                shapeDrawable.setColors(new int[]{startColor, centerColor, endColor});
            }
        } else {
            shapeDrawable.setColor(solidColor);
        }

        if (shape != -1) {
            shapeDrawable.setShape(shape);
        }
        // With shape left at -1 the radii still apply; only an oval skips them.
        if (shape != GradientDrawable.OVAL) {
            // A non-zero cornerRadius wins over the per-corner values; otherwise the eight floats
            // are x/y pairs for top-left, top-right, bottom-right and bottom-left.
            if (cornerRadius == 0) {
                shapeDrawable.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
            } else {
                shapeDrawable.setCornerRadius(cornerRadius);
            }
        }
        if (useLevel) {
            shapeDrawable.setUseLevel(useLevel);
        }
        if (gradientType != -1) {
            shapeDrawable.setGradientType(gradientType);
        }
        // Always applied, so an absent gradient radius is set to 0.
        shapeDrawable.setGradientRadius(gradientRadius);
        setBackground(shapeDrawable);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a non-zero pressedColor enables press feedback. On up or cancel the fill reverts to
        // the gradient, or else solidColor.
        if (event.getAction() == MotionEvent.ACTION_DOWN && pressedColor != 0) {
            // The pressed fill replaces the gradient colors, so the release branch below must
            // rebuild them from the fields.
            shapeDrawable.setColor(pressedColor);
            setBackground(shapeDrawable);
            postInvalidate();
        } else if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && pressedColor != 0) {
            if (orientation != -1) {
                shapeDrawable.setColors(centerColor == 0 ? new int[]{startColor, endColor} : new int[]{startColor, centerColor, endColor});
            } else {
                shapeDrawable.setColor(solidColor);
            }
            setBackground(shapeDrawable);
        }
        // The base View still handles clicks because the result comes from super.
        return super.onTouchEvent(event);
    }


    /**
     * Stored in the solidColor field too, so a press release brings back this color.
     */
    public void setSolidColor(String solidColor) {
        // parseColor throws IllegalArgumentException for an unrecognised string; when a gradient
        // orientation is set, a later release replaces this color with the gradient.
        this.solidColor = Color.parseColor(solidColor);
        shapeDrawable.setColor(this.solidColor);
        setBackground(shapeDrawable);
    }
}
