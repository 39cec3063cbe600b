/*
 * Checks that the Shape views build a GradientDrawable background from custom attributes and swap
 * in the touch colour while pressed. Attribute sets are built in code and parsed the way layout
 * XML would be. The first test covers a solid fill, corner radius, stroke and pressed colour. The
 * second requires all six classes to give back a two-colour gradient after a press. The third
 * requires a colour set in code, through the three-argument and one-argument constructors, to be
 * the one restored after a press. pressAndRelease calls onTouchEvent directly, with no touch
 * dispatch.
 */
package com.quabetro.qtmaster.view.shap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quabetro.qtmaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeViewsTest {

    @Test
    public void backgroundFromAttributesWithPressedColour() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Pixel units are not scaled by density, so "8px" becomes a radius of 8f and "2px" a
        // stroke width of 2.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.solidColor, "#FF0000")
                .addAttribute(R.attr.touchSolidColor, "#00FF00")
                .addAttribute(R.attr.cornesRadius, "8px")
                .addAttribute(R.attr.stroke_Width, "2px")
                .build();

        ShapeTextView text = new ShapeTextView(activity, attrs);
        GradientDrawable background = (GradientDrawable) text.getBackground();
        // getColor() gives a ColorStateList; its default colour is the current solid fill,
        // 0xFFFF0000 here.
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        assertEquals(8f, background.getCornerRadius(), 0f);
        assertEquals(2, text.strokeWidth);
        // The event has down time 0, event time 0, action DOWN, x 1, y 1 and meta state 0.
        text.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // While pressed, the fill is touchSolidColor, #00FF00, which is Color.GREEN.
        assertEquals(Color.GREEN, background.getColor().getDefaultColor());
        text.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // ACTION_UP puts the solid colour back.
        assertEquals(Color.RED, background.getColor().getDefaultColor());

        ShapeLinearLayout layout = new ShapeLinearLayout(activity, attrs);
        assertEquals(Color.RED, ((GradientDrawable) layout.getBackground()).getColor().getDefaultColor());
        // The layout holds the touch colour in its pressedColor field rather than applying it
        // before a press.
        assertEquals(Color.GREEN, layout.pressedColor);
    }

    @Test
    public void aPressBringsBackTheTwoColourGradient() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A left-to-right gradient from red to blue, with a touch colour that a press may apply in
        // its place.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gradientOrientation, "left_right")
                .addAttribute(R.attr.gradientStartColor, "#FF0000")
                .addAttribute(R.attr.gradientEndColor, "#0000FF")
                .addAttribute(R.attr.touchSolidColor, "#00FF00")
                .build();
        View[] views = {new ShapeConstraintLayout(activity, attrs), new ShapeEditText(activity, attrs),
                new ShapeLinearLayout(activity, attrs), new ShapeRelativeLayout(activity, attrs),
                new ShapeTextView(activity, attrs), new ShapeView(activity, attrs)};
        for (View view : views) {
            GradientDrawable background = (GradientDrawable) view.getBackground();
            // The simple class name is the assertion message, so a failure names the view class at
            // fault.
            assertArrayEquals(view.getClass().getSimpleName(), new int[]{Color.RED, Color.BLUE}, background.getColors());
            pressAndRelease(view);
            // After release, the start and end colours must both be back, not left as a single
            // fill.
            assertArrayEquals(view.getClass().getSimpleName(), new int[]{Color.RED, Color.BLUE}, background.getColors());
        }
    }

    @Test
    public void layoutsFromEveryConstructorKeepASetColourThroughAPress() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.solidColor, "#FFFFFF")
                .addAttribute(R.attr.touchSolidColor, "#00FF00")
                .build();
        // The third argument is defStyleAttr, set to 0.
        ShapeConstraintLayout constraint = new ShapeConstraintLayout(activity, attrs, 0);
        // The colour set in code replaces the attribute's white, so red is what a press must
        // restore.
        constraint.setSolidColor(Color.RED);
        ShapeLinearLayout linear = new ShapeLinearLayout(activity, attrs, 0);
        linear.setSolidColor(Color.RED);
        ShapeRelativeLayout relative = new ShapeRelativeLayout(activity, attrs, 0);
        // The String overload takes a colour in hex form, and "#FF0000" equals Color.RED.
        relative.setSolidColor("#FF0000");
        for (View layout : new View[]{constraint, linear, relative}) {
            pressAndRelease(layout);
            assertEquals(layout.getClass().getSimpleName(), Color.RED, ((GradientDrawable) layout.getBackground()).getColor().getDefaultColor());
        }

        // Made in code, with no attributes, a layout takes colours too.
        linear = new ShapeLinearLayout(activity);
        linear.setSolidColor(Color.RED);
        assertEquals(Color.RED, ((GradientDrawable) linear.getBackground()).getColor().getDefaultColor());
        // Nothing is asserted here; the test fails only if setting a stroke colour throws on a
        // view built without attributes.
        new ShapeConstraintLayout(activity).setStrokeColor(Color.RED);
        new ShapeRelativeLayout(activity).setStrokeColor(Color.RED);
    }

    private static void pressAndRelease(View view) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
