/*
 * A row that offers a list dialog of display names and stores the pick as (name, value at the same
 * index). names and values are parallel lists, filled by setShowList either directly or through
 * setGradeList or showListFrom. pick shows whatever was set last, and an empty dialog when nothing
 * was set.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 从 setShowList 给出的列表中选一项
 */
public class SearcheLineSelectDialogView extends BaseSearcheLineSelectView {

    private List<String> names = new ArrayList<>();
    private List<String> values = new ArrayList<>();

    public SearcheLineSelectDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both lists are stored as given, not copied. They must have equal length, since a tap uses
     * one index for both.
     */
    public void setShowList(List<String> names, List<String> values) {
        this.names = names;
        this.values = values;
    }

    /**
     * 从客户等级中选，值为 (FName, FGradeId)
     */
    public void setGradeList(List<MemberGradesBean> gradeList) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // A null gradeList throws a NullPointerException from this loop.
        for (MemberGradesBean grade : gradeList) {
            names.add(grade.getFName());
            ids.add(grade.getFGradeId());
        }
        setShowList(names, ids);
    }

    @Override
    protected void pick() {
        showList();
    }

    protected void showList() {
        new AlertDialog.Builder(getContext())
                .setItems(names.toArray(new String[0]), (dialog, which) ->
                        setValue(new SearchPopBean<>(names.get(which), values.get(which))))
                .show();
    }

    /**
     * 从该地址返回的列表中选一项，值为 (FName, FID)
     */
    protected void showListFrom(String url) {
        // Uses GET, while the auxiliary row posts. A row lacking FName or FID contributes null at
        // that index.
        new HttpUtils<>(getContext()).get(url, new CallBack<NetResponse<List<Map<String, String>>>>() {
            @Override
            public void onSuccess(NetResponse<List<Map<String, String>>> response) {
                List<String> names = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (Map<String, String> row : response.FObject) {
                    names.add(row.get("FName"));
                    ids.add(row.get("FID"));
                }
                setShowList(names, ids);
                showList();
            }
        });
    }
}
