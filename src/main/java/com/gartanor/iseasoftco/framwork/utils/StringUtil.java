package com.gartanor.iseasoftco.framwork.utils;

import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

import java.util.Arrays;
import java.util.List;

public class StringUtil {

    public static boolean isNull(String str) {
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
     * 登录用户是否拥有该权限码
     */
    public static boolean isExistRolesPrivileges(String privilege) {
        return Arrays.asList(PreferencesConfig.FRolesPrivileges.get().split(",")).contains(privilege);
    }
}
