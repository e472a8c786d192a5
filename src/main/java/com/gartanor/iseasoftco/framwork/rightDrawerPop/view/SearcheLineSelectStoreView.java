package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;

import java.util.List;
import java.util.Map;

/**
 * 从仓库列表中选一个，值为 (名称, id)
 */
public class SearcheLineSelectStoreView extends BaseSearcheLineSelectView {

    public SearcheLineSelectStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void pick() {
        new HttpUtils<>(getContext()).get("api/Stock/GetAPPList", new CallBack<NetResponse<List<Map<String, String>>>>() {
            @Override
            public void onSuccess(NetResponse<List<Map<String, String>>> response) {
                List<Map<String, String>> stocks = response.FObject;
                String[] names = new String[stocks.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = stocks.get(i).get("FName");
                }
                new AlertDialog.Builder(getContext())
                        .setItems(names, (dialog, which) ->
                                setValue(new SearchPopBean<>(names[which], stocks.get(which).get("FID"))))
                        .show();
            }
        });
    }
}
