package com.gartanor.iseasoftco.app.main.adapter;

import android.app.Activity;

import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;

/**
 * 客户列表的操作
 */
public class ClientFragmentAdapter {

    public ClientFragmentAdapter(Activity activity) {
    }

    /**
     * 客户转成拜访计划的一项
     */
    public VisitPlanBean addToVisitPlan(ClientBeanNew.ListBean bean, Activity activity) {
        return new VisitPlanBean(bean);
    }
}
