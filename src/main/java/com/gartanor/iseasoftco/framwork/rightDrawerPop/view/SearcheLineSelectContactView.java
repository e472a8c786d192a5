/*
 * On each tap it requests the department tree with its users from api/SysDep/APPDeptList. It shows
 * the tree in OrgSelectOrgnizaDialog with departments left out and users included. The chosen user
 * becomes the value (name, manager id).
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.content.Context;
import android.util.AttributeSet;

import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.OrgSelectOrgnizaDialog;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;

import java.util.List;

/**
 * 从组织架构的人员中选一人，值为 (姓名, 人员id)
 */
public class SearcheLineSelectContactView extends BaseSearcheLineSelectView {

    public SearcheLineSelectContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void pick() {
        HttpUtils<NetResponse<List<OrgnizaBean>>> httpUtils = new HttpUtils<>(getContext());
        httpUtils.param("isFilterAuth", 1).param("isFilterHRAuth", true).param("hasUser", 1);
        httpUtils.post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<OrgnizaBean>> response) {
                // With canSelectOrg false every entry is a user, which is what the cast in the
                // listener relies on.
                OrgSelectOrgnizaDialog dialog = new OrgSelectOrgnizaDialog(getContext(), response.FObject, false, true);
                dialog.setOnConfirmListener(bean -> {
                    OrgnizaBean.ManagesusersinfoBean user = (OrgnizaBean.ManagesusersinfoBean) bean;
                    // If the dialog is closed without a choice, this listener never runs and the
                    // value stays as it was.
                    setValue(new SearchPopBean<>(user.getFName(), user.getFManagerId()));
                });
                dialog.show();
            }
        });
    }
}
