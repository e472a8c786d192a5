/*
 * Small file helpers: readable size text, file suffix, saving a bitmap as a JPEG in the app cache,
 * and reading a file into Base64. Failures are printed, not thrown.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.gartanor.iseasoftco.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.UUID;

public class FileUtil {

    /**
     * 文件大小显示，如 512B、3.25KB、1.5MB
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.##");
        // Each unit is chosen by the first limit the size is under, with at most two decimals and
        // no trailing zeros. For example, 1536 gives 1.5KB and 3407872 gives 3.25MB; negative
        // sizes fall into the bytes case.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    /**
     * 地址或文件名的后缀(含点，如 ".jpg")，无后缀时为空串
     */
    public static String getFileType(String url) {
        int dot = url.lastIndexOf('.');
        // A dot before the last slash belongs to a folder, so dir.v2/readme gives empty text while
        // dir/photo.jpg gives .jpg.
        return dot < 0 || dot < url.lastIndexOf('/') ? "" : url.substring(dot);
    }

    /**
     * 图片存为缓存目录下随机名的 JPEG，返回路径；bitmap 为空时存一个空文件
     */
    public static String saveBitmapRandom(Bitmap bitmap) {
        File file = new File(AppApplication.getInstance().getCacheDir(), UUID.randomUUID() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    /**
     * 文件内容的 Base64(无换行)，读取失败为 ""
     */
    public static String imageToBase64(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the text on one line.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
