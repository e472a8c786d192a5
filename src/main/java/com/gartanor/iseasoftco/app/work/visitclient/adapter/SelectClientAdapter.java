/*
 * Client rows for the multi-select list. This subclass only tells BaseSelectRcvAdapter how to key,
 * name and describe a client, and the base class handles display and selection.
 */
package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.framwork.adapter.BaseSelectRcvAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 可多选的客户列表，点一行选中或取消；所选的客户在换页、搜索后保留
 */
public class SelectClientAdapter extends BaseSelectRcvAdapter<ClientBeanNew.ListBean, BaseSelectRcvAdapter.Holder> {

    public SelectClientAdapter(Context context, Runnable onSelectChanged) {
        super(context, onSelectChanged);
    }

    @Override
    protected String getKey(ClientBeanNew.ListBean bean) {
        // FID is the key the base class uses for each client.
        return bean.getFID();
    }

    @Override
    protected String getName(ClientBeanNew.ListBean bean) {
        return StringUtil.getSafeTxt(bean.getFName());
    }

    @Override
    protected String getInfo(ClientBeanNew.ListBean bean) {
        // 暂无地址 is passed as the fallback text for the address.
        return StringUtil.getSafeTxt(bean.getFAddress(), "暂无地址");
    }
}
