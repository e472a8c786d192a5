/*
 * State lives in three places. client is chosen from the first 100 clients, stockId is chosen from
 * the stock list, and the cart adapter holds the lines and their selection. Choosing a client, or
 * returning from the goods picker, reloads that client's cart from the server, and a successful
 * submit reloads it again so submitted lines drop out. Submitting needs a client and at least one
 * selected line, but stockId may still be empty. The adapter is given showSelectCount as its
 * callback, which keeps the select-all box and totals in step.
 */
package com.gartanor.iseasoftco.app.order;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.order.adapter.ClientStockCartAdapter;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.SelectMaterialGoodsActivity;
import com.gartanor.iseasoftco.app.work.carsales.model.SellCartBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.bean.PageBean;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 终端订货(新增终端订单)，extras: "title" 标题、"type"(1 新增)。选客户后添加或扫码添加商品(选商品界面，
 * 加入客户的服务器购物车)；列出客户的购物车，选发货仓库，所选商品提交为客户的订单
 */
public class ClientStockBuyActivity extends BaseTitleActivity {

    TextView tvClientName;
    LinearLayout llSelectClient;
    TextView tvSendStoreName;
    TextView tv_store_suggest_order;
    LinearLayout llReportType;
    TextView tvStoreScan;
    TextView tvStoreAdd;
    RecyclerView rcvShopcart;
    LinearLayout llStoreGoodlist;
    CheckBox cbShopcartSelectAll;
    TextView tvShopcartAllPrice;
    RadioButton rbShopcartCommt;
    ImageView iv_client_name_arrow;
    LinearLayout ll_stock_cave;
    LinearLayout ll_amount_cost;
    TextView tv_shopcart_all_countitem;
    TextView tv_client_money;
    SegmentTabLayout tlOrderTab;
    LinearLayout ll_goods_group;
    TextView tv_goods_group;
    TextView tv_offline_tip;
    LinearLayout ll_offline_tip;
    LinearLayout ll_bottom_count;
    RelativeLayout rl_fragment_content;
    /**
     * Null until a client is picked. commitOrder checks it, while the add and scan buttons pass it
     * on as it is.
     */
    private ClientBeanNew.ListBean client;
    /**
     * Empty until a stock is picked, and sent as it is on submit.
     */
    private String stockId = "";
    private ClientStockCartAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_stock_buy;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        // The adapter must exist before the first showSelectCount, which reads it; that first call
        // shows zero totals and an unchecked select-all.
        mAdapter = new ClientStockCartAdapter(this, this::showSelectCount);
        rcvShopcart.setLayoutManager(new LinearLayoutManager(this));
        rcvShopcart.setAdapter(mAdapter);
        showSelectCount();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_client_name:
                selectClient();
                break;
            case R.id.tv_store_add:
            case R.id.tv_store_scan:
                Intent intent = new Intent(this, SelectMaterialGoodsActivity.class);
                // Type 6 makes the picker put its picks into the client's server cart; isScan
                // tells it whether the scan button was used.
                intent.putExtra("type", 6);
                intent.putExtra("client", client);
                intent.putExtra("isScan", view.getId() == R.id.tv_store_scan);
                // Request code 23 is matched in onActivityResult, which also requires result code
                // 23 before reloading the cart.
                startActivityForResult(intent, 23);
                break;
            case R.id.tv_send_store_name:
                selectStock();
                break;
            case R.id.cb_shopcart_select_all:
                mAdapter.selectAll(cbShopcartSelectAll.isChecked());
                break;
            case R.id.rb_shopcart_commt:
                commitOrder();
                break;
            default:
                break;
        }
    }

    private void selectClient() {
        mLoadingView.show("获取客户中,请稍后!");
        // Only the first page of up to 100 clients is offered, so clients beyond that cannot be
        // picked here.
        new HttpUtils<ClientBeanNew>(this).param("pageIndex", "1").param("pageSize", "100")
                .post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {
                    @Override
                    public void onSuccess(NetResponse<ClientBeanNew> response) {
                        mLoadingView.dismiss();
                        List<ClientBeanNew.ListBean> list = response.FObject.getList();
                        if (StringUtil.isNull(list)) {
                            ToastUtils.showShort("暂无可用的选择项");
                            return;
                        }
                        List<String> names = new ArrayList<>();
                        List<String> ids = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            names.add(list.get(i).getFName());
                            // The dialog id is the list index as a string, so a pick maps straight
                            // back to its ListBean; for example, the third name returns "2".
                            ids.add(String.valueOf(i));
                        }
                        DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, names, ids, (name, id) -> {
                            // Picking a client replaces the shown cart with that client's cart.
                            client = list.get(Integer.parseInt(id));
                            tvClientName.setText(name);
                            requestCart();
                        });
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // The loading view is dismissed on both outcomes.
                        mLoadingView.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选商品界面(类型 6)已把选的商品加入客户的服务器购物车
        if (requestCode == 23 && resultCode == 23) {
            requestCart();
        }
    }

    /**
     * 客户的服务器购物车
     */
    private void requestCart() {
        mLoadingView.show();
        // Reads client's FID, so a client must be set before this runs. A pageSize of
        // Integer.MAX_VALUE asks for the whole cart in one page.
        new HttpUtils<>(this).param("UserID", PreferencesConfig.FUserID.get()).param("CustID", client.getFID())
                .param("pageSize", Integer.MAX_VALUE).param("pageIndex", 1)
                .postParmsToJson("api/UploadCart/GetPageList", new CallBack<NetResponse<PageBean<SellCartBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<PageBean<SellCartBean>> response) {
                        mLoadingView.dismiss();
                        // A null page shows an empty cart instead of leaving the previous client's
                        // lines.
                        mAdapter.setDatas(response.FObject == null ? new ArrayList<>() : response.FObject.getList());
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * 所选商品的件数与金额
     */
    private void showSelectCount() {
        // Sums the selected lines only, with "0" as getSafeTxt's fallback; for example, selected
        // lines with quantities 2 and 3 and amounts 10.5 and 4 give count 5.0 and amount 14.5.
        double count = 0;
        double amount = 0;
        for (SellCartBean bean : mAdapter.getSelected()) {
            count = count + Double.parseDouble(StringUtil.getSafeTxt(bean.getFQty(), "0"));
            amount = amount + Double.parseDouble(StringUtil.getSafeTxt(bean.getFAmount(), "0"));
        }
        // Select-all shows checked only when the cart is not empty and every line is selected; an
        // empty cart leaves it unchecked.
        cbShopcartSelectAll.setChecked(!mAdapter.getDatas().isEmpty() && mAdapter.getSelected().size() == mAdapter.getDatas().size());
        // The sum goes to retainZreo as its double string, for example 5.0 as "5.0".
        tv_shopcart_all_countitem.setText(String.format("共%s件", StringUtil.retainZreo("" + count)));
        tvShopcartAllPrice.setText("合计:￥" + StringUtil.getFmtRetainTowMicrometer("" + amount));
    }

    private void selectStock() {
        // Only onSuccess is overridden, so failures get CallBack's own handling and no loading
        // view is shown.
        new HttpUtils<>(this).get("api/Stock/GetAPPList", new CallBack<NetResponse<List<Map<String, String>>>>() {
            @Override
            public void onSuccess(NetResponse<List<Map<String, String>>> response) {
                List<String> names = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                // Each stock map supplies FName for display and FID as the id the dialog returns.
                for (Map<String, String> stock : response.FObject) {
                    names.add(stock.get("FName"));
                    ids.add(stock.get("FID"));
                }
                DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, names, ids, (name, id) -> {
                    // The picked FID is kept for submit; choosing again replaces it.
                    stockId = id;
                    tvSendStoreName.setText(name);
                });
            }
        });
    }

    /**
     * 所选商品从发货仓库提交为客户的订单，服务器把它们移出购物车
     */
    private void commitOrder() {
        // Checked first because the submit and the cart reload after it both read client's FID.
        if (client == null) {
            ToastUtils.showShort("请先选择客户");
            return;
        }
        if (mAdapter.getSelected().isEmpty()) {
            ToastUtils.showShort("请选择商品");
            return;
        }
        mLoadingView.show("提交中,请稍后!");
        // Sends the selected cart lines as Items together with user, client and stock; stockId is
        // sent even when empty.
        new HttpUtils<>(this).param("UserID", PreferencesConfig.FUserID.get()).param("CustID", client.getFID())
                .param("StockID", stockId).param("Items", mAdapter.getSelected())
                .postParmsToJson("api/UploadCart/SubmitOrder", new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        ToastUtils.showShort("提交成功");
                        // Reloads the cart so the list shows what the server left after the
                        // submit.
                        requestCart();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        mLoadingView.dismiss();
                    }
                });
    }
}
