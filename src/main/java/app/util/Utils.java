package app.util;

public final class Utils {

    /**
     * 获取类的简单名称 ， 不包含对应的包名
     *
     * @param c The class.
     * @return The simple name.
     */
    public static String simpleNameOf(Class<?> c) {

        String rawName = c.getName();
        // A '$' followed by digits becomes a bare '$', and the text after the last '$' or '.' is
        // kept. For example "app.Outer$Inner" gives "Inner", "app.Outer$1Local" gives "Local", and
        // "Foo" with no package gives "Foo".
        String name = rawName.replaceAll("\\$[0-9]+","\\$");

        return name.substring(
                name.lastIndexOf('$') == -1 ? name.lastIndexOf('.') + 1 : name.lastIndexOf('$') + 1
        );
    }

    /**
     * 判断两个对象是否相等，两者都为 null 时也视为相等
     */
    public static boolean equal(Object a, Object b) {
        // Two nulls count as equal, and a null a never has equals called on it.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Creates an instance of {@link ToStringHelper}.
     *
     * <p>After calling <code>toStringHelper(...)</code>, chain together calls to
     * {@link ToStringHelper#add(String, Object)} or {@link
     * ToStringHelper#addBoolean(String, boolean)} methods, like so:
     *
     * <pre>
     *   Utils.toStringHelper(this)
     *          .add("width", width)
     *          .add("height", height)
     *          .toString();
     * </pre>
     *
     * @param self the object to generate the string for (usually <code>this</code>), typically used
     *             solely to generate the class name
     */
    public static ToStringHelper toStringHelper(Object self) {

        // self must be non-null, because getClass is called on it.
        return new ToStringHelper(simpleNameOf(self.getClass()));
    }

    public static final class ToStringHelper {

        public final String className;

        public ToStringHelper(String className) {
            this.className = Preconditions.checkNotNull(className);
        }


        /**
         * Adds a name/value pair to the formatted output in {@code name=value} format.
         */
        public ToStringHelper add(String name, Object value) {
            return addInternal(name, value);
        }

        /**
         * Adds a name/value pair to the formatted output in {@code name=value} format.
         */
        public ToStringHelper addBoolean(String name, boolean value) {
            return addInternal(name, String.valueOf(value));
        }


        /**
         * Pairs are printed in the order they were added. The name must be non-null; the value may
         * be null.
         */
        public final ToStringHelper addInternal(String name, Object value) {
            ValueHolder holder = newHolder();

            holder.value = value;
            // 校验 name 非空
            holder.name = Preconditions.checkNotNull(name);
            return this;
        }


        /**
         * Appends to a singly linked list, and tail always points at the last holder.
         */
        public final ValueHolder newHolder() {
            ValueHolder result = new ValueHolder();

            tail.next = result;
            tail = result;
            return result;
        }


        /**
         * Holder object for values to display.
         */
        public static final class ValueHolder {

            public String name;
            public Object value;
            public ValueHolder next;
        }

        public ValueHolder head;
        /**
         * head is an empty sentinel that toString skips. With no pairs added, the output is
         * "Name{}".
         */
        public ValueHolder tail = head = new ValueHolder();
        public boolean omitNullValues = false;

        @Override
        public String toString() {
            // create a copy to keep it consistent in case value changes
            boolean omitNullValuesSnapshot = omitNullValues;
            String nextSeparator = "";
            StringBuilder builder = new StringBuilder(32).append(className).append('{');

            for (ValueHolder valueHolder = head.next; valueHolder != null;
                 valueHolder = valueHolder.next) {
                // When omitting nulls, the separator is written only before printed pairs, so
                // skipped values leave no stray ", ".
                if (!omitNullValuesSnapshot || valueHolder.value != null) {
                    builder.append(nextSeparator);
                    nextSeparator = ", ";

                    // A holder without a name prints only its value. Example: add("w", 1).add("h",
                    // 2) prints "Foo{w=1, h=2}".
                    if (valueHolder.name != null) {
                        builder.append(valueHolder.name).append('=');
                    }

                    builder.append(valueHolder.value);
                }
            }

            return builder.append('}').toString();
        }

    }
}
