/*
 * Builds, in its constructor, a dialog showing a QR code and the text of a shared URL. The
 * constructor lays out a square image and a selectable text line vertically and adds a close
 * button. createCode encodes the URL with ZXing and copies the module matrix into a
 * black-and-white bitmap. When the URL is empty or encoding fails, the image stays blank, but the
 * text and button still show.
 */
package com.gartanor.iseasoftco.app.work.eventreport.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 活动分享：分享地址的二维码和地址
 */
public class EventReportCodeDialog extends AlertDialog {

    /**
     * SIZE sets both the encoded bitmap size and the image view's layout size, in pixels. Changing
     * it changes both.
     */
    private static final int SIZE = 480;

    public EventReportCodeDialog(Context context, String url) {
        super(context);
        setTitle("扫码查看活动");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The padding values are raw pixels, not dp, so the padding looks different on screens of
        // different density.
        layout.setPadding(32, 32, 32, 32);
        ImageView ivCode = new ImageView(context);
        Bitmap code = createCode(StringUtil.getSafeTxt(url));
        // A null code leaves the image view empty, but it still takes its full SIZE by SIZE space.
        if (code != null) {
            ivCode.setImageBitmap(code);
        }
        layout.addView(ivCode, new LinearLayout.LayoutParams(SIZE, SIZE));
        TextView tvUrl = new TextView(context);
        tvUrl.setText(StringUtil.getSafeTxt(url));
        // Selectable text lets the user copy the URL when they cannot scan it.
        tvUrl.setTextIsSelectable(true);
        layout.addView(tvUrl);
        setView(layout);
        setButton(BUTTON_NEGATIVE, "关闭", (dialog, which) -> dismiss());
    }

    private static Bitmap createCode(String content) {
        // An empty or null URL gives no code at all, so no QR is made for missing content.
        if (StringUtil.isNull(content)) {
            return null;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            // Pixels are stored row by row at index y*SIZE + x, so x=3 and y=2 land at 2*480+3 =
            // 963.
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Set modules become opaque black and the rest opaque white, which gives the
                    // code its full contrast.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // A WriterException gives null, which the constructor treats like an empty URL.
            return null;
        }
    }
}
