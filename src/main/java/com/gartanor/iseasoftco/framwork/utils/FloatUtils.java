package com.gartanor.iseasoftco.framwork.utils;

/**
 * 数字转换，空值或不能解析时为 0
 */
public class FloatUtils {

    public static float toFloat(Double value) {
        return value == null ? 0 : value.floatValue();
    }

    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
