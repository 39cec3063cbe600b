package com.quabetro.qtmaster.view.shap;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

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
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.solidColor, "#FF0000")
                .addAttribute(R.attr.touchSolidColor, "#00FF00")
                .addAttribute(R.attr.cornesRadius, "8px")
                .addAttribute(R.attr.stroke_Width, "2px")
                .build();

        ShapeTextView text = new ShapeTextView(activity, attrs);
        GradientDrawable background = (GradientDrawable) text.getBackground();
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        assertEquals(8f, background.getCornerRadius(), 0f);
        assertEquals(2, text.strokeWidth);
        text.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(Color.GREEN, background.getColor().getDefaultColor());
        text.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(Color.RED, background.getColor().getDefaultColor());

        ShapeLinearLayout layout = new ShapeLinearLayout(activity, attrs);
        assertEquals(Color.RED, ((GradientDrawable) layout.getBackground()).getColor().getDefaultColor());
        assertEquals(Color.GREEN, layout.pressedColor);
    }
}
