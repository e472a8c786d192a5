/*
 * Flattens a tag tree depth-first into two parallel lists, the tags and their indented labels, and
 * shows them as a multi-choice or single-choice list. A checked array indexed like those lists
 * records the picks. On confirm, each checked tag becomes an id-to-name entry in a map handed to
 * the listener. The listener may be set any time before confirm.
 */
package com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.goods.tag.holder.tag;

import android.app.AlertDialog;
import android.content.Context;

import com.gartanor.iseasoftco.app.main.entity.ClientTagBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 商品标签选择：标签树逐级缩进列出，可多选(isMulti)或单选；确定时回调所选标签 id → 名称
 */
public class GoodsTagTreeSelectDialog {

    private final Context mContext;
    private final boolean isMulti;
    /**
     * tags and labels are filled in the same step, so index i in either matches index i in the
     * checked array.
     */
    private final List<ClientTagBean> tags = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private OnConfirmListener onConfirmListener;

    public GoodsTagTreeSelectDialog(Context context, boolean isMulti, List<ClientTagBean> tagList) {
        this.mContext = context;
        this.isMulti = isMulti;
        addTags(tagList, "");
    }

    /**
     * Pre-order walk: a parent comes before its children, and each level adds four spaces; e.g.
     * root A with child B gives labels "A" and "    B".
     */
    private void addTags(List<ClientTagBean> tagList, String indent) {
        for (ClientTagBean tag : tagList) {
            tags.add(tag);
            labels.add(indent + tag.getFName());
            if (StringUtil.isNotNull(tag.getChildren())) {
                addTags(tag.getChildren(), indent + "    ");
            }
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void show() {
        // A fresh array for each show, so picks from an earlier showing do not carry over.
        boolean[] checked = new boolean[tags.size()];
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle("选择商品标签");
        if (isMulti) {
            builder.setMultiChoiceItems(labels.toArray(new String[0]), checked, (dialog, which, isChecked) -> checked[which] = isChecked);
        } else {
            // -1 starts with no row selected; confirming without a pick sends an empty map.
            builder.setSingleChoiceItems(labels.toArray(new String[0]), -1, (dialog, which) -> {
                // Clearing first keeps at most one true entry in single-choice mode.
                Arrays.fill(checked, false);
                checked[which] = true;
            });
        }
        builder.setPositiveButton("确定", (dialog, which) -> {
            HashMap<String, String> selected = new HashMap<>();
            for (int i = 0; i < checked.length; i++) {
                if (checked[i]) {
                    // Tags with the same id collapse into one map entry, and the later name wins.
                    selected.put(tags.get(i).getFID(), tags.get(i).getFName());
                }
            }
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(selected);
            }
        }).setNegativeButton("取消", null).show();
    }

    public interface OnConfirmListener {
        void onConfirm(HashMap<String, String> selectTagList);
    }
}
