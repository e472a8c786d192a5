/*
 * Renders one form field row where the user picks a single material product in a separate
 * selection screen. A click on an editable row remembers that row's holder and item and starts
 * SelectMaterialGoodsActivity with this binder's uuid. The result comes back as a sticky EventBus
 * RemovePhotoListBean event; getSelectContact accepts it only when its uuid matches, then writes
 * the product's display text and id to the remembered row. EventBus registration follows rows
 * attaching to and detaching from the window, counted in attachedCount.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.SelectMaterialGoodsActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;

import java.util.UUID;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择物料
 */
public class ApplyTaskItemMaterialctViewBinder extends ItemViewBinder<ApplyBean.FItemBean, ApplyTaskItemMaterialctViewBinder.ViewHolder> {
    private Context mContext;


    public ApplyTaskItemMaterialctViewBinder(Context context) {
        this.mContext = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_rcv_multi_material, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * mHolder and mitem form one shared pair, so only the row clicked most recently receives a
     * result.
     */
    private ViewHolder mHolder;
    private ApplyBean.FItemBean mitem;
    /**
     * One random id per binder instance, sent to the selection screen and compared on each event
     * so results tagged with other ids are ignored.
     */
    private String uuid = UUID.randomUUID().toString();
    /**
     * Rows of this binder attached to the window now.
     */
    private int attachedCount;

    @Override
    protected void onBindViewHolder(ViewHolder holder, ApplyBean.FItemBean mitem) {
        if (StringUtil.isNotNull(mitem.getFRequired()) && "1".equals(mitem.getFRequired())) {
            String fLabel = ApplyTaskItemTextViewBinder.notice + mitem.getFLabel();
            holder.itemRcvMultiProductName.setText(Html.fromHtml(fLabel));
        } else  {
            holder.itemRcvMultiProductName.setText(mitem.getFLabel());
        }
        holder.itemRcvMultiProductSelectContent.setHint(StringUtil.getSafeTxt(mitem.getFTips()));
        String showText = "";
        // A non-empty commit value means the item was seeded or edited before; otherwise the
        // commit value is seeded from FValue so later binds take the first branch.
        if (StringUtil.isNotNull(mitem.getFCommitValue())) {
            showText = StringUtil.getSafeTxt(mitem.getFValues(), "");
        } else {
            mitem.setFCommitValue(mitem.getFValue());
            showText = StringUtil.getOntToTowTxt(mitem.getFValues(), "[]", "");
        }
        // Stored value is "name$code$unit$spec"
        if (showText != null && showText.contains("$")) {
            // For example "Bolt$B12$pcs$M6" shows as "Bolt", then "编号：B12；单位：pcs；规格：M6"; split
            // drops trailing empty parts, so "Bolt$B12$pcs$" has three parts and an empty spec,
            // and text with fewer than three parts is shown raw.
            String[] spProduct = showText.split("\\$");
            if (spProduct.length >= 4) {
                showText = String.format(showRule, StringUtil.getSafeTxt(spProduct[0]), StringUtil.getSafeTxt(spProduct[1]), StringUtil.getSafeTxt(spProduct[2]), StringUtil.getSafeTxt(spProduct[3]));
            } else if (spProduct.length >= 3) {
                showText = String.format(showRule, StringUtil.getSafeTxt(spProduct[0]), StringUtil.getSafeTxt(spProduct[1]), StringUtil.getSafeTxt(spProduct[2]), "");
            }
        }
        holder.itemRcvMultiProductSelectContent.setText(showText);

        // The listener is set or cleared on every bind because holders are recycled and must not
        // keep another item's click action.
        if (mitem.getFIsEdit() == 1) {
            holder.iv_select.setVisibility(View.VISIBLE);
            holder.llItemRcvMultiProductSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //选择结果写回打开选择的这一行
                    mHolder = holder;
                    ApplyTaskItemMaterialctViewBinder.this.mitem = mitem;
                    Intent intent = new Intent(mContext, SelectMaterialGoodsActivity.class);
                    // These extras are passed to the selection screen; the uuid is what lets its
                    // result be matched back to this binder.
                    intent.putExtra("type", 7);
                    intent.putExtra("IsDataReport", "1");
                    intent.putExtra("isSelectMode", true);
                    intent.putExtra("uuid", uuid);
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.iv_select.setVisibility(View.GONE);
            holder.llItemRcvMultiProductSelect.setOnClickListener(null);
        }
    }

    /**
     * The four placeholders take name, code, unit and spec; both the bind path and the result
     * handler use it, so stored and freshly picked values look the same.
     */
    private final String showRule = "%s\n编号：%s；单位：%s；规格：%s";

    static class ViewHolder extends RcvHolder {
        @BindView(R.id.item_rcv_multi_product_name)
        TextView itemRcvMultiProductName;
        @BindView(R.id.item_rcv_multi_product_select_content)
        TextView itemRcvMultiProductSelectContent;
        @BindView(R.id.ll_item_rcv_multi_product_select)
        LinearLayout llItemRcvMultiProductSelect;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 注册广播
     *
     * @param holder
     */
    @Override
    protected void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Registration is per binder, not per holder. Each further attach registers again, and the
        // catch absorbs EventBus's already-registered error. The binder is unregistered when its
        // last attached row detaches.
        attachedCount++;
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注销广播
     *
     * @param holder
     */
    @Override
    protected void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only the last detach unregisters: two attached rows give a count of 2, the first detach
        // leaves 1 and keeps the subscription, the second reaches 0 and unregisters.
        if (--attachedCount > 0) return;
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从广播中获取选择的物料信息bean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(RemovePhotoListBean bean) {
        // Both stay null until a row is clicked, so events arriving before any click are ignored.
        if (mHolder == null) {
            return;
        }
        if (mitem == null) {
            return;
        }
        if (!bean.getmUUID().equals(uuid)) {
            return;
        }
        Object object = bean.getObject();
        if (object != null) {
            // Only a ProductsBean payload is used; any other object leaves the row unchanged.
            if (object instanceof ProductsBean) {
                ProductsBean productsBean = (ProductsBean) object;
                String showText = String.format(showRule, StringUtil.getSafeTxt(productsBean.getFProductName()), StringUtil.getSafeTxt(productsBean.getFProductCode()), StringUtil.getSafeTxt(productsBean.getFUnit()), StringUtil.getSafeTxt(productsBean.getFSpec()));
                // The product id becomes the commit value and the formatted text becomes FValues;
                // since that text has no "$", a later bind shows it directly through the first
                // branch.
                String productId = productsBean.getFProductId() + "";
                mHolder.itemRcvMultiProductSelectContent.setText(StringUtil.getSafeTxt(showText));
                mitem.setFCommitValue(productId);
                mitem.setFValues(showText);

            }
        }
    }


}
