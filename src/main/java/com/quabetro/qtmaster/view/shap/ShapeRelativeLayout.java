/*
 * Gives a RelativeLayout a GradientDrawable background built from XML attributes, with an optional
 * flat color while pressed, plus setters for fill, stroke and gradient start. Every constructor
 * routes its attributes through initFromAttributes, which copies them into public fields,
 * configures shapeDrawable and installs it as the background. The setters and onTouchEvent later
 * change that same drawable in place. Each setter writes its field too, so a touch release, which
 * rebuilds the fill from the fields, keeps what was set. The int color setters ignore 0.
 */
package com.quabetro.qtmaster.view.shap;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.quabetro.qtmaster.R;

public class ShapeRelativeLayout extends RelativeLayout {

    /**
     * Colors default to 0 when absent. A centerColor of 0 gives a two-stop gradient, and a
     * pressedColor of 0 disables the press swap.
     */
    public int solidColor;
    public int strokeColor;
    /**
     * Pixel sizes truncated to int, so a 2.75px stroke width becomes 2.
     */
    public int cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    public int strokeWidth, dashWidth, dashGap;
    public int startColor, endColor, centerColor;
    public int gradientRadius, gradientType, auxSize;
    public int pressedColor;
    public boolean useLevel;
    /**
     * -1 when no orientation attribute is given, which means a solid fill.
     */
    public int orientationIndex;
    public int shapeType;


    public GradientDrawable shapeDrawable;

    public ShapeRelativeLayout(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    /**
     * Every constructor builds shapeDrawable, which onTouchEvent and the setters dereference.
     */
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    /**
     * Every read precedes the recycle, after which the TypedArray may not be used. Null attrs,
     * from the one-argument constructor, yield all defaults: a transparent rectangle with square
     * corners and a zero-width stroke.
     */
    public final void initFromAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout);
        solidColor = typedArray.getColor(12, 0);
        strokeColor = typedArray.getColor(15, 0);
        startColor = typedArray.getColor(8, 0);
        endColor = typedArray.getColor(5, 0);
        centerColor = typedArray.getColor(4, 0);
        pressedColor = typedArray.getColor(19, 0);
        cornerRadius = (int) typedArray.getDimension(2, 0);
        topLeftRadius = (int) typedArray.getDimension(17, 0);
        topRightRadius = (int) typedArray.getDimension(18, 0);
        bottomLeftRadius = (int) typedArray.getDimension(0, 0);
        bottomRightRadius = (int) typedArray.getDimension(1, 0);
        strokeWidth = (int) typedArray.getDimension(16, 0);
        dashWidth = (int) typedArray.getDimension(14, 0);
        dashGap = (int) typedArray.getDimension(13, 0);
        auxSize = (int) typedArray.getDimension(3, 0);
        gradientRadius = (int) typedArray.getDimension(7, 0);
        useLevel = typedArray.getBoolean(10, false);
        gradientType = typedArray.getInt(9, -1);
        orientationIndex = typedArray.getInt(6, -1);
        shapeType = typedArray.getInt(11, -1);
        typedArray.recycle();

        shapeDrawable = new GradientDrawable();
        // A dashWidth above 0 dashes the stroke with dashGap spacing. A dashWidth of 0 keeps it
        // continuous.
        shapeDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);

        if (orientationIndex != -1) {
            shapeDrawable.setOrientation(toOrientation(orientationIndex));
            // A zero centerColor counts as unset and is dropped, giving a two-stop gradient.
            shapeDrawable.setColors(centerColor == 0 ? new int[]{startColor, endColor} : new int[]{startColor, centerColor, endColor});
        } else {
            shapeDrawable.setColor(solidColor);
        }

        // Without the attribute, the drawable keeps its default rectangle.
        if (shapeType != -1) {
            shapeDrawable.setShape(shapeType);
        }

        // Radii are skipped for ovals. A non-zero cornerRadius rounds all corners alike. Otherwise
        // the array lists x,y per corner clockwise from top-left, so bottomRightRadius 5 alone
        // gives {0,0,0,0,5,5,0,0}.
        if (shapeType != GradientDrawable.OVAL && cornerRadius != 0) {
            shapeDrawable.setCornerRadius(cornerRadius);
        } else if (shapeType != GradientDrawable.OVAL && cornerRadius == 0) {
            shapeDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius});
        }

        if (useLevel) {
            shapeDrawable.setUseLevel(useLevel);
        }
        // -1 leaves the default linear gradient.
        if (gradientType != -1) {
            shapeDrawable.setGradientType(gradientType);
        }

        // Applied even at 0. Only a radial gradient type uses it.
        shapeDrawable.setGradientRadius(gradientRadius);

        setBackground(shapeDrawable);
    }

    /**
     * 把 0-7 转换为对应的 GradientDrawable.Orientation
     */
    public final GradientDrawable.Orientation toOrientation(int index) {
        // Null is returned for any index outside 0 to 7.
        GradientDrawable.Orientation orientation = null;
        switch (index) {
            case 0:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 1:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 2:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 3:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 4:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 5:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            case 6:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 7:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
        }
        return orientation;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The full action code is compared, so a second finger's pointer events do not match.
        // setColor switches to a flat pressedColor fill, replacing a gradient until the release
        // branch rebuilds it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (pressedColor != 0) {
                shapeDrawable.setColor(pressedColor);
                setBackground(shapeDrawable);
                postInvalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (pressedColor != 0) {
                // Restores the gradient, or else the current solidColor, which setSolidColor may
                // have replaced.
                if (orientationIndex != -1) {
                    shapeDrawable.setColors(centerColor == 0 ? new int[]{startColor, endColor} : new int[]{startColor, centerColor, endColor});
                } else {
                    shapeDrawable.setColor(solidColor);
                }
                setBackground(shapeDrawable);
            }
        }
        // The release branch runs only if ACTION_DOWN was consumed. That is decided by the
        // superclass's return value, for example when the layout is clickable.
        return super.onTouchEvent(event);
    }

    public void setSolidColor(String strColor) {
        // Color.parseColor throws IllegalArgumentException on an unrecognised string. Like the int
        // overload, this one stores solidColor, so a press cycle brings it back.
        solidColor = Color.parseColor(strColor);
        shapeDrawable.setColor(solidColor);
    }

    /**
     * A color of 0 returns early, leaving solidColor and the drawable unchanged, so this overload
     * cannot set a fully transparent fill.
     */
    public void setSolidColor(int color) {
        if (color == 0) {
            return;
        }
        solidColor = color;
        shapeDrawable.setColor(color);
    }

    public void setStrokeColor(String strColor) {
        // Stored so that a later setStrokeWidth keeps this color.
        strokeColor = Color.parseColor(strColor);
        shapeDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    /**
     * Zero is ignored, as in setSolidColor(int). Otherwise the color is stored and the stroke
     * rebuilt with the stored width and dash values.
     */
    public void setStrokeColor(int color) {
        if (color == 0) {
            return;
        }
        strokeColor = color;
        shapeDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    /**
     * Stored so that later setStrokeColor calls keep this width. The color and dash values come
     * from the stored fields.
     */
    public void setStrokeWidth(int width) {
        strokeWidth = width;
        shapeDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    /**
     * 修改渐变色的起点颜色
     */
    public void setGradientStartColor(int color){
        // Rebuilds the gradient from the given start and the stored centerColor (dropped when 0)
        // and endColor. The start color is stored for a press release, and the drawable's
        // existing orientation is kept.
        startColor = color;
        shapeDrawable.setColors(centerColor == 0 ? new int[]{color, endColor} : new int[]{color, centerColor, endColor});
    }
}
