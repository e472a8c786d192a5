/*
 * A centered text showing either the empty-data or the load-failed message; the whole view is
 * clickable and asks its owner to reload.
 */
package com.gartanor.iseasoftco.plugins.gloading;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;

/**
 * 列表的空数据(4)与加载失败(3)提示，点击时回调 onRefer 刷新
 */
public class GlobalLoadingStatusView extends LinearLayout {

    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private final TextView tvStatus;

    public GlobalLoadingStatusView(Context context, OnEmptyLister onEmptyLister) {
        super(context);
        setGravity(Gravity.CENTER);
        // 400 is in raw pixels.
        setMinimumHeight(400);
        tvStatus = new TextView(context);
        tvStatus.setTextColor(getResources().getColor(R.color.text_gray));
        addView(tvStatus);
        setOnClickListener(v -> {
            if (onEmptyLister != null) {
                onEmptyLister.onRefer();
            }
        });
        // Starts in the empty-data state until setStatus says otherwise.
        setStatus(STATUS_EMPTY_DATA);
    }

    public void setStatus(int status) {
        // Any status other than STATUS_LOAD_FAILED, unknown values included, shows the empty-data
        // text.
        tvStatus.setText(status == STATUS_LOAD_FAILED ? "加载失败,点击重试" : "暂无数据");
    }

    public interface OnEmptyLister {
        void onRefer();
    }
}
