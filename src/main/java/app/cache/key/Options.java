package app.cache.key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * 选项管理类
 * <p>
 * 这是一个final类，表示一个选项集合，用作缓存键
 * 管理一组键值对选项，并提供相关的缓存键接口实现
 */
public final class Options implements Key {
    // ==================== 实例字段 ====================

    /**
     * 键Option和值的映射
     * 存储所有的选项键值对
     */
    public final ArrayMap<Option<?>, Object> entries = new CachedHashCodeArrayMap<>();

    // ==================== 公共方法 ====================

    /**
     * 更新摘要
     * <p>
     * 遍历所有选项并更新消息摘要，用于生成缓存键
     * 这确保了相同的选项集合产生相同的缓存键
     *
     * @param messageDigest 消息摘要
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each entry hands its key bytes and value to its own option's updater. Entries using the
        // empty updater add nothing.
        for (int i = 0; i < entries.size(); i++) {
            Option<?> key = entries.keyAt(i);
            Object value = entries.valueAt(i);
            updateEntry(key, value, messageDigest);
        }
    }

    /**
     * 判断当前对象是否与指定对象相等
     * <p>
     * 基于entries映射的相等性进行比较
     *
     * @param o 要比较的对象
     * @return 如果两个对象的entries映射相等则返回true，否则返回false
     */
    @Override
    public boolean equals(Object o) {
        // Options are equal when their entries are equal: options compared by key, values by their
        // own equals.
        if (o instanceof Options) {
            Options other = (Options) o;
            return entries.equals(other.entries);
        }
        return false;
    }

    /**
     * 更新条目
     * <p>
     * 将单个条目的更新委托给Option本身
     * 这种方式确保了不同的Option类型可以实现自己的更新逻辑
     *
     * @param option        选项
     * @param value         选项值
     * @param messageDigest 消息摘要
     */
    @SuppressWarnings("unchecked")
    public static <T> void updateEntry(@NonNull Option<T> option, Object value,
            @NonNull MessageDigest messageDigest) {
        // 委托给Option的updateDigest方法
        option.updateDigest((T) value, messageDigest);
    }

    /**
     * 获取指定选项的值
     * <p>
     * 如果选项在映射中存在则返回映射的值，否则返回选项本身的默认值
     *
     * @param option 选项
     * @param <T>    值类型
     * @return 选项值
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // 如果映射中包含该选项，返回映射中的值；否则返回选项的默认值
        T result = entries.containsKey(option) ? (T) entries.get(option) : option.getValue();
        // Presence is tested with containsKey, not by a null result. An option set explicitly to
        // null therefore returns null, not its default.
        return result;
    }

    /**
     * 合并另一个选项集合
     *
     * @param other 要合并的选项集合
     */
    public void putAll(@NonNull Options other) {
        // 将另一个选项集合的所有条目合并到当前集合
        entries.putAll((SimpleArrayMap<Option<?>, Object>) other.entries);
    }

    /**
     * 移除指定的选项
     *
     * @param option 要移除的选项
     * @return 当前选项集合（支持链式调用）
     */
    @NonNull
    public Options remove(@NonNull Option<?> option) {
        // 从映射中移除指定的选项
        entries.remove(option);
        // Returns this so calls can be chained.
        return this;
    }

    /**
     * 设置指定选项的值
     * <p>
     * 支持链式调用，返回当前对象
     *
     * @param option 选项
     * @param value  选项值
     * @param <T>    值类型
     * @return 当前选项集合
     */
    @NonNull
    public <T> Options set(@NonNull Option<T> option, @Nullable T value) {
        // 将选项和值添加到映射中
        entries.put(option, value);
        // A null value is stored as a real entry, so get returns null for it instead of the
        // option's default.
        return this;
    }

    /**
     * 计算哈希码
     * <p>
     * 基于entries映射的哈希码计算
     *
     * @return 哈希码
     */
    @Override
    public int hashCode() {
        // Kept consistent with equals, which also compares entries.
        return entries.hashCode();
    }

    /**
     * 返回字符串表示
     *
     * @return 字符串表示
     */
    @Override
    public String toString() {
        return "Options{" + "values=" + entries + '}';
    }
}
