/*
 * Shows a one-item long-press popup. Its action copies the post text held in the static
 * VerticalCommentWidget.circleBean to the clipboard and confirms with a toast.
 */
package com.gartanor.iseasoftco.app.colleagues.view.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.gartanor.iseasoftco.app.colleagues.view.VerticalCommentWidget;
import com.gartanor.iseasoftco.app.colleagues.view.bean.TranslationState;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

public class Utils {

    /**
     * 长按菜单"复制"：复制 VerticalCommentWidget.circleBean 的正文
     */
    public static void showPopupMenu(Context context, VerticalCommentWidget widget, int commentPosition, View anchor,
                                     TranslationState state, int position) {
        PopupMenu menu = new PopupMenu(context, anchor);
        // The menu has exactly one item, so the listener below does not check which item was
        // tapped.
        menu.getMenu().add("复制");
        menu.setOnMenuItemClickListener(item -> {
            // Copies only for CONTENT_COPY and only when a post is held; in every other case the
            // tap just closes the menu. The text comes from the shared static field, not from
            // widget, commentPosition or position.
            if (state == TranslationState.CONTENT_COPY && VerticalCommentWidget.circleBean != null) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("content", VerticalCommentWidget.circleBean.getContent()));
                ToastUtils.showShort("已复制");
            }
            // Returning true marks the menu click as handled.
            return true;
        });
        menu.show();
    }
}
