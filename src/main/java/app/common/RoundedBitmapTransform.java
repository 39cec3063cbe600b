/*
 * Glide transformation that ignores the incoming bitmap's pixels and returns an outWidth x
 * outHeight bitmap from Glide's pool. The output is a rounded rectangle in the given color with a
 * resource icon centered on it, the icon's height being a fixed fraction of the output height.
 * updateDiskCacheKey mixes the class id and all three parameters into the key, so each combination
 * of icon, color and radius is cached separately.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.quabetro.qtmaster.MyApp;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedBitmapTransform extends BitmapTransformation {
    /**
     * The digest starts with this class id, followed by resId, color and radius.
     */
    public static final byte[] idBytes = "app.common.RoundedBitmapTransform".getBytes(Key.CHARSET);
    public float cornerRadius;
    public Paint paint;
    public int  resId;
    public int color;


    public RoundedBitmapTransform(Context context, int resId, int color, float cornerRadiusDp) {
        // Because the radius is in pixels, the cache key also changes with screen density.
        this.cornerRadius = cornerRadiusDp * context.getResources().getDisplayMetrics().density;
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        this.resId=resId;
        this.color=color;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap   =BitmapFactory.decodeResource(MyApp.getInstance().getResources(), resId);

        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        paint.setColor(color);
        RectF rect = new RectF(0, 0, outWidth, outHeight);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);


         // With outHeight 310, iconSize is 50; a 100x80 icon gives scale 1.6 and width 62,
         // centered at offsetY 130.
         int iconSize  = (int)(outHeight / 6.2f);
         float  scale=   bitmap.getHeight() * 1f/iconSize;

         int width = (int)(bitmap.getWidth()/ scale);

        int offsetX = (int) ((outWidth - width) / 2f);
        int offsetY = (int) ((outHeight - iconSize) / 2f);

        // 把图标缩放到 iconSize 高度并居中绘制
        canvas.drawBitmap(bitmap,
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(offsetX, offsetY, offsetX + width, offsetY + iconSize),
                paint);
        // The decoded icon is not part of the result and is freed once drawn.
        bitmap.recycle();
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(idBytes);
        // Twelve bytes hold the int resId, the int color and the float radius, four bytes each, in
        // that order.
        digest.update(ByteBuffer.allocate(12).putInt(resId).putInt(color).putFloat(cornerRadius).array());
    }
}
