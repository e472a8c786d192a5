/*
 * Detail screen for one warehouse record, opened through start with a type code and a serializable
 * list bean. initView sets the title from the type and fetches the detail. On success, header
 * fields are filled from both the list bean and the response, and the goods list is built from
 * AppCarPinGoods when non-empty, otherwise from StockBillItems. A draft (state "0") gets a delete
 * action; once confirmed, it calls the delete endpoint, sets the list screen's refresh flag and
 * closes.
 */
package com.gartanor.iseasoftco.app.wms.recordlist;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wms.recordlist.model.WmsRecordListBean;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.adapter.GoodsRequestRecordDetailsGoodsAdapter;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model.CarRequestDetailBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

import java.util.List;

public class WmsListRecordDetailsActivity extends BaseTitleActivity {

    @BindView(R.id.tv_recorddetails_carid)
    TextView tvRecorddetailsCarid;
    @BindView(R.id.tv_recorddetails_status)
    RoundTextView tvRecorddetailsStatus;
    @BindView(R.id.tv_recorddetails_goodstype)
    TextView tvRecorddetailsGoodstype;
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;
    @BindView(R.id.rcv_goodslist)
    RecyclerViewForScrollView rcvGoodslist;
    @BindView(R.id.tv_item_line_one_title)
    TextView tv_item_line_one_title;
    @BindView(R.id.tv_item_line_two_title)
    TextView tv_item_line_two_title;
    @BindView(R.id.tv_item_line_one)
    TextView tv_item_line_one;
    @BindView(R.id.tv_item_line_two)
    TextView tv_item_line_two;

    // 5 其他入库, 6 其他出库, 4 调拨
    private int curType;
    private WmsRecordListBean listBean;
    private GoodsRequestRecordDetailsGoodsAdapter detailsGoodsAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wms_record_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_goodsgetrequest_recorddetails;
    }

    /**
     * Puts the type and the record into the extras that initView reads back under the same keys.
     */
    public static void start(Context context, int curType, WmsRecordListBean data) {
        Intent intent = new Intent(context, WmsListRecordDetailsActivity.class);
        intent.putExtra("curType", curType);
        intent.putExtra("listBean", data);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        curType = getIntent().getIntExtra("curType", 5);
        // Any type other than 5 or 6, not only 4, gets the allot title.
        if (curType == 5){
            setTitle("其他入库单详情");
        }else if(curType == 6){
            setTitle("其他出库单详情");
        }else {
            setTitle("调拨单详情");
        }
        listBean = (WmsRecordListBean) getIntent().getSerializableExtra("listBean");
        requestDetailsData();
    }


    /**
     * Without a list bean, nothing is requested. Type 4 queries the allot endpoint by FID, and
     * other types query the stock bill endpoint by FGUID. A null FObject leaves the screen empty
     * apart from dismissing the loader.
     */
    private void requestDetailsData() {
        if (listBean == null) return;
        mLoadingView.show();
        HttpUtils httpUtils = new HttpUtils(mActivity);
        httpUtils.param("mapperChild", true).param("id", curType == 4 ? StringUtil.getSafeTxt(listBean.getFID()) : listBean.getFGUID()).get(curType == 4 ? "api/StockBillAllot/AppCarAllot" : "api/StockBill/Get", new CallBack<NetResponse<CarRequestDetailBean>>() {
            @Override
            public void onSuccess(NetResponse<CarRequestDetailBean> response) {
                mLoadingView.dismiss();
                if (response.FObject != null) {
                    CarRequestDetailBean carRequestDetailBean = response.FObject;
                    initWareHouseData(carRequestDetailBean);
                    // Prefers AppCarPinGoods; StockBillItems is used only when that list is empty
                    // or null.
                    if (StringUtil.isNull(carRequestDetailBean.getAppCarPinGoods())) {
                        initRcvGoodsListAdapter(carRequestDetailBean.getStockBillItems());
                    } else initRcvGoodsListAdapter(carRequestDetailBean.getAppCarPinGoods());
                }
            }
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }


    /**
     * The bill number and the type-specific warehouse fields come from the list bean, while the
     * state comes from the response. An unknown curType leaves the two labelled lines unchanged.
     */
    private void initWareHouseData(CarRequestDetailBean detailBean) {
        tvRecorddetailsCarid.setText(StringUtil.getSafeTxt(listBean.getFBillNo(), ""));
        listBean.getStringStatus(detailBean.getFState() + "", tvRecorddetailsStatus, detailBean.getFStateName());
        // Only state "0" gets the delete action, keyed by the detail's FGUID.
        if (StringUtil.getSafeTxt(detailBean.getFState() + "").equals("0")) {
            setTarbarRightTv(detailBean.getFGUID() + "");
        }

        if(curType == 5){
            tv_item_line_one_title.setText("仓       库：");
            tv_item_line_two_title.setText("入库类型：");
            tv_item_line_one.setText(StringUtil.getSafeTxt(listBean.getFStockName()));
            tv_item_line_two.setText(StringUtil.getSafeTxt(listBean.getFBillClassName()));
        }else if(curType == 6){
            tv_item_line_one_title.setText("仓       库：");
            tv_item_line_two_title.setText("出库类型：");
            tv_item_line_one.setText(StringUtil.getSafeTxt(listBean.getFStockName()));
            tv_item_line_two.setText(StringUtil.getSafeTxt(listBean.getFBillClassName()));
        }else if(curType == 4){
            tv_item_line_one_title.setText("调出仓库：");
            tv_item_line_two_title.setText("调入仓库：");
            tv_item_line_one.setText(StringUtil.getSafeTxt(listBean.getFOutStockName()));
            tv_item_line_two.setText(StringUtil.getSafeTxt(listBean.getFInStockName()));
        }

    }

    /**
     * Type 4 deletes through the allot endpoint, others through the stock bill endpoint. On
     * success the list is flagged to reload when it resumes and this screen closes; on failure it
     * stays open.
     */
    private void removeRecordData(final String requestID) {
        mLoadingView.show("删除该详情数据中，请稍等！");
        HttpUtils httpUtils = new HttpUtils(mActivity);
        httpUtils.param("id", StringUtil.getSafeTxt(requestID)).get(curType == 4 ? "api/StockBillAllot/Delete" : "api/StockBill/Delete", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                OutInStockListRecordActivity.isNeedRefre = true;
                finish();
            }
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });

    }


    /**
     * An empty or null list shows a zero summary instead of touching the adapter. The adapter and
     * layout manager are created once and reused on later loads.
     */
    private void initRcvGoodsListAdapter(List<CarRequestDetailBean.AppCarPinGoodsBean> goodslist) {
        if (StringUtil.isNotNull(goodslist)) {
            if (detailsGoodsAdapter == null) {
                detailsGoodsAdapter = new GoodsRequestRecordDetailsGoodsAdapter(mActivity);
                rcvGoodslist.setLayoutManager(new LinearLayoutManager(mActivity));
                rcvGoodslist.setAdapter(detailsGoodsAdapter);
            }
            detailsGoodsAdapter.setDatas(goodslist);
            int goodsCount = 0;
            for (CarRequestDetailBean.AppCarPinGoodsBean data : goodslist) {
                // Each count is parsed as a double and truncated per item, with a missing count
                // read as "0"; e.g. "1.5" and "2.7" add up to 1 + 2 = 3.
                goodsCount += (int) Double.parseDouble(StringUtil.getSafeTxt(data.getCount(), "0"));
            }
            // The kind count is the adapter's item count after setDatas.
            String shopCntText = String.format("共%s种商品,数量合计：%s", detailsGoodsAdapter.getItemCount() + "", goodsCount);
            tv_shop_count.setText(shopCntText);
        } else {
            tv_shop_count.setText("共0种商品,数量合计:0");
        }
    }


    private void setTarbarRightTv(final String guid) {
        // The delete request is sent only after the user confirms in the dialog; guid is the
        // detail's FGUID.
        setRightTitleText("删除", v -> {
            ConfirmDialogForPhone confirmDialogForPhone = new ConfirmDialogForPhone(mActivity, "确认删除吗?", 2);
            confirmDialogForPhone.setOnConfirmListener(() -> WmsListRecordDetailsActivity.this.removeRecordData(guid));
            confirmDialogForPhone.show();
        });
    }
}
