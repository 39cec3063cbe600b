/*
 * Holds an integer parsed from part of a string together with the index where parsing stopped.
 * parseHex and parseDecimal scan s[start, end), stop at the first character that is not a digit,
 * and return null when the range is empty, no digit is found or the value leaves its range.
 * endIndex lets the caller resume scanning right after the number.
 */
package number.parse;

public class NumberParseResult {
    public long value;
    public int endIndex;

    public NumberParseResult(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    // parseHex 解析 16 进制整数（无符号）
    public static NumberParseResult parseHex(String s, int start, int end) {
        // Reading "ff:" from 0 gives value 255 and endIndex 2. No "0x" prefix is accepted: "0x1f"
        // parses "0" and stops at 'x', giving 0 with endIndex 1.
        if (start >= end) {
            return null; // 起始位置不小于结束位置，返回 null
        }

        long v = 0;
        int pos = start;
        // 循环直到到达结束位置或遇到非 16 进制字符
        for (; pos < end; pos++) {
            int num = s.charAt(pos);
            if (num >= '0' && num <= '9') {
                num -= '0';
                v = v * 16 + num;
            } else if (num >= 'A' && num <= 'F') {
                // Subtracting 'A' - 10 maps 'A' to 10 through 'F' to 15.
                num -= 'A' - 10;
                v = v * 16 + num;
            } else if (num >= 'a' && num <= 'f') {
                num -= 'a' - 10;
                v = v * 16 + num;
            } else {
                break; // 遇到非 16 进制字符，跳出循环
            }
            // v 超出 unsigned int 范围
            if (v > 4294967295L) {
                return null;
            }
        }
        if (pos == start) {
            return null; // 如果没有解析到任何数字，返回 null
        }
        return new NumberParseResult(v, pos);
    }

    // parseDecimal 解析 10 进制整数（有符号）
    public static NumberParseResult parseDecimal(String s, int start, int end, boolean isSigned) {
        if (start >= end) {
            return null;
        }
        boolean isMinus = false;
        // With isSigned false, a leading sign is not a digit, so "-5" returns null; with isSigned
        // true, a lone "-" also returns null because pos stays at the moved start.
        if (isSigned) {
            char c = s.charAt(start);
            if (c == '+') {
                start++;
            } else if (c == '-') {
                isMinus = true;
                start++;
            }
        }
        long v = 0;
        int pos = start;
        for (; pos < end; pos++) {
            int c = s.charAt(pos);
            if (c < '0' || c > '9') {
                break;
            }
            c = c - '0';
            // Negative input is built downward so Integer.MIN_VALUE fits: "-2147483648" succeeds
            // while "2147483648" returns null.
            if (isMinus) {
                v = v * 10 - c;
                // v 超出 int 范围
                if (v < -2147483648L) {
                    return null;
                }
            }else{
                v = v * 10 + c;
                if (v > 2147483647L) {
                    return null;
                }
            }
        }
        if (pos == start) {
            return null;
        }
        return new NumberParseResult(v, pos);
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    /**
     * Casting to int makes parseHex values above 2147483647 wrap negative: "ffffffff" gives -1.
     */
    public int getIntValue() {
        return (int) this.value;
    }
}
