/*
 * Decimal arithmetic for amounts that arrive as doubles or strings: both methods compute with
 * BigDecimal and round half up before converting back to double.
 */
package com.pelvonia.smart.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额的精确计算
 */
public class BigDecimalUtils {

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double round(double v, int scale) {
        // Double.toString keeps the short decimal form, so 2.675 rounds to 2.68 at scale 2;
        // building from the double itself would see 2.67499… and give 2.67.
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 两数的加减乘除，结果保留两位小数
     *
     * @param operator + - * /
     */
    public static double doubleBigDecimal(String operator, String v1, String v2) {
        BigDecimal b1 = new BigDecimal(toNumber(v1));
        BigDecimal b2 = new BigDecimal(toNumber(v2));
        BigDecimal result;
        switch (operator) {
            case "+":
                result = b1.add(b2);
                break;
            case "-":
                result = b1.subtract(b2);
                break;
            case "*":
                result = b1.multiply(b2);
                break;
            case "/":
                // A zero divisor yields 0 instead of throwing; otherwise the quotient is rounded
                // to two places, so 10 / 3 gives 3.33.
                result = b2.signum() == 0 ? BigDecimal.ZERO : b1.divide(b2, 2, RoundingMode.HALF_UP);
                break;
            default:
                throw new IllegalArgumentException("operator: " + operator);
        }
        // Every result is set to two places half up, so 1.005 * 1 returns 1.01.
        return result.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String toNumber(String value) {
        // Null, blank or the literal text null count as zero; any other input is trimmed, and text
        // that is still not a number makes the BigDecimal constructor throw NumberFormatException.
        return value == null || value.trim().isEmpty() || "null".equals(value) ? "0" : value.trim();
    }
}
