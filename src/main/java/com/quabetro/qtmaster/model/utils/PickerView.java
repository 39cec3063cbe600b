/*
 * A scrolling picker that draws a list of strings as a vertical ring, with the centre item largest
 * and most opaque and its neighbours shrinking and fading with their distance from the middle. A
 * drag moves every row through scrollOffset. Once the drag passes half a row, the list itself is
 * rotated one step, so the centre index stays fixed while its contents change. On release, a Timer
 * task posts a message every 10 ms. The handler steps the offset back to zero on the view's thread
 * and then reports the centre item to the listener.
 */
package com.quabetro.qtmaster.model.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    /**
     * Starting font-size bounds; onMeasure replaces both from the view height, so 80 and 40 hold
     * only until the first measure.
     */
    public float maxTextSize = 80;
    public float minTextSize = 40;
    public float maxAlpha = 255;
    public float minAlpha = 120;
    public int textColor = 0x333333;
    public List<String> items;
    /**
     * Index of the centre row. Dragging does not change it; the list is rotated instead, so
     * whatever item sits here is drawn in the middle and reported.
     */
    public int selectedIndex;
    public Paint paint;
    public int viewHeight;
    public int viewWidth;
    public float lastDownY;
    public Timer timer;
    public ScrollTask scrollTask;
    /**
     * Shift of all rows in pixels, positive downward; a drag keeps it within half a row, and the
     * snap brings it back to 0.
     */
    public float scrollOffset = 0;
    public OnSelectListener selectListener;
    public boolean measured = false;

    /**
     * Each message is one snap step, handled on the thread that built the view rather than the
     * timer thread.
     */
    public Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            // 偏移足够小时停止回弹并通知选中项，否则每次向0靠近2像素
            if (Math.abs(scrollOffset) < 2f) {
                scrollOffset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                // Moves 2 px toward zero per tick: an offset of 7 goes 5, 3, 1, then the next tick
                // sets it to 0 and reports the item.
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 2f;
            }
            invalidate();
        }
    };

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        timer = new Timer();
        items = new ArrayList<>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // For a 700 px height, max is 100 and min about 45.5, so the row spacing minTextSize * 2.8
        // is about 127.3 px.
        maxTextSize = viewHeight / 7f;
        minTextSize = maxTextSize / 2.2f;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onActionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onActionUp(event);
                break;
        }
        // Claiming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    /**
     * Parabolic falloff, clamped at 0 beyond ±maxOffset: with maxOffset 175, one row away (127.3)
     * gives ratio 0.727 and scale about 0.47, while two rows away (254.6) clamps to 0, giving the
     * minimum size and alpha 120.
     */
    public final float getScale(float maxOffset, float offset) {
        // 计算公式：1 - (offset/maxOffset)^2
        float ratio = offset / maxOffset;
        // 如果超出范围，scale至少为0
        float scale = (float)(1.0 - Math.pow(ratio, 2));
        if (scale < 0f) scale = 0f;
        return scale;
    }

    public final void onActionDown(MotionEvent event) {
        // A new touch stops a running snap so the finger takes over the offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastDownY = event.getY();
    }

    public final void onActionMove(MotionEvent event) {
        float deltaY = event.getY() - lastDownY;
        scrollOffset += deltaY;
        // 根据滑动方向，判断是否需要跳过一项
        if (scrollOffset > minTextSize * 2.8f / 2) {
            // 向下滑动，更新选中项
            scrollUp();
            scrollOffset -= minTextSize * 2.8f;
        } else if (scrollOffset < -minTextSize * 2.8f / 2) {
            // 向上滑动
            scrollDown();
            scrollOffset += minTextSize * 2.8f;
        }
        // Each delta is measured from the previous event, not from the down point.
        lastDownY = event.getY();
        invalidate();
    }

    public final void onActionUp(MotionEvent event) {
        // 滑动结束，平滑过渡到中间对齐项
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(handler);
        if (timer == null) timer = new Timer();
        // Fires every 10 ms on the timer's thread; each run only posts to handler, which changes
        // the offset.
        timer.schedule(scrollTask, 0, 10);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer's thread ends with the view; a later snap starts a new one.
        if (timer != null) timer.cancel();
        timer = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes are only known after onMeasure, and items only after setData.
        if(measured && !items.isEmpty()) {
            drawItems(canvas);
        }
    }

    public final void drawItems(Canvas canvas) {
        // 中间(selectedIndex)的那个应该在正中间
        // 中心点Y
        float centerY = viewHeight / 2f;

        // 绘制选中项
        float scale = getScale(viewHeight / 4f, scrollOffset);
        // scale用于缩放字体大小
        float textSize = minTextSize + (maxTextSize - minTextSize) * scale;
        paint.setTextSize(textSize);
        paint.setAlpha((int)(minAlpha + (maxAlpha - minAlpha) * scale));
        float yOffset = scrollOffset + centerY;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // top is negative and bottom positive, so subtracting their mean centres the glyphs on
        // yOffset; for example, top -90 and bottom 24 put the baseline 33 px below it.
        float baseline = (float)(yOffset - (fm.bottom/2.0 + fm.top/2.0));
        canvas.drawText(items.get(selectedIndex), (float)(viewWidth/2.0), baseline, paint);

        // 绘制上方项
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }

        // 绘制下方项
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    public final void drawItem(Canvas canvas, int offsetIndex, int direction) {
        // direction=1 下方项, direction=-1 上方项
        float offset = minTextSize * 2.8f * offsetIndex + scrollOffset*direction;
        float scale = getScale(viewHeight / 4f, offset);
        float textSize = minTextSize + (maxTextSize - minTextSize) * scale;
        paint.setTextSize(textSize);
        paint.setAlpha((int)(minAlpha + (maxAlpha - minAlpha) * scale));
        float yOffset = (float)(viewHeight/2.0 + offset*direction);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float baseline = (float)(yOffset - (fm.bottom/2.0 + fm.top/2.0));
        canvas.drawText(items.get(selectedIndex + direction*offsetIndex),
                (float)(viewWidth/2.0), baseline, paint);
    }

    public final void scrollDown() {
        // 第一项循环移到末尾
        String item = items.get(0);
        items.remove(0);
        items.add(item);
    }

    public final void scrollUp() {
        // 最后一项循环移到开头
        String item = items.get(items.size()-1);
        items.remove(items.size()-1);
        items.add(0, item);
    }

    public class ScrollTask extends TimerTask {
        public Handler handler;
        public ScrollTask(Handler handler) {
            this.handler = handler;
        }
        @Override public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * The list is kept as passed, and rotations reorder it in place; the centre starts at size /
     * 2, for example 2 for 5 items.
     */
    public void setData(List<String> items) {
        this.items = items;
        selectedIndex = items.size()/2;
        invalidate();
    }

    /**
     * Rotates the list until the chosen item sits at size / 2. With 5 items and index 4, delta is
     * -2: two scrollDown calls carry the item to 3 and then 2, and selectedIndex ends at 2. No
     * onSelect fires.
     */
    public void setSelected(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // 保持居中
        int center = items.size()/2;
        int delta = center - selectedIndex;
        if (delta < 0) {
            for (int i = 0; i < -delta; i++) {
                scrollDown();
                this.selectedIndex--;
            }
        } else if (delta > 0) {
            for (int i = 0; i < delta; i++) {
                scrollUp();
                this.selectedIndex++;
            }
        }
        invalidate();
    }

    public void setSelected(String item) {
        // The first equal entry wins; no match leaves everything unchanged.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(item)) {
                setSelected(i);
                break;
            }
        }
    }

    public String getSelected() {
        // An index with no item, such as 0 on an empty list, yields null.
        try {
            return items.get(selectedIndex);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Called by handler when a snap ends, with the item now at the centre.
     */
    public final void notifySelected() {
        if (selectListener != null) {
            selectListener.onSelect(items.get(selectedIndex));
        }
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }
}
