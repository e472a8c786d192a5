/*
 * Actions behind the client list. The visit and order-entry screens are started from the stored
 * context with the client in the "client" extra, and a client can be turned into a visit-plan
 * entry.
 */
package com.gartanor.iseasoftco.app.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.order.ClientOrderAddActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientTaskActivity;

/**
 * 客户列表的操作：拜访、下单、加入拜访计划
 */
public class ClientFragmentAdapter {

    private final Context mContext;

    public ClientFragmentAdapter(Context context) {
        this.mContext = context;
    }

    public void goToVisitActivity(ClientBeanNew.ListBean bean) {
        Intent intent = new Intent(mContext, VisitClientTaskActivity.class);
        intent.putExtra("client", bean);
        // The stored context starts the screen directly, so it must be able to start activities.
        mContext.startActivity(intent);
    }

    public void goToClientOrderAddActivity(ClientBeanNew.ListBean bean) {
        Intent intent = new Intent(mContext, ClientOrderAddActivity.class);
        intent.putExtra("client", bean);
        mContext.startActivity(intent);
    }

    /**
     * 客户转成拜访计划的一项
     */
    public VisitPlanBean addToVisitPlan(ClientBeanNew.ListBean bean, Activity activity) {
        // The VisitPlanBean constructor does the conversion; activity is not read here.
        return new VisitPlanBean(bean);
    }
}
