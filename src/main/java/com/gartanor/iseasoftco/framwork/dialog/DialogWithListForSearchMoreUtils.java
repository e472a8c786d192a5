/*
 * A shared stateless instance shows a multi-choice list dialog; the selection lives in a boolean
 * array created for each call.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选列表对话框：checkedIds 中的项预先选中，确定后回调以逗号连接的名称与 id
 */
public class DialogWithListForSearchMoreUtils {

    private static final DialogWithListForSearchMoreUtils instance = new DialogWithListForSearchMoreUtils();

    public static DialogWithListForSearchMoreUtils getInstance() {
        return instance;
    }

    public void showWithListForSearch(Context context, List<String> names, List<String> ids, List<String> checkedIds, EditDialogCallBack callBack) {
        // ids must have at least as many entries as names, paired by index, or ids.get throws.
        boolean[] checked = new boolean[names.size()];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = checkedIds != null && checkedIds.contains(ids.get(i));
        }
        new AlertDialog.Builder(context)
                .setMultiChoiceItems(names.toArray(new String[0]), checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("确定", (dialog, which) -> {
                    List<String> selectNames = new ArrayList<>();
                    List<String> selectIds = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            selectNames.add(names.get(i));
                            selectIds.add(ids.get(i));
                        }
                    }
                    // Example: names A, B, C with ids 1, 2, 3 and B and C checked gives "B,C" and
                    // "2,3", in list order rather than tap order.
                    callBack.exectEvent(String.join(",", selectNames), String.join(",", selectIds));
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public interface EditDialogCallBack {
        void exectEvent(String names, String ids);
    }
}
