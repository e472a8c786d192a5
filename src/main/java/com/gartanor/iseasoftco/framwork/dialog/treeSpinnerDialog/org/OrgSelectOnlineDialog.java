/*
 * Flattens a region tree depth-first into parallel lists of indented names and regions, keeping
 * only regions the two flags allow. It shows them as a plain list, and a tap hands the matching
 * region to the listener. Children of a region that was filtered out are still visited. For
 * example, with canSelectParent false and canSelectLeaf true, only leaves appear, each indented by
 * its depth.
 */
package com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org;

import android.app.AlertDialog;
import android.content.Context;

import com.gartanor.iseasoftco.app.client.model.BussinessBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 在业务区域树中选一个区域，按层级缩进列出；canSelectParent 为有下级的区域可选，canSelectLeaf 为末级可选
 */
public class OrgSelectOnlineDialog {

    private final Context context;
    private final List<String> names = new ArrayList<>();
    private final List<BussinessBean> items = new ArrayList<>();
    private OnConfirmListener onConfirmListener;

    public OrgSelectOnlineDialog(Context context, List<BussinessBean> regions, boolean canSelectParent, boolean canSelectLeaf) {
        this.context = context;
        add(regions, "", canSelectParent, canSelectLeaf);
    }

    private void add(List<BussinessBean> regions, String indent, boolean canSelectParent, boolean canSelectLeaf) {
        // A null child list ends the recursion; a null top-level list gives an empty dialog.
        if (regions == null) {
            return;
        }
        for (BussinessBean region : regions) {
            boolean isParent = StringUtil.isNotNull(region.getChildren());
            // A region counts as a parent when StringUtil.isNotNull accepts its child list; the
            // flag for its kind decides whether it is listed.
            if (isParent ? canSelectParent : canSelectLeaf) {
                names.add(indent + region.getFName());
                items.add(region);
            }
            // The indent grows by one full-width space per level, whether or not this region was
            // listed.
            add(region.getChildren(), indent + "　", canSelectParent, canSelectLeaf);
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("选择区域")
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    // which indexes names, and items was filled in the same step, so it picks the
                    // same region.
                    if (onConfirmListener != null) {
                        onConfirmListener.onConfirm(items.get(which));
                    }
                })
                .show();
    }

    public interface OnConfirmListener {
        void onConfirm(BussinessBean bean);
    }
}
