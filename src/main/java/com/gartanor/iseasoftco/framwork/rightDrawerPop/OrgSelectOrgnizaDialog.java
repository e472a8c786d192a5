/*
 * Turns an organisation tree into a flat pick list. The constructor walks the tree depth first
 * once, filling names with the indented labels to show and items with the bean at the same index.
 * show offers names in a list dialog and hands the bean at the tapped index to the listener.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.app.AlertDialog;
import android.content.Context;

import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 在组织架构中选一个部门或一个部门人员，按层级缩进列出
 */
public class OrgSelectOrgnizaDialog {

    private final Context context;
    private final List<String> names = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    private OnConfirmListener onConfirmListener;

    public OrgSelectOrgnizaDialog(Context context, List<OrgnizaBean> orgs, boolean canSelectOrg, boolean canSelectUser) {
        this.context = context;
        add(orgs, "", canSelectOrg, canSelectUser);
    }

    /**
     * Indent grows by one full-width space per level. With both flags, org A holding user U and
     * child B gives A, then U indented once as U(A), then B indented once.
     */
    private void add(List<OrgnizaBean> orgs, String indent, boolean canSelectOrg, boolean canSelectUser) {
        if (orgs == null) {
            return;
        }
        for (OrgnizaBean org : orgs) {
            if (canSelectOrg) {
                names.add(indent + org.getText());
                items.add(org);
            }
            if (canSelectUser && org.getManagesusersinfo() != null) {
                for (OrgnizaBean.ManagesusersinfoBean user : org.getManagesusersinfo()) {
                    names.add(indent + "　" + user.getFName() + "(" + org.getText() + ")");
                    items.add(user);
                }
            }
            add(org.getChildren(), indent + "　", canSelectOrg, canSelectUser);
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    if (onConfirmListener != null) {
                        // The bean is an OrgnizaBean or a ManagesusersinfoBean, depending on the
                        // flags, so the listener must cast accordingly.
                        onConfirmListener.onConfirm(items.get(which));
                    }
                })
                .show();
    }

    public interface OnConfirmListener {
        void onConfirm(Object bean);
    }
}
