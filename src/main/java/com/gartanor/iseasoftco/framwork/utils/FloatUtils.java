/*
 * Parses String.valueOf of the value, so null becomes "null" and yields 0. toInt truncates toward
 * zero, so " 3.9 " gives 3.
 */
package com.gartanor.iseasoftco.framwork.utils;

/**
 * 未定类型的值(文字、数字)转数字，转不了时为 0
 */
public class FloatUtils {

    public static float toFloat(Object value) {
        try {
            return Float.parseFloat(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int toInt(Object value) {
        return (int) toFloat(value);
    }
}
