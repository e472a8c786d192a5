/*
 * Binds product rows from item_index_product. Two flags set before binding decide what each row
 * shows: activityType shows or hides the price, and onlyCanSelect shows either a select button or
 * an add button. Select taps go to onSelectChange, while add taps and whole-row taps both go to
 * the single OnItemClickListener set through setmOnItemClickLitener.
 */
package com.gartanor.iseasoftco.app.work.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 商品列表：名称、编号/单位/规格，销售订单(类型 6)另显示价格；
 * 只能选择时每行一个"选择"按钮(回调 onSelectChange)，否则一个"加入"按钮(回调 onAddToShopCart)
 */
public class IndexProductListAdapter extends BaseRcvAdapter<ProductsBean, IndexProductListAdapter.ProductHolder> {

    /**
     * Both flags are read at bind time, so changing one affects only rows bound afterwards.
     */
    private boolean onlyCanSelect;
    private int activityType;
    private onSelectChange mOnSelectChange;
    /**
     * This is the listener for add and whole-row taps. It is separate from the select listener.
     */
    private OnItemClickListener mOnProductClickListener;

    public IndexProductListAdapter(Context context) {
        super(context);
    }

    public void setOnlyCanSelect(boolean onlyCanSelect) {
        this.onlyCanSelect = onlyCanSelect;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setmOnSelectChange(onSelectChange onSelectChange) {
        this.mOnSelectChange = onSelectChange;
    }

    /**
     * Despite the setter's name, this stores into mOnProductClickListener, the listener the add
     * button and row tap use.
     */
    public void setmOnItemClickLitener(OnItemClickListener onItemClickLitener) {
        this.mOnProductClickListener = onItemClickLitener;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(LayoutInflater.from(mContext).inflate(R.layout.item_index_product, parent, false));
    }

    @Override
    protected void bindView(ProductHolder holder, int position, ProductsBean bean) {
        holder.tvName.setText(StringUtil.getSafeTxt(bean.getFProductName()));
        // Each part falls back to getSafeTxt's default when it is missing, so the line is always
        // built with all three labels.
        holder.tvInfo.setText(String.format("编号：%s  单位：%s  规格：%s", StringUtil.getSafeTxt(bean.getFProductCode()),
                StringUtil.getSafeTxt(bean.getFUnit()), StringUtil.getSafeTxt(bean.getFSpec())));
        // The price shows only when activityType equals 6. Any other value, including the default
        // 0, hides it.
        holder.tvPrice.setVisibility(activityType == 6 ? View.VISIBLE : View.GONE);
        // The price text is set even while hidden, with "0" passed as the fallback when there is
        // no sale price.
        holder.tvPrice.setText("￥" + StringUtil.getSafeTxt(bean.getFSalePrice(), "0"));
        // The two buttons are mutually exclusive, so each row has exactly one of select or add
        // visible.
        holder.tvSelect.setVisibility(onlyCanSelect ? View.VISIBLE : View.GONE);
        holder.tvAdd.setVisibility(onlyCanSelect ? View.GONE : View.VISIBLE);
        holder.tvSelect.setOnClickListener(view -> {
            if (mOnSelectChange != null) {
                // The position is read at click time rather than captured at bind, so it follows
                // moves since binding. It can be RecyclerView.NO_POSITION (-1) once the row is
                // gone.
                mOnSelectChange.onChange(view, holder.getAdapterPosition(), bean);
            }
        });
        holder.tvAdd.setOnClickListener(view -> {
            if (mOnProductClickListener != null) {
                // This always passes true. This adapter never reports a removal through this
                // callback.
                mOnProductClickListener.onAddToShopCart(bean, true);
            }
        });
        // Whole-row taps use the same listener as add. onItemLongClick is never called from here.
        holder.itemView.setOnClickListener(view -> {
            if (mOnProductClickListener != null) {
                mOnProductClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Looks up the five child views once per holder, so binding only sets their contents.
     */
    static class ProductHolder extends RcvHolder {
        final TextView tvName;
        final TextView tvInfo;
        final TextView tvPrice;
        final TextView tvSelect;
        final TextView tvAdd;

        ProductHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_product_name);
            tvInfo = itemView.findViewById(R.id.tv_product_info);
            tvPrice = itemView.findViewById(R.id.tv_product_price);
            tvSelect = itemView.findViewById(R.id.tv_product_select);
            tvAdd = itemView.findViewById(R.id.tv_product_add);
        }
    }

    public interface onSelectChange {
        void onChange(View view, int position, ProductsBean mProductsBean);
    }

    /**
     * Implementers must provide all three methods, even though this adapter calls only onItemClick
     * and onAddToShopCart.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onAddToShopCart(ProductsBean mProductsBean, boolean isAdd);
    }
}
