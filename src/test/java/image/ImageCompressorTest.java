package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageCompressorTest {

    @Test
    public void writesSmallerJpegInCacheDirOrReportsError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 3000; x += 7) {
            for (int y = 0; y < 2000; y += 5) {
                picture.setPixel(x, y, 0xFF000000 | (x * 31 + y * 17));
            }
        }
        File picked = new File(context.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        List<Object> events = new ArrayList<>();
        CompressCallback callback = new CompressCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onSuccess(File file) {
                events.add(file);
            }

            @Override
            public void onError(Throwable e) {
                events.add(e);
            }
        };
        ImageCompressor.with(context).load(picked).setQuality(100).setCallback(callback).start();
        assertEquals("start", events.get(0));
        File result = (File) events.get(1);
        assertEquals(context.getCacheDir(), result.getParentFile());
        assertTrue(result.length() < picked.length());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getPath(), options);
        assertTrue(Math.max(options.outWidth, options.outHeight) <= ImageCompressor.MAX_SIDE);

        events.clear();
        ImageCompressor.with(context).load(new File(context.getFilesDir(), "missing.jpg")).setCallback(callback).start();
        assertEquals(2, events.size());
        assertTrue(events.get(1) instanceof Throwable);
    }
}
