/*
 * Drives a right-hand search drawer for car orders. Seven filter views are filled from the keyed
 * map handed in, and the area row opens an organization dialog. Commit returns a new map under the
 * same ORDER_SEARCH_TYPE keys to the registered listener and then closes the drawer. The area list
 * is fetched from the server on the first tap and cached in a field, and the opening method is
 * called again so the dialog appears once the list arrives. Reset and commit come in through
 * onViewClicked.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.BussinessBean;
import com.gartanor.iseasoftco.app.order.fragment.OrderListFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org.OrgSelectOnlineDialog;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.BaseSearcheLineSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearchDateSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineInPutView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectContactView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCarSearchRightPopup extends BaseSearchPopup<OrderListFragment.ORDER_SEARCH_TYPE> {

    @BindView(R.id.select_area)
    SearcheLineSelectDialogView selectArea;
    @BindView(R.id.select_saleman)
    SearcheLineSelectContactView selectSaleman;
    @BindView(R.id.select_grade)
    SearcheLineSelectDialogView selectGrade;
    @BindView(R.id.input_client)
    SearcheLineInPutView inputClient;
    @BindView(R.id.input_order_code)
    SearcheLineInPutView inputOrderCode;
    @BindView(R.id.input_car_code)
    SearcheLineInPutView inputCarCode;
    @BindView(R.id.date_shop)
    SearchDateSelectView dateShop;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout commonTitleViewLayoutLeftContainer;
    @BindView(R.id.tv_search_reset)
    TextView tvSearchReset;
    @BindView(R.id.tv_search_commit)
    TextView tvSearchCommit;
    /**
     * 区域列表
     */
    private List<BussinessBean> bussinessRegionsBeanList;

    /**
     * initUI reads the bound views and mSearchMap, so it runs after the base constructor returns.
     */
    public OrderCarSearchRightPopup(BaseActivity context, Map orderSearchMap) {
        super(context, orderSearchMap);
        initUI();
    }

    /**
     * Restores each filter from mSearchMap with the keys commit writes, so a drawer opened with
     * the last committed map shows the last choices. Only the area row gets a tap handler here.
     */
    private void initUI() {
        //区域
        selectArea.setValue(mSearchMap.get(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_AREA));
        //购车人
        selectSaleman.setValue(mSearchMap.get(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_CLIENT));
        //车型等级
        selectGrade.setValue(mSearchMap.get(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_GRADE));
        //购车人姓名查询
        inputClient.setValue(mSearchMap.get(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_NAME));
        //订单编号查询
        inputOrderCode.setValue(mSearchMap.get(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_ID));
        //车辆编码查询
        inputCarCode.setValue(mSearchMap.get(OrderListFragment.ORDER_SEARCH_TYPE.CAR_ID));
        //下单日期
        dateShop.setValue(mSearchMap.get(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_DATE));
        selectArea.setOnSearchLineSecletLister(view -> {
            showOrgSelectDialog(selectArea);
        });
    }

    /**
     * A null list means the regions were never loaded or came back null. In that case the request
     * reopens this method once a non-null list arrives.
     */
    private void showOrgSelectDialog(final View view) {
        if (bussinessRegionsBeanList == null) {
            requestMyAuthorityRegions(true, view);
        } else {
            OrgSelectOnlineDialog dialog = new OrgSelectOnlineDialog(mContext, bussinessRegionsBeanList, true, true);
            dialog.show();
            dialog.setOnConfirmListener(new OrgSelectOnlineDialog.OnConfirmListener() {
                @Override
                public void onConfirm(BussinessBean bean) {
                    // The chosen region is stored with its name for display and its id as the data
                    // commit passes on. A null choice changes nothing.
                    if (view != null && bean != null) {
                        if (view instanceof BaseSearcheLineSelectView)
                            ((BaseSearcheLineSelectView) view).setValue(new SearchPopBean(bean.getFName(), bean.getFID()));
                    }
                }
            });
        }
    }

    /**
     * This request sends no parameters and shows no loading view. The flag only decides whether
     * the dialog reopens after a reply, and the single caller passes true.
     */
    private void requestMyAuthorityRegions(final boolean isShowToast, final View view) {
        HttpUtils<NetResponse<List<BussinessBean>>> mHttpUtils = new HttpUtils<>(mContext);
        mHttpUtils.post("api/Customer/GetAPPBusinessRegionList", new CallBack<NetResponse<List<BussinessBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<BussinessBean>> response) {
                // The reply replaces the cache even when it is null, so a null payload opens
                // nothing and the next tap asks again.
                bussinessRegionsBeanList = response.FObject;
                if (isShowToast && bussinessRegionsBeanList != null)
                    showOrgSelectDialog(view);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.pop_order_car_search;
    }


    @OnClick({R.id.tv_search_commit, R.id.tv_search_reset})
    public void onViewClicked(View view) {
        // Reset and commit share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_search_reset:
                resetAllView();
                break;
            case R.id.tv_search_commit:
                commit();
                break;

        }
    }

    /**
     * Collects each view's current value under its ORDER_SEARCH_TYPE key, the same keys initUI
     * reads. It gives the map to the commit listener if one is set and closes the drawer either
     * way.
     */
    private void commit() {
        Map map = new HashMap<OrderListFragment.ORDER_SEARCH_TYPE, SearchPopBean>();
        map.put(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_AREA, selectArea.getValue());
        map.put(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_CLIENT, selectSaleman.getValue());
        map.put(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_GRADE, selectGrade.getValue());
        map.put(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_NAME, inputClient.getValue());
        map.put(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_ID, inputOrderCode.getValue());
        map.put(OrderListFragment.ORDER_SEARCH_TYPE.CAR_ID, inputCarCode.getValue());
        map.put(OrderListFragment.ORDER_SEARCH_TYPE.ORDER_DATE, dateShop.getValue());
        if (getOnSearchCommitLister() != null) {
            getOnSearchCommitLister().commit(map);
        }
        dismiss();

    }
}
