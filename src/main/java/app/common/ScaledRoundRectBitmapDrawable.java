/*
 * Drawable that fills its bounds with a rounded rectangle in a given color and centers a small
 * resource icon on it. The icon's driving dimension, taken from the shorter side, is a quarter of
 * that side when it is below DpUtil.dpToPx(context, 50) and a sixth otherwise, capped at
 * DpUtil.dpToPx(context, 40). The other dimension follows the icon's aspect ratio. The icon is
 * decoded on every draw and recycled afterwards, and background and icon share one paint.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabetro.qtmaster.MyApp;

public class ScaledRoundRectBitmapDrawable extends Drawable {
    public float cornerRadius;
    public Paint paint;
    public int resId;
    public int color;
    public int alpha = 255;
    public Context context;

    public ScaledRoundRectBitmapDrawable(Context context, int resId, int color, float cornerRadiusDp) {
        this.context = context;
        // The radius is stored in pixels: 8dp at density 3 becomes 24px.
        this.cornerRadius = cornerRadiusDp * context.getResources().getDisplayMetrics().density;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        this.resId = resId;
        this.color = color;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int w = getBounds().width();
        int h = getBounds().height();

        Bitmap bitmap = BitmapFactory.decodeResource(MyApp.getInstance().getResources(), resId);
        // 绘制圆角背景
        paint.setColor(color);
        // Color alpha 200 with setAlpha(128) gives 100; the icon is drawn with the same paint and
        // therefore the same alpha.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        RectF rect = new RectF(0, 0, w, h);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        int iconSizeW, iconSizeH;
        if (w > h) {
            // 宽大于高：按高度计算图标尺寸
            iconSizeH =  (h<DpUtil.dpToPx(context,50)  ?    (int) (h / 4.0f)  :  (int) (h / 6.0f));
            if (iconSizeH > DpUtil.dpToPx(context, 40)) {
                iconSizeH = DpUtil.dpToPx(context, 40);  // 设置最大值为40dp
            }

            // A 100x50 icon at iconSizeH 50 gives scale 1.0 and iconSizeW 100.
            float scale = bitmap.getHeight() * 1f / iconSizeH;
            iconSizeW = (int) (bitmap.getWidth() / scale);
        } else {
            // 高不小于宽：按宽度计算图标尺寸
            iconSizeW = (w<DpUtil.dpToPx(context,50)  ? (int) (w / 4.0f) :(int) (w / 6.0f));
            if (iconSizeW > DpUtil.dpToPx(context, 40)) {
                iconSizeW = DpUtil.dpToPx(context, 40);  // 设置最大值为40dp
            }

            float scale = bitmap.getWidth() * 1f / iconSizeW;
            iconSizeH = (int) (bitmap.getHeight() / scale);
        }

        // 计算图标位置
        int offsetX = (int) ((w - iconSizeW) / 2f);
        int offsetY = (int) ((h - iconSizeH) / 2f);

        // 绘制图标
        canvas.drawBitmap(bitmap,
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(offsetX, offsetY, offsetX + iconSizeW, offsetY + iconSizeH),
                paint);
        // The decoded icon is not kept between draws, so it is freed here.
        bitmap.recycle();
    }

    @Override
    public void setAlpha(int alpha) {
        // The value takes effect at the next draw.
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Rounded corners leave transparent pixels, so the drawable is reported as translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
