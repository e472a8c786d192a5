package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 从 setShowList 给出的列表中选一项
 */
public class SearcheLineSelectDialogView extends BaseSearcheLineSelectView {

    private List<String> names = new ArrayList<>();
    private List<String> values = new ArrayList<>();

    public SearcheLineSelectDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowList(List<String> names, List<String> values) {
        this.names = names;
        this.values = values;
    }

    @Override
    protected void pick() {
        new AlertDialog.Builder(getContext())
                .setItems(names.toArray(new String[0]), (dialog, which) ->
                        setValue(new SearchPopBean<>(names.get(which), values.get(which))))
                .show();
    }
}
