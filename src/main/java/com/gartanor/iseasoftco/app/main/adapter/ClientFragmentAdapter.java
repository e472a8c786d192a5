package com.gartanor.iseasoftco.app.main.adapter;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.order.ClientOrderAddActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientTaskActivity;

/**
 * 客户列表的操作：拜访、下单
 */
public class ClientFragmentAdapter {

    private final Context mContext;

    public ClientFragmentAdapter(Context context) {
        this.mContext = context;
    }

    public void goToVisitActivity(ClientBeanNew.ListBean bean) {
        Intent intent = new Intent(mContext, VisitClientTaskActivity.class);
        intent.putExtra("client", bean);
        mContext.startActivity(intent);
    }

    public void goToClientOrderAddActivity(ClientBeanNew.ListBean bean) {
        Intent intent = new Intent(mContext, ClientOrderAddActivity.class);
        intent.putExtra("client", bean);
        mContext.startActivity(intent);
    }
}
