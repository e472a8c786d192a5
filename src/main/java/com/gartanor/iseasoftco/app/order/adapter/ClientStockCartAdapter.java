/*
 * Supplies cart rows to the shared selectable list adapter. Each goods item is keyed by its goods
 * ID and shown as its name plus a quantity, unit-price and amount line. The selection is emptied
 * on every reload.
 */
package com.gartanor.iseasoftco.app.order.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.carsales.model.SellCartBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseSelectRcvAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

/**
 * 终端订货的购物车商品，点一行选中或取消；重新加载后都不选
 */
public class ClientStockCartAdapter extends BaseSelectRcvAdapter<SellCartBean, BaseSelectRcvAdapter.Holder> {

    public ClientStockCartAdapter(Context context, Runnable onSelectChanged) {
        super(context, onSelectChanged);
    }

    @Override
    public void setDatas(List<SellCartBean> datas) {
        // The selection is cleared before the new rows arrive so keys from the previous list do
        // not stay selected, and the callback runs afterwards so listeners see the emptied
        // selection.
        selected.clear();
        super.setDatas(datas);
        onSelectChanged.run();
    }

    @Override
    protected String getKey(SellCartBean bean) {
        return bean.getFGoodsID();
    }

    @Override
    protected String getName(SellCartBean bean) {
        return StringUtil.getSafeTxt(bean.getFGoodsName());
    }

    @Override
    protected String getInfo(SellCartBean bean) {
        return String.format("数量：%s  单价：￥%s  金额：￥%s", StringUtil.getSafeTxt(bean.getFQty()),
                StringUtil.getSafeTxt(bean.getFPrice()), StringUtil.getSafeTxt(bean.getFAmount()));
    }
}
