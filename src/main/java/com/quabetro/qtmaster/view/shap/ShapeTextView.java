/*
 * Builds a GradientDrawable from XML attributes and installs it as the text view's background,
 * giving it a solid or gradient fill, an optionally dashed stroke and rounded corners. Every
 * constructor goes through init, which reads the styled attributes into public fields and then
 * configures the single shapeDrawable instance from them. onTouchEvent and the setters later
 * change that same drawable, and the touch handler reads the fields back to restore the resting
 * fill, so the fields and the drawable must stay in step.
 */
package com.quabetro.qtmaster.view.shap;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.quabetro.qtmaster.R;

public class ShapeTextView extends AppCompatTextView {


    /**
     * Created once in init and reused; touch handling and the setters change its colors and stroke
     * in place rather than replacing it.
     */
    public GradientDrawable shapeDrawable;
    public int solidColor; //背景色
    public int strokeColor; //边框颜色
    public int startColor; //渐变开始颜色
    public int endColor; // 渐变结束颜色
    public int centerColor;// 渐变中间颜色
    /**
     * Zero disables press feedback entirely in onTouchEvent.
     */
    public int pressedColor;
    public int strokeWidth;    //线宽
    /**
     * When non-zero, init applies this one radius to all corners and ignores the four per-corner
     * radii.
     */
    public int cornerRadius;
    public int radiusTopRight;
    public int radiusBottomLeft;
    public int radiusBottomRight;
    public int dashWidth;    // 虚线宽度
    public int dashGap;    // 虚线间隔宽度
    public int width;
    public int gradientRadius;    // 渐变半径
    public int gradientType;    // 渐变方式
    /**
     * Index passed to toOrientation; -1, the read default, selects a solid fill from solidColor
     * instead of a gradient.
     */
    public int orientation;    // 渐变方向
    public int shape;    // 形状
    public int radiusTopLeft;    // topLeft角弧度
    public boolean useLevel;    // 是否使用level
    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Maps indexes 0 to 7 onto the eight GradientDrawable orientations in the order listed; any
     * other index leaves the result null.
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

    public final void init(Context context, @Nullable AttributeSet attrs) {
        // Without attrs the attribute read below is skipped and every field keeps its Java
        // default.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
            solidColor = typedArray.getColor(12, 0);
            strokeColor = typedArray.getColor(15, 0);
            startColor = typedArray.getColor(8, 0);
            endColor = typedArray.getColor(5, 0);
            centerColor = typedArray.getColor(4, 0);
            pressedColor = typedArray.getColor(19, 0);
            // getDimension yields pixels as a float; the int cast truncates, so 10.75px becomes
            // 10.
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
            // -1 here and for orientation and shape marks the attribute as absent, and later steps
            // test for it.
            gradientType = typedArray.getInt(9, -1);
            orientation = typedArray.getInt(6, -1);
            shape = typedArray.getInt(11, -1);
            typedArray.recycle();
        }

        shapeDrawable = new GradientDrawable();
        shapeDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);

        if (orientation != -1) {
            shapeDrawable.setOrientation(toOrientation(orientation));
            // A zero centerColor counts as unset and gives a two-stop gradient; for example
            // startColor red, endColor blue and centerColor 0 give {red, blue}.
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
        // An unset shape (-1) also passes this test, so radii apply to the default shape; only an
        // oval skips them.
        if (shape != GradientDrawable.OVAL) {
            if (cornerRadius == 0) {
                // Radii go in x/y pairs clockwise from top-left; with cornerRadius 0 and only
                // radiusTopLeft 8, this is {8,8,0,0,0,0,0,0}.
                shapeDrawable.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
            } else {
                shapeDrawable.setCornerRadius(cornerRadius);
            }
        }
        // Level use is only ever switched on here and is never explicitly set to false.
        if (useLevel) {
            shapeDrawable.setUseLevel(useLevel);
        }
        if (gradientType != -1) {
            shapeDrawable.setGradientType(gradientType);
        }
        // Called unconditionally, so an absent attribute passes a radius of 0.
        shapeDrawable.setGradientRadius(gradientRadius);
        setBackground(shapeDrawable);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Press feedback runs only when pressedColor is non-zero. Release or cancel restores the
        // gradient set in init, or else solidColor.
        if (event.getAction() == MotionEvent.ACTION_DOWN && pressedColor != 0) {
            // setColor replaces any gradient colors with the single pressed color until the
            // release branch rebuilds them.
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
        // Delegating keeps the base click and press handling, whichever feedback branch ran.
        return super.onTouchEvent(event);
    }



    public void setSolidColor(int solidColor) {
        // Zero is ignored, so this overload cannot set a fully transparent color. Storing the
        // field lets a press release restore this color, but only when no gradient orientation was
        // set; otherwise the release reapplies the gradient.
        if (solidColor == 0) return;
        this.solidColor = solidColor;
        shapeDrawable.setColor(solidColor);
    }

    /**
     * Stored in the solidColor field too, so a press release restores it. Color.parseColor throws
     * IllegalArgumentException on an unknown string.
     */
    public void setSolidColor(String solidColor) {
        this.solidColor = Color.parseColor(solidColor);
        shapeDrawable.setColor(this.solidColor);
    }

    public void setStrokeColor(int color) {
        // A zero color is ignored; the stroke is rebuilt with the current width and dash settings.
        if (color == 0) return;
        this.strokeColor = color;
        shapeDrawable.setStroke(strokeWidth, color, dashWidth, dashGap);
    }

    public void setStrokeColor(String strColor) {
        // Unlike the int overload there is no zero check; parseColor throws
        // IllegalArgumentException on an unknown string.
        strokeColor = Color.parseColor(strColor);
        shapeDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    public void setStrokeWidth(int width) {
        // No range check is made; the stroke keeps the current color and dash settings.
        this.strokeWidth = width;
        shapeDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }
}
