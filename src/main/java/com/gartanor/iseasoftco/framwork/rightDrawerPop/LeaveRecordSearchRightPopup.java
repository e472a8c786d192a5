/*
 * Drives a right-hand search drawer for leave records. It fills seven filter views from the keyed
 * map handed to it and lets the user pick status, department, job and other filters. On commit it
 * returns a fresh map under the same SEARCH_TYPE keys to the registered listener. Department and
 * job choices come from server lists fetched on the first tap; each request caches its result in a
 * field and then calls the opening method again, so a later tap opens the dialog straight away.
 * Reset and commit both arrive through onViewClicked.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.app.work.checkandleave.LeaveRecordNewActivity;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonnelBasicInfoBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchMoreUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.BaseSearcheLineSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearchDateSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineInPutView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectContactView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDealerView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaveRecordSearchRightPopup extends BaseSearchPopup<LeaveRecordNewActivity.SEARCH_TYPE> {

    @BindView(R.id.select_order_status)
    SearcheLineSelectDialogView selectOrderStatus;
    @BindView(R.id.select_area)
    SearcheLineSelectDialogView selectSaleOrg;
    @BindView(R.id.select_saleman)
    SearcheLineSelectContactView selectSaleman;
    @BindView(R.id.input_client_name)
    SearcheLineInPutView inputKey;
    @BindView(R.id.date_select_visit)
    SearchDateSelectView dateSelectVisit;
    @BindView(R.id.select_jobs)
    BaseSearcheLineSelectView select_jobs;

    /**
     * Department tree for the organization dialog. Null means it was not fetched yet or the server
     * returned none, and either way the next tap requests it.
     */
    private List<OrgnizaBean> bussinessRegionsBeanList;
    /**
     * Job names and their ids are kept as parallel lists, paired by index. Both are cleared and
     * rebuilt every time the job dialog opens.
     */
    private List<String> jobvalueList = new ArrayList<>();
    private List<String> jobvalueIdList = new ArrayList<>();
    /**
     * Cached basic-info reply holding the job types. While it is null, opening the job dialog
     * requests it first.
     */
    private PersonnelBasicInfoBean basicInforData = null;
    @BindView(R.id.select_dealer)
    SearcheLineSelectDealerView select_dealer;


    /**
     * Restores every filter from mSearchMap using the same keys commit writes, so reopening the
     * drawer with the last committed map shows the last choices. It then wires the department and
     * job rows to their dialogs and loads the status options.
     */
    private void initUi() {
        //状态
        selectOrderStatus.setValue(mSearchMap.get(LeaveRecordNewActivity.SEARCH_TYPE.STATE));
        //分公司
        selectSaleOrg.setValue(mSearchMap.get(LeaveRecordNewActivity.SEARCH_TYPE.SALE_ORG));
        //申请人
        selectSaleman.setValue(mSearchMap.get(LeaveRecordNewActivity.SEARCH_TYPE.APPLY_USER));
        //岗位
        select_jobs.setValue(mSearchMap.get(LeaveRecordNewActivity.SEARCH_TYPE.JOBS));
        //搜索关键字
        inputKey.setValue(mSearchMap.get(LeaveRecordNewActivity.SEARCH_TYPE.KEY));
        //关联经销商
        select_dealer.setValue(mSearchMap.get(LeaveRecordNewActivity.SEARCH_TYPE.DEARLER));
        //时间
        dateSelectVisit.setValue(mSearchMap.get(LeaveRecordNewActivity.SEARCH_TYPE.DATE));


        selectSaleOrg.setOnSearchLineSecletLister(view -> {
            showOrgSelectDialog(selectSaleOrg);
        });
        // Builds the status options as two parallel lists, pairing the label at index i with its
        // id turned into a string, so an id of 3 becomes "3". The loop runs over selectPString's
        // length, so selectPStringId needs at least as many entries.
        List list = new ArrayList();
        List idlist = new ArrayList();
        for (int i =0 ;i<LeaveRecordNewActivity.selectPString.length;i++) {
            idlist.add(LeaveRecordNewActivity.selectPStringId[i]+"");
            list.add(LeaveRecordNewActivity.selectPString[i]);

        }
        selectOrderStatus.setShowList(list,idlist);
        select_jobs.setOnSearchLineSecletLister(view -> {
            showSelectJobDialog(select_jobs);
        });

    }

    /**
     * Opens a multi-select job dialog, or first fetches the job types when none are cached. On
     * success the fetch calls back into this method.
     */
    private void showSelectJobDialog(View view) {
        jobvalueList.clear();
        jobvalueIdList.clear();
        if (basicInforData != null) {
            List<PersonnelBasicInfoBean.JobTypesBean> jobTypes = basicInforData.getJobTypes();
            if (StringUtil.isNotNull(jobTypes) && jobTypes.size() > 0) {
                for (PersonnelBasicInfoBean.JobTypesBean jobTypesBean : jobTypes) {
                    // Only job types whose enable flag equals 1 are offered; the others are
                    // skipped.
                    if (jobTypesBean.getFIsEnable() == 1) {
                        jobvalueList.add(StringUtil.getSafeTxt(jobTypesBean.getFName()));
                        jobvalueIdList.add(StringUtil.getSafeTxt(jobTypesBean.getFID() + ""));
                    }
                }
            }
            // Pre-selects the ids already stored on the job row. The stored data is a comma-joined
            // id string, so "4,9" becomes the ids "4" and "9".
            List<String> ids = new ArrayList<>();
            String data = "";
            // If reading the row's current value throws, the error is printed and data stays
            // empty.
            try {
                data = (String) select_jobs.getValue().getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String[] split = data.split(",");
            for (String s : split) {
                ids.add(s);
            }
            DialogWithListForSearchMoreUtils.getInstance().showWithListForSearch(mActivity,
                    jobvalueList,
                    jobvalueIdList, ids, new DialogWithListForSearchMoreUtils.EditDialogCallBack() {
                        // The dialog hands back the chosen names and ids as strings. Both are
                        // stored together on the row, and the id string is what gets split on
                        // commas when the dialog reopens.
                        @Override
                        public void exectEvent(String selectPString, String selectPStringId) {

                            String value = StringUtil.getSafeTxt(selectPString);
                            String data = StringUtil.getSafeTxt(selectPStringId);
                            ((BaseSearcheLineSelectView) view).setValue(new SearchPopBean(value, data));

                        }
                    });
        } else {
            requestBasicInfo(view);
        }
    }

    /**
     * Fetches the basic info that holds the job types. When the context is a BaseActivity, its
     * loading view is shown while waiting.
     */
    private void requestBasicInfo(final View view) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.show();
        }
        HttpUtils<NetResponse<PersonnelBasicInfoBean>> mHttpUtils = new HttpUtils<>(mActivity);
        mHttpUtils.param("BillTypeID", "714");
        mHttpUtils.param("billid", 0);
        mHttpUtils.get("api/PersonalApply/APPGetBasicInfo", new CallBack<NetResponse<PersonnelBasicInfoBean>>() {
            @Override
            public void onSuccess(NetResponse<PersonnelBasicInfoBean> response) {
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.dismiss();
                }
                // A null payload leaves the cache null and opens nothing, so the next tap requests
                // again.
                if (response.FObject != null) {
                    basicInforData = response.FObject;
                    // On reopening, basicInforData is now set, so the method goes straight to the
                    // dialog and the recursion stops after one step.
                    showSelectJobDialog(view);
                }

            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // The loading view is dismissed on failure as well, so it does not stay up after a
                // failed request.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.dismiss();
                }
            }
        });
    }

    /**
     * A null list means departments were never loaded. The request reopens this method once the
     * list arrives; a reply with none opens nothing.
     */
    private void showOrgSelectDialog(final View view) {
        if (bussinessRegionsBeanList == null) {
            requestMyAuthorityRegions(true, view);
        } else {
            OrgSelectOrgnizaDialog dialog = new OrgSelectOrgnizaDialog(mContext, bussinessRegionsBeanList, true, true);
            dialog.show();
            dialog.setOnConfirmListener(new OrgSelectOrgnizaDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Object bean) {
                    // The dialog can return either a department or one of its contact users. Each
                    // is stored with its display text and id, and any other type is ignored.
                    if (view != null && bean != null) {
                        if (view instanceof BaseSearcheLineSelectView) {
                            if (bean instanceof OrgnizaBean) {//部门
                                OrgnizaBean orgBean = (OrgnizaBean) bean;
                                ((BaseSearcheLineSelectView) view).setValue(new SearchPopBean(orgBean.getText(), orgBean.getValue()));
                            } else if (bean instanceof OrgnizaBean.ManagesusersinfoBean) {//部门联系人
                                OrgnizaBean.ManagesusersinfoBean userinfoBean = (OrgnizaBean.ManagesusersinfoBean) bean;
                                ((BaseSearcheLineSelectView) view).setValue(new SearchPopBean(userinfoBean.getFName(), userinfoBean.getFManagerId()));
                            }
                        }
                    }
                }
            });
        }


    }

    /**
     * Fetches the departments the user may see, showing the loading view meanwhile when the
     * context is a BaseActivity. The flag only decides whether the dialog reopens after a reply,
     * and every caller here passes true.
     */
    private void requestMyAuthorityRegions(final boolean isShowToast, final View view) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.show();
        }
        HttpUtils<NetResponse<List<OrgnizaBean>>> mHttpUtils = new HttpUtils<>(mContext);
        mHttpUtils.param("isFilterAuth", 1);
        mHttpUtils.param("isFilterHRAuth", true);
        mHttpUtils.param("hasUser", 0);
        mHttpUtils.post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<OrgnizaBean>> response) {
                // The result replaces the cached list even when it is null.
                bussinessRegionsBeanList = response.FObject;
                // A null list opens nothing; the next tap requests again.
                if (isShowToast && bussinessRegionsBeanList != null) {
                    // On this path the dialog opens before the loading view is dismissed.
                    showOrgSelectDialog(view);
                }
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.dismiss();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.dismiss();
                }
            }
        });
    }

    /**
     * initUi reads the bound view fields and mSearchMap, so it runs only after the base
     * constructor has returned.
     */
    public LeaveRecordSearchRightPopup(BaseActivity context, Map orderSearchMap) {
        super(context, orderSearchMap);
        initUi();

    }

    @Override
    protected int setLayout() {
        return R.layout.pop_leave_record;
    }


    /**
     * Gathers each view's current value under its SEARCH_TYPE key, the same keys initUi reads. It
     * hands the map to the commit listener when one is set and closes the drawer whether or not a
     * listener exists.
     */
    private void commit() {
        Map map = new HashMap<LeaveRecordNewActivity.SEARCH_TYPE, SearchPopBean>();
        map.put(LeaveRecordNewActivity.SEARCH_TYPE.STATE, selectOrderStatus.getValue());
        map.put(LeaveRecordNewActivity.SEARCH_TYPE.SALE_ORG, selectSaleOrg.getValue());
        map.put(LeaveRecordNewActivity.SEARCH_TYPE.APPLY_USER, selectSaleman.getValue());
        map.put(LeaveRecordNewActivity.SEARCH_TYPE.JOBS, select_jobs.getValue());
        map.put(LeaveRecordNewActivity.SEARCH_TYPE.KEY, inputKey.getValue());
        map.put(LeaveRecordNewActivity.SEARCH_TYPE.DEARLER, select_dealer.getValue());
        map.put(LeaveRecordNewActivity.SEARCH_TYPE.DATE, dateSelectVisit.getValue());
        if (getOnSearchCommitLister() != null) {
            getOnSearchCommitLister().commit(map);
        }
        dismiss();

    }

    /**
     * Both buttons share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.tv_search_commit, R.id.tv_search_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_reset:
                resetAllView();
                break;
            case R.id.tv_search_commit:
                commit();
                break;
        }
    }
}
