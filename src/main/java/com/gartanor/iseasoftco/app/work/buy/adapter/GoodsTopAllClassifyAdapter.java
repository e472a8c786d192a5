/*
 * Shows each CategoriesBean as a padded TextView coloured by its check flag. A tap flips that flag
 * on the bean itself, redraws only that row and then calls the base adapter's item click listener.
 * Nothing clears the other items, so several can be checked at once.
 */
package com.gartanor.iseasoftco.app.work.buy.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CategoriesBean;

/**
 * 选商品界面顶部一行(促销活动、历史销售、商品标签、商品品牌)：点一项切换其选中(蓝字)再回调
 */
public class GoodsTopAllClassifyAdapter extends BaseRcvAdapter<CategoriesBean, RcvHolder> {

    public GoodsTopAllClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public RcvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        // The views are created in code with fixed padding, so this adapter needs no item layout.
        textView.setPadding(24, 16, 24, 16);
        return new RcvHolder(textView);
    }

    @Override
    protected void bindView(RcvHolder holder, int position, CategoriesBean data) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(data.getName());
        textView.setTextColor(mContext.getResources().getColor(data.isCheck()
                ? R.color.blue_color3285ff : R.color.goods_item_goods_top_classify_black_333));
        textView.setOnClickListener(view -> {
            // Only the tapped item flips, and repeated taps switch it back and forth.
            data.setCheck(!data.isCheck());
            notifyItemChanged(position);
            // This listener field is inherited from BaseRcvAdapter. It fires after the flag
            // changes, so the callback can read the new state.
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemClick(view, position);
            }
        });
    }
}
