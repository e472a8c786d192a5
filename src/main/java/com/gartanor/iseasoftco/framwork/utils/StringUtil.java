/*
 * Stateless helpers shared across screens: empty checks for strings and lists, fallback display
 * text, decimal and money formatting, a full picture URL, the load-more switch of a
 * SmartRefreshLayout, and a privilege lookup. Several methods build on isNull, so its idea of
 * empty (null, blank, or the text "null") carries into getSafeTxt, getOntToTowTxt, getHeadPicture
 * and getFmtMicrometer.
 */
package com.gartanor.iseasoftco.framwork.utils;

import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class StringUtil {

    public static boolean isNull(String str) {
        // The "null" test is exact, case-sensitive and untrimmed, so "NULL" and " null " count as
        // non-empty while "   " counts as empty.
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    public static boolean isNull(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotNull(List<?> list) {
        return !isNull(list);
    }

    public static String getSafeTxt(String str) {
        return getSafeTxt(str, "");
    }

    public static String getSafeTxt(String str, String defStr) {
        return isNull(str) ? defStr : str;
    }

    /**
     * 筛选项等未定类型的值，按其文字
     */
    public static String getSafeTxt(Object obj, String defStr) {
        return obj == null ? defStr : getSafeTxt(obj.toString(), defStr);
    }

    /**
     * 头像地址：服务器上的相对路径补上服务器地址
     */
    public static String getHeadPicture(String path) {
        if (isNull(path) || path.startsWith("http")) {
            return getSafeTxt(path);
        }
        // Only one leading slash is removed before joining, so "/img/a.png" and "img/a.png" give
        // the same URL; anything starting with "http", including "https", is returned unchanged.
        return HttpUtils.getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * 为空或等于 one 时给出 two，否则原样，如 getOntToTowTxt("[]", "[]", "") → ""
     */
    public static String getOntToTowTxt(String str, String one, String two) {
        return isNull(str) || str.equals(one) ? two : str;
    }

    /**
     * 去掉小数末尾的 0，如 "4.0" → "4"，"3.50" → "3.5"
     */
    public static String retainZreo(String number) {
        // Text without a dot is left alone so "100" keeps its zeros; with a dot, "10.0" first
        // loses trailing zeros to "10." and then the dangling dot to "10".
        return number.contains(".") ? number.replaceAll("0+$", "").replaceAll("\\.$", "") : number;
    }

    /**
     * 小数不超过两位
     */
    public static boolean isEditextBelowTowZero(String number) {
        int dot = number.indexOf('.');
        // Counts characters after the first dot: "3.456" has the dot at 1 and length 5, so 5 - 1 -
        // 1 = 3 and the result is false.
        return dot < 0 || number.length() - dot - 1 <= 2;
    }

    /**
     * 舍去两位以后的小数
     */
    public static String retainTwoZeroDown(String number) {
        int dot = number.indexOf('.');
        // Cuts and never rounds: "3.456" becomes "3.45", and Math.min keeps "3.4" from running
        // past its length.
        return dot < 0 ? number : number.substring(0, Math.min(number.length(), dot + 3));
    }

    /**
     * 一页不满 pageSize 条时不再加载更多
     */
    public static void isNoLoadMore(SmartRefreshLayout refreshLayout, List<?> list) {
        isNoLoadMore(refreshLayout, list, 20);
    }

    public static void isNoLoadMore(SmartRefreshLayout refreshLayout, List<?> list, int pageSize) {
        // A null list also turns load-more off, while a page of exactly pageSize items leaves it
        // on.
        refreshLayout.setNoMoreData(list == null || list.size() < pageSize);
    }

    /**
     * 金额保留两位小数并加千分位，同 getFmtMicrometer
     */
    public static String getFmtRetainTowMicrometer(String number) {
        return getFmtMicrometer(number);
    }

    /**
     * 登录用户是否拥有该权限码
     */
    public static boolean isExistRolesPrivileges(String privilege) {
        // Matches whole entries only, with no trimming, so a stored list "a, b" holds " b" but not
        // "b".
        return Arrays.asList(PreferencesConfig.FRolesPrivileges.get().split(",")).contains(privilege);
    }

    /**
     * 金额加千分位并保留两位小数：1234567.5 → 1,234,567.50；空为 ""，不是数字的原样返回
     */
    public static String getFmtMicrometer(String number) {
        if (isNull(number)) {
            return "";
        }
        try {
            // DecimalFormat rounds half-even by default, so "2.345" gives "2.34" and "2.355" gives
            // "2.36"; surrounding spaces are trimmed before parsing.
            return new DecimalFormat("#,##0.00").format(new BigDecimal(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
