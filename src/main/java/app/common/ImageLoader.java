/*
 * Loads images into ImageView widgets through Glide, with fixed placeholder, error and shape
 * settings. getInstance lazily creates a shared RequestManager tied to the application context and
 * sets the static context field. It must run before any load method, since they all read those
 * statics. Network URLs are loaded either circle-cropped or with rounded corners, and resource ids
 * get rounded corners. The rounded variants build a RoundedCornerTransform from the radius, which
 * scales it by screen density. They also build a rounded placeholder drawable from the same
 * radius, shown while loading and on failure.
 */
package app.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quabetro.qtmaster.MyApp;
import com.quabetro.qtmaster.R;

public class ImageLoader {

    /**
     * Built from the application context, so loads are not paused or cancelled with any single
     * Activity's lifecycle.
     */
    public static RequestManager requestManager;
    public static Context context;
    public static ImageLoader instance;
    public static RequestBuilder<Drawable> request = null;

    /**
     * A private app directory, resolved through the application instance when the class is first
     * loaded; getDir creates the directory if it does not exist.
     */
    public static final String cacheDir = new ContextWrapper(MyApp.getInstance()).getDir("fenimgs", Context.MODE_PRIVATE).getPath();

    /**
     * The manager, the instance and the icon request are each created only by the first call that
     * finds them null. Every call points context at the application again.
     */
    public static ImageLoader getInstance() {
        if (requestManager == null) {
            requestManager = Glide.with(MyApp.getInstance());
        }

        if (instance == null) {
            instance = new ImageLoader();
        }
        context = MyApp.getInstance();

        // A preset request for the bundled icon with memory caching off and a
        // RoundedBitmapTransform applied, kept in the static request field.
        if (request == null) {
            request =
                    ((RequestBuilder<Drawable>) requestManager
                            .load(R.drawable.qt_icon)
                            .skipMemoryCache(true))
                            .apply(
                                    new RequestOptions()
                                            .transform(
                                                    new RoundedBitmapTransform(
                                                            context,
                                                            R.mipmap.icon_loadimg_logo,
                                                            Color.parseColor("#F7F7F7"),
                                                            7f
                                                    )
                                            )
                            );
        }
        return instance;
    }

    /**
     * Circular load: the same logo serves as both the placeholder and the error image.
     */
    public void loadImage(String url, ImageView imageView) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.mipmap.icon_loadimg_logo);
        options.error(R.mipmap.icon_loadimg_logo);
        // AT_LEAST decodes at a reduced size that is still at least the target size on both sides,
        // so the crop does not need to upscale.
        options.downsample(DownsampleStrategy.AT_LEAST);
        // RGB_565 uses 2 bytes per pixel instead of 4, halving decoded memory for images without
        // transparency.
        options.format(DecodeFormat.PREFER_RGB_565);
        options.transform(new CircleCrop());

        RequestBuilder<Drawable> requestBuilder = requestManager.load(url);
        requestBuilder
                .apply(options)
                .into(imageView);
    }

    /**
     * radius is in dp: RoundedCornerTransform multiplies it by density, so 8 at density 3 gives 24
     * px corners. The scaled placeholder drawable is used both while loading and if the resource
     * fails.
     */
    public void loadResImage(int resId, ImageView imageView, int radius) {
        ScaledRoundRectBitmapDrawable scaledDrawable = new ScaledRoundRectBitmapDrawable(
                context, R.mipmap.icon_loadimg_logo, Color.parseColor("#F7F7F7"), radius
        );

        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.transform(new RoundedCornerTransform(imageView.getContext(), radius, radius, radius, radius));
        requestManager
                .load(resId)
                .error(scaledDrawable)
                .placeholder(scaledDrawable)
                .apply(options)
                .into(imageView);

    }

    public void loadRoundImage(String url, ImageView imageView, int radius) {
        ScaledRoundRectBitmapDrawable scaledDrawable =
                new ScaledRoundRectBitmapDrawable(context, R.mipmap.icon_loadimg_logo,
                        Color.parseColor("#F7F7F7"), radius);

        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.transform(new RoundedCornerTransform(imageView.getContext(), radius, radius, radius, radius));
        options.downsample(DownsampleStrategy.AT_LEAST);
        options.format(DecodeFormat.PREFER_RGB_565);

        RequestBuilder<Drawable> requestBuilder = requestManager.load(url);
        // Requests the view's current width and height in pixels as the target decode size.
        requestBuilder
                .override(imageView.getWidth(), imageView.getHeight())
                .transform(
                        new RoundedCornerTransform(
                                imageView.getContext(),
                                radius,
                                radius,
                                radius,
                                radius
                        )
                )
                .apply(options)
                .error(scaledDrawable)
                .placeholder(scaledDrawable)
                .into(imageView);
    }

    /**
     * The same pipeline as loadRoundImage, but with a RoundRectBitmapDrawable built from a
     * different placeholder image.
     */
    public void loadRoundImageAlt(String url, ImageView imageView, int radius) {
        RoundRectBitmapDrawable scaledDrawable =
                new RoundRectBitmapDrawable(context, R.mipmap.master_place_hoder,
                        Color.parseColor("#F7F7F7"), radius);

        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.transform(new RoundedCornerTransform(imageView.getContext(), radius, radius, radius, radius));
        options.downsample(DownsampleStrategy.AT_LEAST);
        options.format(DecodeFormat.PREFER_RGB_565);

        RequestBuilder<Drawable> requestBuilder = requestManager.load(url);
        requestBuilder
                .override(imageView.getWidth(), imageView.getHeight())
                .transform(
                        new RoundedCornerTransform(
                                imageView.getContext(),
                                radius,
                                radius,
                                radius,
                                radius
                        )
                )
                .apply(options)
                .error(scaledDrawable)
                .placeholder(scaledDrawable)
                .into(imageView);
    }
}
