/*
 * Lists other-inbound, other-outbound and transfer bills page by page. initView sets curType
 * before the base setup runs, builds the adapter, wires row taps to the details screen and
 * requests the first data. requestListData posts curPage, a fixed page size and the search
 * conditions collected by addSearchParms, and the callback either replaces or appends rows
 * depending on curPage. A failed later page steps curPage back. goToAddActivity opens the add
 * screen with the same curType.
 */
package com.gartanor.iseasoftco.app.wms.recordlist;

import android.content.Intent;

import com.gartanor.iseasoftco.app.wms.model.WmSaleBackQueryBean;
import com.gartanor.iseasoftco.app.wms.recordlist.adapter.WmsListRecordAdapter;
import com.gartanor.iseasoftco.app.wms.recordlist.model.WmsRecordListBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他入库(5)、其他出库(6)、调拨(4)单据列表，类型由 Intent 的 "curType" 给出
 */
public class OutInStockListRecordActivity extends WmsListRecordBaseActivity {

    private static final int PAGE_SIZE = 20;
    private WmsListRecordAdapter adapter;

    @Override
    protected void initView() {
        // A missing extra falls back to 5, and any type other than 5 or 6 gets the transfer title.
        curType = getIntent().getIntExtra("curType", 5);
        super.initView();
        setTitle(curType == 5 ? "其他入库单" : curType == 6 ? "其他出库单" : "调拨单");
        adapter = new WmsListRecordAdapter(mActivity, curType);
        adapter.setEmptyView(refreshLayout);
        adapter.setmOnItemClickLitener((view, position) ->
                WmsListRecordDetailsActivity.start(mActivity, curType, adapter.getItemData(position)));
        rcv_list.setAdapter(adapter);
        requestListData();
    }

    @Override
    protected void requestListData() {
        List<WmSaleBackQueryBean.ConditionsBean> conditions = new ArrayList<>();
        addSearchParms(conditions);
        mLoadingView.show();
        // Type 4 (transfer) posts to the allot endpoint; every other type uses the shared
        // stock-bill endpoint.
        new HttpUtils<>(mActivity).setJsonObject(new WmSaleBackQueryBean(curPage, PAGE_SIZE, conditions))
                .postJson(curType == 4 ? "api/StockBillAllot/GetPageList" : "api/StockBill/GetPageList",
                        new CallBack<NetResponse<List<WmsRecordListBean>>>() {
                            @Override
                            public void onSuccess(NetResponse<List<WmsRecordListBean>> response) {
                                loadSuccess();
                                // A null FObject is treated as an empty page, so the load-more
                                // check and the adapter never receive null.
                                List<WmsRecordListBean> list = response.FObject == null ? new ArrayList<>() : response.FObject;
                                StringUtil.isNoLoadMore(refreshLayout, list, PAGE_SIZE);
                                // Page 1 replaces all rows and shows the empty state if nothing
                                // came back; later pages append to the existing rows and refresh
                                // the whole list.
                                if (curPage == 1) {
                                    adapter.setDatas(list);
                                    if (list.isEmpty()) {
                                        adapter.showLoadingEmpty();
                                    }
                                } else {
                                    adapter.getDatas().addAll(list);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                loadSuccess();
                                // 加载更多失败时页码退回，下次重新加载这一页
                                if (curPage > 1) {
                                    curPage--;
                                }
                                adapter.showLoadFailed();
                            }
                        });
    }

    @Override
    void goToAddActivity() {
        startActivity(new Intent(mActivity, WmsRecordAddActivity.class).putExtra("curType", curType));
    }
}
