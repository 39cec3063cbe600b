package app.cache.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * 资源编码器接口
 * <p>
 * 定义了如何编码资源数据并确定编码策略的接口
 * <p>
 * 类型参数:
 * - T: 资源数据类型
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

    /**
     * 获取编码策略
     * <p>
     * 根据提供的选项确定编码策略
     *
     * @param options 编码选项
     * @return 编码策略
     */
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
