package app.cache.key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * 选项键值对
 * <p>
 * 这是一个final类，表示一个不可变的键值对结构，主要用于配置和选项管理
 * 提供了键值对的封装、哈希和摘要更新功能
 * <p>
 * 类型参数:
 * - T: 值的类型
 */
public final class Option<T> {
    // ==================== 常量定义 ====================

    /**
     * 空的更新器实现
     * <p>
     * 提供一个默认的空实现，用于不需要额外更新逻辑的场景
     */
    public static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                // This updater writes nothing, so options built with ofKey or ofKeyValue leave
                // their value out of the digest and never change the cache key.
                @Override
                public void update(@NonNull byte[] keyBytes, @NonNull Object value,
                                  @NonNull MessageDigest messageDigest) {

                }
            };

    // ==================== 实例字段 ====================

    /**
     * 键值对的键
     */
    public final String key;

    /**
     * 键值对的值
     */
    public final T value;

    /**
     * 更新器
     * <p>
     * 负责在更新摘要时处理此选项的特殊逻辑
     */
    public final Updater<T> updater;

    /**
     * 缓存的键字节数组
     * <p>
     * 延迟初始化，用于优化性能
     */
    public volatile byte[] keyBytes;

    // ==================== 构造函数 ====================

    /**
     * 构造方法
     *
     * @param key     键
     * @param value   值
     * @param updater 更新器
     */
    public Option(@NonNull String key, T value, @NonNull Updater<T> updater) {
        // The key must be non-empty and the updater non-null. The value may be null; for ofKey it
        // is always null.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    // ==================== 公共方法 ====================

    /**
     * 获取键的字节数组
     *
     * @return 键的字节数组表示
     */
    @NonNull
    public final byte[] getKeyBytes() {
        // keyBytes is filled lazily. Two threads may both encode it, but the same key and charset
        // give equal bytes, so either write can win.
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    /**
     * 判断当前对象是否与指定对象相等
     * <p>
     * 基于键的相等性进行比较
     *
     * @param o 要比较的对象
     * @return 如果两个对象的键相等则返回true，否则返回false
     */
    @Override
    public boolean equals(Object o) {
        // Equality and hashCode use only the key. Two options with the same key but different
        // values or updaters count as the same map key.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    /**
     * 创建选项实例的静态工厂方法
     *
     * @param key     键
     * @param value   值
     * @param updater 更新器
     * @param <T>     值的类型
     * @return 选项实例
     */
    @NonNull
    public static <T> Option<T> of(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        return new Option<>(key, value, updater);
    }

    /**
     * 创建空更新器的静态方法
     *
     * @param <T> 值的类型
     * @return 空更新器实例
     */
    @NonNull
    public static <T> Updater<T> emptyUpdater() {
        // 使用Unsafe类型转换，因为EMPTY_UPDATER是泛型无关的
        return (Updater<T>) EMPTY_UPDATER;
    }


    /**
     * 创建仅包含键的选项实例
     */
    @NonNull
    public static <T> Option<T> ofKey(@NonNull String key) {
        // With a null value, Options.get returns null for this option unless a value was set.
        return new Option<>(key, null, Option.emptyUpdater());
    }


    /**
     * This value is the default that Options.get returns when the option was never set.
     */
    public static<T> Option<T> ofKeyValue(@NonNull String key,@NonNull T value){
        return new Option<>(key, value, Option.emptyUpdater());
    }


    /**
     * 获取选项的值
     *
     * @return 选项的值
     */
    @Nullable
    public T getValue() {
        return value;
    }

    /**
     * 更新消息摘要
     * <p>
     * 使用当前选项的值更新提供的消息摘要
     * 这是缓存键生成中的关键步骤
     *
     * @param value         选项值
     * @param messageDigest 消息摘要
     */
    public void updateDigest(@Nullable T value, @NonNull MessageDigest messageDigest) {
        // 使用指定的更新器更新消息摘要
        updater.update(getKeyBytes(), value, messageDigest);
    }

    /**
     * 计算哈希码
     * <p>
     * 基于键的哈希码计算
     *
     * @return 哈希码
     */
    @Override
    public int hashCode() {
        // Must stay in step with equals, which also looks only at the key.
        return key.hashCode();
    }

    /**
     * 返回字符串表示
     *
     * @return 字符串表示
     */
    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }

    /**
     * 更新器接口
     * <p>
     * 定义在更新摘要时处理选项逻辑的接口
     *
     * @param <T> 值的类型
     */
    public interface Updater<T> {
        /**
         * 更新消息摘要
         *
         * @param keyBytes      键的字节数组
         * @param value         选项值
         * @param messageDigest 消息摘要
         */
        void update(@NonNull byte[] keyBytes, @Nullable T value, @NonNull MessageDigest messageDigest);
    }
}
