package com.gartanor.iseasoftco.app.order;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.SelectMaterialGoodsActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 终端订货(新增终端订单)，extras: "title" 标题、"type"(1 新增)。选客户后添加或扫码添加商品(选商品界面)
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
    private ClientBeanNew.ListBean client;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_stock_buy;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_client_name:
                selectClient();
                break;
            case R.id.tv_store_add:
            case R.id.tv_store_scan:
                Intent intent = new Intent(this, SelectMaterialGoodsActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("client", client);
                intent.putExtra("isScan", view.getId() == R.id.tv_store_scan);
                startActivityForResult(intent, 23);
                break;
            default:
                break;
        }
    }

    private void selectClient() {
        mLoadingView.show("获取客户中,请稍后!");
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
                        for (ClientBeanNew.ListBean bean : list) {
                            names.add(bean.getFName());
                            ids.add(String.valueOf(list.indexOf(bean)));
                        }
                        DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, names, ids, (name, id) -> {
                            client = list.get(Integer.parseInt(id));
                            tvClientName.setText(name);
                        });
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        mLoadingView.dismiss();
                    }
                });
    }
}
