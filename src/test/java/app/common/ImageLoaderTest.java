/*
 * Checks image loading into a sized ImageView, placeholder drawing at two aspect ratios,
 * rounded-corner transparency, and how the two transforms build disk-cache keys and equality. Each
 * key comes from its own fresh SHA-256 digest, so keys compare byte for byte.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.quabetro.qtmaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void loadsRoundedImagesWithPlaceholders() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView imageView = new ImageView(context);
        // layout gives the view a 120 by 80 size, so the loads have target dimensions.
        imageView.layout(0, 0, 120, 80);
        ImageLoader.getInstance().loadResImage(R.mipmap.icon_loadimg_logo, imageView, 4);
        // The second load targets the same view as the first. The test only checks that a drawable
        // is set afterwards.
        ImageLoader.getInstance().loadRoundImageAlt("http://127.0.0.1:9/none.png", imageView, 4);
        // Idling the main looper runs the posted loading work before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(imageView.getDrawable());

        // Both placeholders draw their icon into bounds wider or taller than it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888));
        for (Drawable placeholder : new Drawable[]{
                new ScaledRoundRectBitmapDrawable(context, R.mipmap.icon_loadimg_logo, Color.LTGRAY, 4),
                new RoundRectBitmapDrawable(context, R.mipmap.master_place_hoder, Color.LTGRAY, 4)}) {
            // 60 by 100 is taller than wide and 120 by 80 is wider than tall, so both scaling
            // directions draw. The test passes if neither throws.
            placeholder.setBounds(0, 0, 60, 100);
            placeholder.draw(canvas);
            placeholder.setBounds(0, 0, 120, 80);
            placeholder.draw(canvas);
        }
    }

    @Test
    public void cornerTransformLeavesCornersTransparent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap opaque = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        opaque.eraseColor(Color.RED);
        // Radius 4 on every corner, with the output kept at 40 by 40.
        Bitmap rounded = new RoundedCornerTransform(context, 4, 4, 4, 4)
                .transform(new BitmapPoolAdapter(), opaque, 40, 40);
        assertEquals(40, rounded.getWidth());
        // Pixel (0, 0) lies outside the rounded corner, so its alpha must be 0 even though the
        // source was opaque red.
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));

        // The placeholder transform keys its cache entries by its own id, not the device build id.
        MessageDigest key = MessageDigest.getInstance("SHA-256");
        // The transform's key is written into key and then compared with a digest of the build id
        // bytes alone.
        new RoundedBitmapTransform(context, R.mipmap.icon_loadimg_logo, Color.LTGRAY, 7f).updateDiskCacheKey(key);
        byte[] buildIdKey = MessageDigest.getInstance("SHA-256").digest(Build.ID.getBytes(Key.CHARSET));
        assertFalse(Arrays.equals(buildIdKey, key.digest()));

        // Transforms that draw differently key their cache entries differently.
        assertFalse(Arrays.equals(key(new RoundedBitmapTransform(context, R.mipmap.icon_loadimg_logo, Color.LTGRAY, 7f)),
                key(new RoundedBitmapTransform(context, R.mipmap.master_place_hoder, Color.LTGRAY, 7f))));
        assertFalse(Arrays.equals(key(new RoundedBitmapTransform(context, R.mipmap.icon_loadimg_logo, Color.LTGRAY, 7f)),
                key(new RoundedBitmapTransform(context, R.mipmap.icon_loadimg_logo, Color.WHITE, 7f))));
        // Different radii must differ in both equals and key, and equal radii must be equal.
        assertFalse(new RoundedCornerTransform(context, 4, 4, 4, 4).equals(new RoundedCornerTransform(context, 8, 8, 0, 0)));
        assertFalse(Arrays.equals(key(new RoundedCornerTransform(context, 4, 4, 4, 4)), key(new RoundedCornerTransform(context, 8, 8, 0, 0))));
        assertEquals(new RoundedCornerTransform(context, 4, 4, 4, 4), new RoundedCornerTransform(context, 4, 4, 4, 4));
    }

    /**
     * Runs the transform's updateDiskCacheKey on a fresh SHA-256 digest and returns its bytes.
     */
    private static byte[] key(Key transform) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        transform.updateDiskCacheKey(digest);
        return digest.digest();
    }
}
