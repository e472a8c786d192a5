/*
 * Stamps photos with a dark band showing the current time and an optional title line, and renders
 * off-screen views to bitmaps. The title is static state shared by all callers. setWaterContent
 * must run before CompressHelper calls addWater, and clearWaterContent after, or a later photo
 * carries the old title.
 */
package com.gartanor.iseasoftco.plugins.waterMark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.gartanor.iseasoftco.app.main.entity.ClientTagBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 照片水印：打开相机/相册前设置内容(步骤或拜访目的、客户标签)，结果处理后清除。
 * 水印为底部半透明条，写拍摄时间和内容标题。
 */
public class WaterMarkUtils {

    private static String waterTitle = "";

    public static void setWaterContent(String title, List<ClientTagBean> clientTags) {
        // 客户标签不写入水印
        waterTitle = StringUtil.getSafeTxt(title);
    }

    public static void clearWaterContent() {
        waterTitle = "";
    }

    /**
     * 在图片上画水印，返回可修改的新图
     */
    public static Bitmap addWater(Bitmap src) {
        // Copies to a mutable ARGB_8888 bitmap because Canvas can draw only on mutable bitmaps.
        // src is left as it was, and the caller frees it.
        Bitmap bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Text scales with width but never drops below 12 px: width 1000 gives 33.3, width 300
        // gives 12.
        float textSize = Math.max(12, w / 30f);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        int lines = StringUtil.isNull(waterTitle) ? 1 : 2;
        // The band height is textSize times 1.4 per line plus 0.6. Two lines at 33.3 px make a
        // band about 113 px high above the bottom edge.
        float bandTop = h - textSize * (lines * 1.4f + 0.6f);
        Paint band = new Paint();
        band.setColor(Color.argb(140, 0, 0, 0));
        canvas.drawRect(0, bandTop, w, h, band);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextSize(textSize);
        float y = bandTop + textSize * 1.3f;
        canvas.drawText(time, textSize / 2, y, text);
        if (lines == 2) {
            canvas.drawText(waterTitle, textSize / 2, y + textSize * 1.4f, text);
        }
        return bitmap;
    }

    /**
     * 把未显示的控件按宽 width 排版后画成图，高为其所需高度(至多 height)
     */
    public static Bitmap convertViewToBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Height is the measured height, capped at height and raised to at least 1, since
        // createBitmap rejects zero. Width 720, height 2000 and a measured 400 give 720x400.
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, Math.min(height, view.getMeasuredHeight())), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
