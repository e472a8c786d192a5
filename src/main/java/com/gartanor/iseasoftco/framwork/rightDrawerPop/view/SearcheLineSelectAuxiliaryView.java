/*
 * On each tap it posts the set type to api/Auxiliary/GetAPPList, turns every returned CustTypeBean
 * into a name and an id, replaces the row's list with them and shows it. Nothing is cached, so
 * every tap fetches again.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.content.Context;
import android.util.AttributeSet;

import com.gartanor.iseasoftco.app.client.model.CustTypeBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 从一类辅助资料(setType：渠道、标签、分组、销售区域等)中选一项，值为 (名称, id)
 */
public class SearcheLineSelectAuxiliaryView extends SearcheLineSelectDialogView {

    /**
     * Sent as the type parameter. It stays 0 until setType is called, so set it before the row can
     * be tapped.
     */
    private int type;

    public SearcheLineSelectAuxiliaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void pick() {
        new HttpUtils<>(getContext()).param("type", type).post("api/Auxiliary/GetAPPList", new CallBack<NetResponse<List<CustTypeBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<CustTypeBean>> response) {
                List<String> names = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (CustTypeBean item : response.FObject) {
                    names.add(item.getFName());
                    ids.add(item.getFID());
                }
                setShowList(names, ids);
                showList();
            }
        });
    }
}
