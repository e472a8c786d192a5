/*
 * Shows a dialog whose title is a search box above a list of names. Typing narrows the list to
 * names that contain the trimmed text. Tapping a row reports the name and id stored at that row's
 * original index. The shared list `shown` maps each adapter row back to its index in names and
 * ids, so the two input lists must be parallel. The filter runs once before the dialog opens, so
 * the full list is there before any typing.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 可搜索的单选列表对话框：输入文字筛选名称，点选后回调名称与 id
 */
public class DialogWithListForSearchUtils {

    /**
     * A single shared instance is enough because the class keeps no state between calls.
     */
    private static final DialogWithListForSearchUtils instance = new DialogWithListForSearchUtils();

    public static DialogWithListForSearchUtils getInstance() {
        return instance;
    }

    public void showWithListForSearch(Context context, List<String> names, List<String> ids, EditDialogCallBack callBack) {
        // shown[row] is the index into names and ids for that adapter row; it is rebuilt together
        // with the adapter on every filter run.
        List<Integer> shown = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        EditText search = new EditText(context);
        search.setHint("搜索");
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(search)
                .setAdapter(adapter, (d, which) -> callBack.exectEvent(names.get(shown.get(which)), ids.get(shown.get(which))))
                .setNegativeButton("取消", null)
                .create();
        // An empty key matches every name, since contains("") is true; e.g. names [a, ab, b] with
        // key "a" give shown [0, 1].
        Runnable filter = () -> {
            String key = search.getText().toString().trim();
            shown.clear();
            adapter.clear();
            for (int i = 0; i < names.size(); i++) {
                if (names.get(i).contains(key)) {
                    shown.add(i);
                    adapter.add(names.get(i));
                }
            }
        };
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-filtering after each edit keeps shown and the adapter in step, so a click
                // index always maps through the current list.
                filter.run();
            }
        });
        // Filling before show means the complete list is visible before the user types anything.
        filter.run();
        dialog.show();
    }

    public interface EditDialogCallBack {
        void exectEvent(String fItemName, String fItemId);
    }
}
