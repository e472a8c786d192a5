/*
 * Builds a right-side filter panel for warehouse record lists. The constructor fills each search
 * row from the incoming map of SEARCH_TYPE to SearchPopBean, hides rows according to curType, and
 * wires the status list, the organisation picker and the in/out stock type pickers. The type and
 * organisation lists are fetched from the server when a tap finds no usable cached list; they are
 * stored in fields, and the picker method runs again from the reply to open its dialog. Commit
 * collects every row's current value into a fresh map, passes it to the commit listener if one is
 * set, and closes the panel. Reset is handed to resetAllView.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.CustTypeBean;
import com.gartanor.iseasoftco.app.wms.recordlist.WmsListRecordBaseActivity;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dialog.ListSelectWithCloseDialog;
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
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectStoreView;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every row's value moves under one WmsListRecordBaseActivity.SEARCH_TYPE key, both when the panel
 * is filled and when it is committed.
 */
public class WmsRecordListRightPopup extends BaseSearchPopup<WmsListRecordBaseActivity.SEARCH_TYPE> {


    @BindView(R.id.select_order_status)
    SearcheLineSelectDialogView select_order_status;                //订单状态
    @BindView(R.id.select_sale_org)
    SearcheLineSelectDialogView selectSaleOrg;                //所属业务组织
    @BindView(R.id.select_apply_name)
    SearcheLineSelectContactView selectApplyName;              //申请人
    @BindView(R.id.select_dealer)
    SearcheLineSelectDealerView select_dealer;                 //出库客户
    @BindView(R.id.select_out_store)
    SearcheLineSelectStoreView select_out_store;             //出库仓库
    @BindView(R.id.ll_select_out_store)
    LinearLayout ll_select_out_store;
    @BindView(R.id.select_in_store)
    SearcheLineSelectStoreView select_in_store;             //入库仓库
    @BindView(R.id.ll_select_in_store)
    LinearLayout ll_select_in_store;
    @BindView(R.id.select_store)
    SearcheLineSelectStoreView select_store;             //仓库
    @BindView(R.id.ll_select_store)
    LinearLayout ll_select_store;
    @BindView(R.id.select_in_store_type)
    BaseSearcheLineSelectView select_in_store_type;             //入库类型
    @BindView(R.id.ll_select_in_store_type)
    LinearLayout ll_select_in_store_type;
    @BindView(R.id.select_out_store_type)
    BaseSearcheLineSelectView select_out_store_type;             //出库类型
    @BindView(R.id.ll_select_out_store_type)
    LinearLayout ll_select_out_store_type;
    @BindView(R.id.input_bill_no)
    SearcheLineInPutView input_bill_no;                //单号
    @BindView(R.id.date_select)
    SearchDateSelectView dateSelect;                       //日期
    
    /**
     * Organisation tree for the sales-org picker. It stays null until a reply carries a list, so
     * while it is null each tap sends a new request.
     */
    private List<OrgnizaBean> bussinessRegionsBeanList;

    /**
     * Chooses which rows initUi hides. The values 5, 6 and 4 each hide three rows, and any other
     * value hides none. The constructor overwrites this default before initUi reads it.
     */
    public int curType = 5;

    /**
     * Cached in-stock and out-stock type options. They start as empty lists rather than null, and
     * a server reply replaces each list as a whole.
     */
    private List<CustTypeBean> inTypeList = new ArrayList<>();
    private List<CustTypeBean> outTypeList = new ArrayList<>();

    public WmsRecordListRightPopup(BaseActivity activity, Map<WmsListRecordBaseActivity.SEARCH_TYPE, SearchPopBean> searchList	,int curType) {
        super(activity, searchList);
        this.curType = curType;
        // Runs only after curType is stored, because the row hiding reads it. Called earlier, it
        // would see the field's initial value of 5 whatever was passed in.
        initUi();
    }

    private void initUi() {

        // Each row is filled from mSearchMap under the same key that commit later writes. A map
        // produced by commit therefore returns to the same rows.
        select_order_status.setValue(mSearchMap.get(WmsListRecordBaseActivity.SEARCH_TYPE.STATE));
        selectApplyName.setValue(mSearchMap.get(WmsListRecordBaseActivity.SEARCH_TYPE.APPLY_USER));
        selectSaleOrg.setValue(mSearchMap.get(WmsListRecordBaseActivity.SEARCH_TYPE.SALE_ORG));
        select_dealer.setValue(mSearchMap.get(WmsListRecordBaseActivity.SEARCH_TYPE.DEARLER));
        select_store.setValue(mSearchMap.get(WmsListRecordBaseActivity.SEARCH_TYPE.STOCK));
        select_in_store.setValue(mSearchMap.get(WmsListRecordBaseActivity.SEARCH_TYPE.IN_STOCK));
        select_out_store.setValue(mSearchMap.get(WmsListRecordBaseActivity.SEARCH_TYPE.OUT_STOCK));
        select_in_store_type.setValue(mSearchMap.get(WmsListRecordBaseActivity.SEARCH_TYPE.IN_STOCK_TYPE));
        select_out_store_type.setValue(mSearchMap.get(WmsListRecordBaseActivity.SEARCH_TYPE.OUT_STOCK_TYPE));
        input_bill_no.setValue(mSearchMap.get(WmsListRecordBaseActivity.SEARCH_TYPE.BILL_NO));
        dateSelect.setValue(mSearchMap.get(WmsListRecordBaseActivity.SEARCH_TYPE.DATE));

        // Hiding the wrapper LinearLayout removes the whole row. Example: curType 6 hides the
        // general store, in-store and in-store-type rows, and leaves the out-store and
        // out-store-type rows visible.
        if (curType == 5){
            ll_select_store.setVisibility(View.GONE);
            ll_select_out_store.setVisibility(View.GONE);
            ll_select_out_store_type.setVisibility(View.GONE);
        }else if (curType == 6){
            ll_select_store.setVisibility(View.GONE);
            ll_select_in_store.setVisibility(View.GONE);
            ll_select_in_store_type.setVisibility(View.GONE);
        }else if (curType == 4){
            ll_select_store.setVisibility(View.GONE);
            ll_select_in_store_type.setVisibility(View.GONE);
            ll_select_out_store_type.setVisibility(View.GONE);
        }

        initState();
        initOrg();

        // Both type rows open their picker through the same listener interface. The picker may
        // fetch first and then open from the network reply instead.
        select_in_store_type.setOnSearchLineSecletLister(new BaseSearcheLineSelectView.OnSearchLineSecletLister() {
            @Override
            public void onSelect(View view) {
                showInStockTypeDialog();
            }
        });
        select_out_store_type.setOnSearchLineSecletLister(new BaseSearcheLineSelectView.OnSearchLineSecletLister() {
            @Override
            public void onSelect(View view) {
                showOutStockTypeDialog();
            }
        });
    }

    /**
     * Shows the in-stock type choices when StringUtil.isNotNull accepts the cached list. Otherwise
     * it fetches the list, and this method runs again from the reply.
     */
    private void showInStockTypeDialog() {
        if (StringUtil.isNotNull(inTypeList)){
            // Names and ids are kept in two parallel lists, so a tapped position picks both.
            // Position 0 gives the first bean's FName and its FID turned into a string.
            final List<String> listValue = new ArrayList<>();
            final List<String> listValueId = new ArrayList<>();
            if (inTypeList != null && inTypeList.size() > 0){
                for (CustTypeBean bean:inTypeList) {
                    listValue.add(bean.getFName());
                    listValueId.add("" + bean.getFID());
                }
            }
            ListSelectWithCloseDialog dialog = new ListSelectWithCloseDialog(mContext, listValue.toArray(new String[listValue.size()]));
            dialog.setOnClickListener(new ListSelectWithCloseDialog.OnClickListener() {
                @Override
                public void onClick(String name, int position) {
                    // position indexes the array given to the dialog, which was built from
                    // listValue, so it points at the same entry in both lists.
                    String item = listValue.get(position);
                    String value = listValueId.get(position);
                    select_in_store_type.setValue(new SearchPopBean(item, value));
                }
            });
            dialog.show();
        }else{
            getTypeData(true);
        }
    }

    /**
     * Mirrors showInStockTypeDialog for outTypeList and the out-stock type row, and fetches with
     * isIn set to false.
     */
    private void showOutStockTypeDialog() {
        if (StringUtil.isNotNull(outTypeList)){
            final List<String> listValue = new ArrayList<>();
            final List<String> listValueId = new ArrayList<>();
            if (outTypeList != null && outTypeList.size() > 0){
                for (CustTypeBean bean:outTypeList) {
                    listValue.add(bean.getFName());
                    listValueId.add("" + bean.getFID());
                }
            }
            ListSelectWithCloseDialog dialog = new ListSelectWithCloseDialog(mContext, listValue.toArray(new String[listValue.size()]));
            dialog.setOnClickListener(new ListSelectWithCloseDialog.OnClickListener() {
                @Override
                public void onClick(String name, int position) {
                    String item = listValue.get(position);
                    String value = listValueId.get(position);
                    select_out_store_type.setValue(new SearchPopBean(item, value));
                }
            });
            dialog.show();
        }else{
            getTypeData(false);
        }
    }

    /**
     * Fetches one type list. isIn picks the type parameter ("8" for the in list, "9" for the out
     * list) and decides which cache and which picker the reply goes to.
     */
    private void getTypeData(final boolean isIn){
        // The loading view is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity){
            ((BaseActivity) mContext).mLoadingView.show();
        }
        HttpUtils<List<CustTypeBean>> utils = new HttpUtils<>(mContext);
        if (isIn){
            utils.param("type","8");
        }else{
            utils.param("type","9");
        }
        utils.post("api/Auxiliary/GetAPPList", new CallBack<NetResponse<List<CustTypeBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<CustTypeBean>> response) {
                ((BaseActivity) mContext).mLoadingView.dismiss();
                // If the reply's FObject fails the check, the cache stays as it was and no dialog
                // opens, so the next tap requests again.
                if (StringUtil.isNotNull(response.FObject)){
                    if (isIn){
                        inTypeList = response.FObject;
                        showInStockTypeDialog();
                    }else{
                        outTypeList = response.FObject;
                        showOutStockTypeDialog();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // The base callback runs first, then the loading view closes. No dialog opens and
                // both caches are left unchanged.
                super.onFailure(message);
                ((BaseActivity) mContext).mLoadingView.dismiss();
            }
        });
    }


    /**
     * Builds the status filter as parallel name and value lists. Index 0 (all states) maps to
     * "-1", then draft to "0", under review to "1" and approved to "2".
     */
    private void initState() {

        final List<String> nameList = new ArrayList<>();
        final List<String> valueList = new ArrayList<>();
        nameList.add("全部状态");
        nameList.add("草稿");
        nameList.add("审核中");
        nameList.add("已审核");

        valueList.add("-1");
        valueList.add("0");
        valueList.add("1");
        valueList.add("2");

        select_order_status.setShowList(nameList, valueList);
    }

    /**
     * The sales-org row opens the organisation picker rather than a fixed list.
     */
    private void initOrg() {
        selectSaleOrg.setOnSearchLineSecletLister(view -> {
            showOrgSelectDialog(selectSaleOrg);
        });
    }


    /**
     * Opens the organisation picker for the given row and writes the confirmed choice back to that
     * row as a SearchPopBean of display text and id.
     */
    private void showOrgSelectDialog(final View view) {
        // A null list means it has not been fetched yet. The request re-enters this method with
        // the same view once a list is stored; a reply with none opens nothing.
        if (bussinessRegionsBeanList == null) {
            requestMyAuthorityRegions(true, view);
            return;
        }
        OrgSelectOrgnizaDialog dialog = new OrgSelectOrgnizaDialog(mContext, bussinessRegionsBeanList, true, true);
        dialog.show();
        dialog.setOnConfirmListener(new OrgSelectOrgnizaDialog.OnConfirmListener() {
            @Override
            public void onConfirm(Object selected) {
                // A null selection leaves the row unchanged.
                if (selected == null) {
                    return;
                }
                // Two result types are handled: an organisation uses getText/getValue, and a
                // manager entry uses getFName/getFManagerId. Any other type, or a view that is not
                // a BaseSearcheLineSelectView, is ignored.
                if (view instanceof BaseSearcheLineSelectView) {
                    if (selected instanceof OrgnizaBean) {
                        OrgnizaBean o = (OrgnizaBean) selected;
                        ((BaseSearcheLineSelectView) view).setValue(new SearchPopBean(o.getText(), o.getValue()));
                    } else if (selected instanceof OrgnizaBean.ManagesusersinfoBean) {
                        OrgnizaBean.ManagesusersinfoBean o = (OrgnizaBean.ManagesusersinfoBean) selected;
                        ((BaseSearcheLineSelectView) view).setValue(new SearchPopBean(o.getFName(), o.getFManagerId()));
                    }
                }

            }
        });

    }

    /**
     * 查询授权的组织架构
     */
    private void requestMyAuthorityRegions(final boolean isShowToast, final View view) {
        // The loading view is shown only for a BaseActivity context. On both outcomes it is
        // dismissed under the same check.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.show();
        }
        HttpUtils<List<OrgnizaBean>> httpUtils = new HttpUtils<>(mContext);
        httpUtils.param("isFilterAuth", 1);
        httpUtils.param("isFilterHRAuth", true);
        httpUtils.param("hasUser", 0).post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<OrgnizaBean>> response) {
                // The list is stored before any dialog opens, because showOrgSelectDialog reads
                // the field and would otherwise send the request again.
                bussinessRegionsBeanList = response.FObject;
                // isShowToast decides whether the dialog opens after loading; the list is cached
                // either way. A null list opens nothing; the next tap requests again.
                if (isShowToast && bussinessRegionsBeanList != null) {
                    showOrgSelectDialog(view);
                }
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.dismiss();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.dismiss();
                }
            }
        });
    }

    /**
     * The views are bound by required id lookups, so the layout shown for this popup must contain
     * each bound id.
     */
    @Override
    protected int setLayout() {
        return R.layout.pop_wms_record_llist;
    }



    /**
     * Collects all eleven rows into a new map, hidden rows included. Visibility does not change
     * what getValue returns, so hidden rows still send their values.
     */
    private void commit(){
        //赋值
        Map<WmsListRecordBaseActivity.SEARCH_TYPE, SearchPopBean> searchMap = new HashMap<>();
        searchMap.put(WmsListRecordBaseActivity.SEARCH_TYPE.STATE, select_order_status.getValue());
        searchMap.put(WmsListRecordBaseActivity.SEARCH_TYPE.APPLY_USER, selectApplyName.getValue());
        searchMap.put(WmsListRecordBaseActivity.SEARCH_TYPE.SALE_ORG, selectSaleOrg.getValue());
        searchMap.put(WmsListRecordBaseActivity.SEARCH_TYPE.DEARLER, select_dealer.getValue());
        searchMap.put(WmsListRecordBaseActivity.SEARCH_TYPE.STOCK, select_store.getValue());
        searchMap.put(WmsListRecordBaseActivity.SEARCH_TYPE.IN_STOCK, select_in_store.getValue());
        searchMap.put(WmsListRecordBaseActivity.SEARCH_TYPE.OUT_STOCK, select_out_store.getValue());
        searchMap.put(WmsListRecordBaseActivity.SEARCH_TYPE.IN_STOCK_TYPE, select_in_store_type.getValue());
        searchMap.put(WmsListRecordBaseActivity.SEARCH_TYPE.OUT_STOCK_TYPE, select_out_store_type.getValue());
        searchMap.put(WmsListRecordBaseActivity.SEARCH_TYPE.BILL_NO, input_bill_no.getValue());
        searchMap.put(WmsListRecordBaseActivity.SEARCH_TYPE.DATE, dateSelect.getValue());

        // Without a listener the choices are dropped, but the panel still closes.
        if (getOnSearchCommitLister() != null) {
            getOnSearchCommitLister().commit(searchMap);
        }
        dismiss();
    }

    @OnClick({R.id.tv_search_reset, R.id.tv_search_commit})
    public void onViewClicked(View view) {
        // Each case ends with break, so one click runs one action. Ids other than these two do
        // nothing.
        switch (view.getId()) {
            case R.id.tv_search_commit: {
                commit();
            }
            break;
            case R.id.tv_search_reset: {
                resetAllView();
            }
            break;
        }
    }

}
