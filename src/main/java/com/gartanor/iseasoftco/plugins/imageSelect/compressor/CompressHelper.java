/*
 * Turns a photo file into a smaller JPEG. It reads only the dimensions first, picks a power-of-two
 * sample size, decodes once, optionally stamps the WaterMarkUtils watermark, and writes the
 * result. One shared instance holds the output directory under the app cache.
 */
package com.gartanor.iseasoftco.plugins.imageSelect.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.gartanor.iseasoftco.plugins.waterMark.WaterMarkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * 图片压缩：长边缩到 1280 以内，按需加水印，存为缓存目录 compress/ 下各自一个子目录里的同名 JPEG。
 * 不是图片或写入失败时返回原文件。可在任意线程调用。
 */
public class CompressHelper {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    /**
     * Volatile, so a thread that sees the instance also sees its outDir. getDefault keeps the
     * application context of the first caller and ignores later contexts.
     */
    private static volatile CompressHelper instance;

    private final File outDir;

    private CompressHelper(Context context) {
        outDir = new File(context.getApplicationContext().getCacheDir(), "compress");
    }

    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) {
                    instance = new CompressHelper(context);
                }
            }
        }
        return instance;
    }

    public File compressToFile(File file, boolean addWater) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // Both sizes stay non-positive when the file cannot be decoded as an image, so the input
        // file is returned untouched.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        options.inSampleSize = 1;
        // Doubles the sample size until the long side fits. For 4000x3000 the long side goes 4000,
        // 2000, then 1000, so inSampleSize 4 decodes about 1000x750; a photo 1281 wide drops to
        // about 640.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file;
        }
        if (addWater) {
            Bitmap water = WaterMarkUtils.addWater(bitmap);
            // addWater draws on a copy, so the source can be freed here; the finally block frees
            // whichever bitmap is current.
            bitmap.recycle();
            bitmap = water;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // A fresh random directory per call lets two sources with the same name coexist and keeps
        // the base name. photo.png becomes <random>/photo.jpg, and a name whose only dot is its
        // first character, such as .abc, becomes .abc.jpg.
        File out = new File(new File(outDir, UUID.randomUUID().toString()), (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            // A stream that cannot be opened or written lands here, and the caller gets the
            // original file back.
            return file;
        } finally {
            bitmap.recycle();
        }
    }
}
