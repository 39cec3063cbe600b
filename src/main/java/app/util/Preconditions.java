package app.util;

import java.util.Objects;

/**
 * 简化的 预处理条件类
 * 提供异常处理类功能，检查参数、状态等前置条件
 */
public final class Preconditions {

    /**
     * 确保参数
     *
     * @param expression   表达式
     * @param errorMessage 异常信息
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }


    /**
     * 非空检查
     * @param reference 引用对象
     * @return 返回入口参数
     * @param <T> 引用类型
     */
    public static <T> T checkNotNull(T reference) {
        // Throws NullPointerException with no message. Otherwise returns the argument, so the
        // check can be used inline.
        return Objects.requireNonNull(reference);
    }

    /**
     * 转主动抛出异常
     *
     * @param reference    引用对象
     * @param errorMessage 异常信息
     * @return 返回入口参数
     */
    public static <T> T checkNotNullWithMessage(T reference, Object errorMessage) {

        // A null errorMessage gives the message "null".
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }


    /**
     * 默认校验失败 转主动抛出异常
     * @param expression 校验条件
     */
    public static void checkState(boolean expression) {
        // Throws without a message. Use checkStateWithMessage to include one.
        if (!expression) {
            throw new IllegalStateException();
        }
    }


    /**
     * 校验失败 转主动抛出异常
     *
     * @param expression   校验条件
     * @param errorMessage 异常信息
     */
    public static void checkStateWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
