package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * 单选列表对话框：点一项即回调它的名称与 id
 */
public class DialogWithListForSearchUtils {

    private static final DialogWithListForSearchUtils instance = new DialogWithListForSearchUtils();

    public static DialogWithListForSearchUtils getInstance() {
        return instance;
    }

    public void showWithListForSearch(Context context, List<String> names, List<String> ids, EditDialogCallBack callBack) {
        new AlertDialog.Builder(context)
                .setItems(names.toArray(new String[0]), (dialog, which) -> callBack.exectEvent(names.get(which), ids.get(which)))
                .setNegativeButton("取消", null)
                .show();
    }

    public interface EditDialogCallBack {
        void exectEvent(String name, String id);
    }
}
