/*
 * Parses a decimal float from s[start, end) without allocating. It gathers significant digits into
 * a long, records where the decimal point falls and any exponent, then scales the result with
 * power-of-ten tables. Parsing stops at the first character that cannot continue the number, and
 * that index is kept in pos for getPos, so one instance should not be shared across concurrent
 * parses. Malformed or out-of-range input returns NaN instead of throwing.
 */
package number.parse;

public class FloatParser {
    /**
     * Entry k holds 10^k for k from 0 to 38.
     */
    public static final float[] pow10Table = {
            1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f,
            1e10f, 1e11f, 1e12f, 1e13f, 1e14f, 1e15f, 1e16f, 1e17f, 1e18f, 1e19f,
            1e20f, 1e21f, 1e22f, 1e23f, 1e24f, 1e25f, 1e26f, 1e27f, 1e28f, 1e29f,
            1e30f, 1e31f, 1e32f, 1e33f, 1e34f, 1e35f, 1e36f, 1e37f, 1e38f
    };

    /**
     * Entry k holds 10^-k for k from 0 to 38.
     */
    public static final float[] negPow10Table = {
            1.0f, 1e-1f, 1e-2f, 1e-3f, 1e-4f, 1e-5f, 1e-6f, 1e-7f, 1e-8f, 1e-9f,
            1e-10f, 1e-11f, 1e-12f, 1e-13f, 1e-14f, 1e-15f, 1e-16f, 1e-17f, 1e-18f, 1e-19f,
            1e-20f, 1e-21f, 1e-22f, 1e-23f, 1e-24f, 1e-25f, 1e-26f, 1e-27f, 1e-28f, 1e-29f,
            1e-30f, 1e-31f, 1e-32f, 1e-33f, 1e-34f, 1e-35f, 1e-36f, 1e-37f, 1e-38f
    };

    /**
     * Index just past the last consumed character; it is set even when NaN is returned.
     */
    public int pos;

    public float parseFloat(String s, int start, int end) {
        pos = start;
        if (start >= end) {
            return Float.NaN;
        }

        // sign
        boolean isMinus = false;
        int num = s.charAt(start);
        switch (num) {
            case '-':
                isMinus = true;
                pos++;
                break;
            case '+':
                pos++;
                break;
        }

        // 整数部分的起始位置
        int intPartPos = pos;

        int fracLen = 0;
        int fracPartPos = 0;
        int intPartLen = 0;
        long v = 0;
        int leadingZeros = 0;
        boolean isFrac = false;
        // Zeros after a significant digit wait in fracLen and are multiplied in only if another
        // nonzero digit follows. "1200" ends with v=12 and fracLen=2. Zeros before the first
        // nonzero digit, on either side of the point, are counted in leadingZeros, so "0.05" ends
        // with leadingZeros=2 and v=5.
        while (pos < end) {
            num = s.charAt(pos);
            if (num == '0') {
                if (intPartLen == 0) {
                    // 有效数字之前的前导 0
                    leadingZeros++;
                } else {
                    // 有效数字之后暂存的 0
                    fracLen++;
                }
            } else if (num >= '1' && num <= '9') {
                // 有效数字
                intPartLen += fracLen;
                // 添加暂存的 0
                while (fracLen > 0) {
                    // 达到 long 范围
                    if (v > 922337203685477580L) {
                        return Float.NaN;
                    }
                    v *= 10;
                    fracLen--;
                }

                // 如果v超过long最大值的十分之一，乘 10 会溢出
                if (v > 922337203685477580L) {
                    return Float.NaN;
                }

                num -= '0';
                v = v * 10 + num;

                intPartLen++;

                // 达到 long 范围
                if (v < 0) {
                    return Float.NaN;
                }
            } else if (num == '.') {
                if (isFrac) {
                    // 多余的 .
                    break;
                }
                // 小数点相对整数部分起始的位置
                fracPartPos = pos - intPartPos;
                isFrac = true;
            } else {
                break;
            }
            pos++;
        }
        // A point with no digit after it is rejected: "5." or "5.e3" stop at
        // intPartPos+fracPartPos+1, and so does a lone ".".
        if (isFrac && pos == intPartPos+fracPartPos+1) {
            // 非法的小数点
            return Float.NaN;
        }else if (intPartLen == 0) {
            // An input of only zeros, such as "000" or "0.0", keeps v=0 and yields 0.
            if (leadingZeros == 0) {
                // 如果没有任何有效数字,则返回NaN
                return Float.NaN;
            } else {
                intPartLen = 1;
            }
        }

        int power10;
        if (isFrac) {
            // "12.5" gives fracPartPos 2, intPartLen 3, so power10 = -1 and 125 becomes 12.5.
            // "0.05" gives 1-2-1 = -2, so 5 becomes 0.05. Zeros still waiting in fracLen after the
            // point are dropped.
            power10 = fracPartPos - leadingZeros - intPartLen;
        } else {
            // With no point, waiting zeros become the exponent: "1200" gives 12 * 10^2.
            power10 = fracLen;
        }

        if (pos < end) {
            num = s.charAt(pos);
            if (num == 'E' || num == 'e') {
                pos++;
                if (pos == end) {
                    // 非法科学计数法
                    return Float.NaN;
                }

                boolean isExpMinus = false;
                num = s.charAt(pos);
                switch (num) {
                    case '-':
                        isExpMinus = true;
                        pos++;
                        break;

                    case '+':
                        pos++;
                        break;

                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        // Any other character after 'e' backs up so the number ends before the
                        // 'e': "2ex" returns 2 with pos at 'e'.
                        pos--;
                        num = 0;
                }

                if (num != 0) {
                    int expPartPos = pos;
                    int expValue = 0;
                    while (pos < end) {
                        num = s.charAt(pos);
                        if (num >= '0' && num <= '9') {
                            // 超出范围
                            if (expValue > 214748364) {
                                return Float.NaN;
                            }

                            num -= '0';
                            expValue = expValue * 10 + num;
                            pos++;
                        } else {
                            break;
                        }
                    }
                    // A sign with no digits, as in "2e+", returns NaN.
                    if (pos == expPartPos) {
                        // Invalid floating-point number.
                        return Float.NaN;
                    }

                    if (isExpMinus) {
                        power10 -= expValue;
                    } else {
                        power10 += expValue;
                    }
                }
            }
        }

        // 十进制指数
        int exp = intPartLen + power10;
        if (exp > 39 || exp < -44) {
            return Float.NaN;
        }

        float result = v;
        if (result != 0) {
            if (power10 > 0) {
                // power10 equals exp minus intPartLen with intPartLen at least 1, so here it is at
                // most 38 and within the table.
                result *= pow10Table[power10];
            } else if (power10 < 0) {
                // For "1.2345e-41", v=12345 and power10=-45; one step in double by 1e-20 moves it
                // to -25, then negPow10Table[25] finishes.
                while (power10 < -38) {
                    result = (float) (result * 1e-20);
                    power10 += 20;
                }
                result *= negPow10Table[-power10];
            }
        }

        // Applying the sign last makes "-0" return -0.0f.
        return (isMinus) ? -result : result;
    }

    public int getPos() {
        return pos;
    }
}
