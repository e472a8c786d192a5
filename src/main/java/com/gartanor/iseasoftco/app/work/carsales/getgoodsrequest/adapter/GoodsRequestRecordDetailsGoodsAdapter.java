/*
 * Shows the goods lines of a bill detail as recycler rows, each with the goods name and the count
 * followed by its unit. getLayoutResId names the row layout. MyHolder looks up the two text views
 * once, and bindView fills them for each item.
 */
package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model.CarRequestDetailBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 单据详情的商品行：名称，数量与单位
 */
public class GoodsRequestRecordDetailsGoodsAdapter extends BaseEmptyRcvAdapter<CarRequestDetailBean.AppCarPinGoodsBean, GoodsRequestRecordDetailsGoodsAdapter.MyHolder> {

    public GoodsRequestRecordDetailsGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_record_details_goods;
    }

    @Override
    protected void bindView(MyHolder holder, int position, CarRequestDetailBean.AppCarPinGoodsBean data) {
        holder.tvName.setText(StringUtil.getSafeTxt(data.getFGoodsName()));
        // The count and the unit are joined with no separator, so a count of "12" and a unit of
        // "箱" show as "12箱". "0" is passed as the fallback text for the count.
        holder.tvCount.setText(StringUtil.getSafeTxt(data.getCount(), "0") + StringUtil.getSafeTxt(data.getFUnitName()));
    }

    class MyHolder extends RcvHolder {
        TextView tvName;
        TextView tvCount;

        public MyHolder(View itemView) {
            super(itemView);
            // The ids here must exist in item_record_details_goods. Otherwise findViewById returns
            // null and bindView fails on setText.
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvCount = itemView.findViewById(R.id.tv_goods_count);
        }
    }
}
