/*
 * A Glide bitmap transformation that center-crops an image to the target size and then rounds each
 * of its four corners with its own radius. The constructor converts the dp radii to pixels once.
 * transform runs CenterCrop and hands the result to roundCorners, which paints the image through a
 * shader into a new ARGB bitmap. updateDiskCacheKey, equals and hashCode all depend on the radii,
 * so Glide caches results with different rounding separately.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RoundedCornerTransform extends CenterCrop {

    private static final String ID = "com.GlideRoundTransformCenterCrop.1";
    /**
     * Fed into the digest in updateDiskCacheKey, followed by the radii. equals and hashCode
     * compare the radii, so only instances with the same rounding count as equal.
     */
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
 
    /**
     * Eight pixel values, an (x, y) radius pair for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    public float[] radii;

    public RoundedCornerTransform(
            Context context,
            int topLeftRadius,
            int topRightRadius,
            int bottomRightRadius,
            int bottomLeftRadius
    ) {
        super();
        // The arguments are in dp; at density 3.0 a radius of 8 becomes 24 px.
        float density  = context.getResources().getDisplayMetrics().density;
        this.radii = new float[]{
                density * topLeftRadius,     density *topLeftRadius,
                density *topRightRadius,     density *topRightRadius,
                density *bottomRightRadius,  density *bottomRightRadius,
                density *bottomLeftRadius,   density *bottomLeftRadius
        };
    }
 
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        final Bitmap bitmapTransformed = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, bitmapTransformed);
    }
 
    public final Bitmap roundCorners(BitmapPool pool, Bitmap toTransform) {
        if (toTransform == null) {
            return null;
        }

        // ARGB_8888 keeps an alpha channel, so the area outside the rounded corners can stay
        // transparent.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // rect matches the source size, so the shader maps the source pixel for pixel and CLAMP
        // only affects the edges.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rect = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        // Top left corner
        canvas.save();
        // Each quadrant is clipped, and the whole rounded rectangle is drawn into it with that
        // corner's radius, so only that corner's curve shows. Integer halving splits a 101 px
        // width at 50, so the quadrants 0 to 50 and 50 to 101 meet with no gap.
        canvas.clipRect(0, 0, canvas.getWidth() / 2, canvas.getHeight() / 2);
        canvas.drawRoundRect(rect, radii[0], radii[1], paint);
        canvas.restore();

        // Top right corner
        canvas.save();
        canvas.clipRect(canvas.getWidth() / 2, 0, canvas.getWidth(), canvas.getHeight() / 2);
        canvas.drawRoundRect(rect, radii[2], radii[3], paint);
        canvas.restore();

        // Bottom right corner
        canvas.save();
        canvas.clipRect(canvas.getWidth() / 2, canvas.getHeight() / 2, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rect, radii[4], radii[5], paint);
        canvas.restore();

        // Bottom left corner
        canvas.save();
        canvas.clipRect(0, canvas.getHeight() / 2, canvas.getWidth() / 2, canvas.getHeight());
        canvas.drawRoundRect(rect, radii[6], radii[7], paint);
        canvas.restore();


        return result;
    }
 
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four bytes per float, so 32 bytes for the eight radii, appended after the ID bytes.
        ByteBuffer buffer = ByteBuffer.allocate(radii.length * 4);
        for (float radius : radii) buffer.putFloat(radius);
        messageDigest.update(buffer.array());
    }
 
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform && Arrays.equals(radii, ((RoundedCornerTransform) o).radii);
    }
 
    @Override
    public int hashCode() {
        // Consistent with equals: equal radii arrays give equal hashes.
        return 1506999454 + Arrays.hashCode(radii);
    }
}
