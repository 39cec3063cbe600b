/*
 * Drawable that fills its bounds with a rounded rectangle in a given color and centers a resource
 * image on it, scaled to fill the shorter side while keeping its aspect ratio. The image is
 * decoded from the app-wide resources on every draw and recycled afterwards. Background and image
 * share one paint, so setColorFilter and the alpha applied during draw affect both.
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

public class RoundRectBitmapDrawable extends Drawable {
    public float cornerRadius;
    public Paint paint;
    public int resId;
    public int color;
    public int alpha = 255;
    public Context  context;
    public RoundRectBitmapDrawable(Context context, int resId, int color, float cornerRadiusDp) {
        this.context=context;
        // The radius is stored in pixels: 8dp at density 3 becomes 24px.
        this.cornerRadius = cornerRadiusDp * context.getResources().getDisplayMetrics().density;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        this.resId=resId;
        this.color=color;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Drawing starts at (0,0) with the bounds' width and height, not at the bounds' left and
        // top.
        int w = getBounds().width();
        int h = getBounds().height();

        Bitmap  bitmap  =   BitmapFactory.decodeResource(MyApp.getInstance().getResources(), resId);
        // 绘制圆角背景
        paint.setColor(color);
        // Combines the color's own alpha with the drawable alpha: color alpha 200 with
        // setAlpha(128) gives 200*128/255 = 100. The paint keeps this alpha when the image is
        // drawn below.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        RectF rect = new RectF(0, 0,w, h);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        int iconSizeW,iconSizeH;

        // 图标占满较短的一边，按比例计算另一边
        if(w>h){
            DpUtil.dpToPx(context,50);
            iconSizeH  = (int)(h / 1.0f);
            DpUtil.dpToPx(context,40);
            float  scale=   bitmap.getHeight() * 1f/iconSizeH;

             iconSizeW  = (int)(bitmap.getWidth()/ scale);
        }else{
            DpUtil.dpToPx(context,50);
            iconSizeW  = (int)(w / 1.0f);
            DpUtil.dpToPx(context,40);

            float  scale=   bitmap.getWidth() * 1f/iconSizeW;

           iconSizeH  = (int)(bitmap.getHeight()/ scale);
        }
        int offsetX = (int) ((w - iconSizeW) / 2f);
        int offsetY = (int) ((h - iconSizeH) / 2f);

        canvas.drawBitmap(bitmap,
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(offsetX, offsetY, offsetX + iconSizeW, offsetY + iconSizeH),
                paint);
        // The bitmap is decoded anew each draw and not kept, so it is freed here.
        bitmap.recycle();
    }

    @Override
    public void setAlpha(int alpha) {
        // The value is used only at the next draw.
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Rounded corners leave transparent pixels, so the drawable cannot report itself as
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
