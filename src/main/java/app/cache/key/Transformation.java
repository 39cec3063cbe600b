package app.cache.key;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * 图像变换接口
 * <p>
 * 用于定义对资源进行变换操作的接口
 * 继承自CacheKey接口
 *
 * 类型参数:
 *
 *            图像资源的类型
 */
public interface Transformation<T> extends Key {

    /**
     * 对给定的图像资源进行变换处理
     *
     * @param context 上下文
     * @param resource 要变换的输入资源
     * @param outWidth 变换后目标宽度
     * @param outHeight 变换后目标高度
     * @return 变换后的资源
     */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
