/*
 * Renders one form field row where the user picks gifts from a searchable multi-select dialog.
 * onBindViewHolder shows the label, marked when the field is required, and the current display
 * text, and makes the content clickable only for editable items. A click opens the dialog from the
 * cached gift list; if nothing is cached yet, the list is requested from the server and the dialog
 * opens from onSuccess. The cache and the two label/id lists are fields of the binder, so all rows
 * it renders share them. The dialog's chosen names and ids are written back to the clicked row's
 * item as its display text and commit value.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.cost.model.CostNoteSupplierBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchMoreUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 选择礼品
 */
public class ApplyTaskItemGiftViewBinder extends ItemViewBinder<ApplyBean.FItemBean, ApplyTaskItemGiftViewBinder.ViewHolder> {
    private Context mContext;
    /**
     * giftNameList and giftIdList are parallel: index i of each describes the same gift. Both
     * are rebuilt on every dialog open.
     */
    private List<String> giftNameList = new ArrayList<>();
    private List<String> giftIdList = new ArrayList<>();
    /**
     * Gift list shared by every row of this binder; null until a request returns, and replaced by
     * whatever list the server sends.
     */
    private List<GoodsDetailBean> goodsShopDetailBeans = null;

    public ApplyTaskItemGiftViewBinder(Context context) {
        this.mContext = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_rcv_dept_text, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ApplyBean.FItemBean mitem) {
        // A required field is marked by "1"; the notice markup from the text binder is put before
        // the label and rendered through Html.fromHtml.
        if (StringUtil.isNotNull(mitem.getFRequired()) && "1".equals(mitem.getFRequired())) {
            String fLabel = ApplyTaskItemTextViewBinder.notice + StringUtil.getSafeTxt(mitem.getFLabel());
            holder.itemRcvMultiDeptName.setText(Html.fromHtml(fLabel));
        } else  {
            holder.itemRcvMultiDeptName.setText(mitem.getFLabel());
        }
        holder.itemDeptContent.setHint(StringUtil.getSafeTxt(mitem.getFTips()));

        // A non-empty commit value means the item was bound or edited before, so FValues is shown
        // as is; otherwise the commit value is seeded from FValue so later binds of this item take
        // the first branch.
        if (StringUtil.isNotNull(mitem.getFCommitValue())) {
            holder.itemDeptContent.setText(StringUtil.getSafeTxt(mitem.getFValues(), ""));
        } else {
            mitem.setFCommitValue(mitem.getFValue());
            holder.itemDeptContent.setText(StringUtil.getOntToTowTxt(mitem.getFValues(), "[]", ""));
        }
        // The listener is set or cleared on every bind because holders are recycled; a reused
        // holder for a read-only item must not keep a listener that opens the dialog for the
        // previous item.
        if (mitem.getFIsEdit() == 1) {
            holder.iv_select.setVisibility(View.VISIBLE);
            holder.itemDeptContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSelectGiftDialog(holder, mitem);
                }
            });
        } else {
            holder.iv_select.setVisibility(View.GONE);
            holder.itemDeptContent.setOnClickListener(null);
        }
    }

    static class ViewHolder extends RcvHolder {
        @BindView(R.id.item_rcv_multi_dept_name)
        TextView itemRcvMultiDeptName;
        @BindView(R.id.item_dept_content)
        TextView itemDeptContent;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 弹出选择礼品列表，未加载时先请求数据
     *
     * @param holder
     * @param mitem
     */
    private void showSelectGiftDialog(ViewHolder holder, ApplyBean.FItemBean mitem) {
        giftNameList.clear();
        giftIdList.clear();

        if (StringUtil.isNotNull(goodsShopDetailBeans)) {
            if (StringUtil.isNotNull(goodsShopDetailBeans)) {
                for (GoodsDetailBean bean : goodsShopDetailBeans) {
                    // Each dialog label is the product code, name and unit joined by single
                    // spaces, with each part made safe by getSafeTxt.
                    giftNameList.add(String.format("%s %s %s", StringUtil.getSafeTxt(bean.getFProductCode()), StringUtil.getSafeTxt(bean.getName()), StringUtil.getSafeTxt(bean.getUnit())));
                    giftIdList.add(StringUtil.getSafeTxt(bean.getPid() + ""));
                }
            }
            List<String> selectIdList = new ArrayList<>();
            String mfCommitValue = "";
            try {
                mfCommitValue = StringUtil.getSafeTxt(mitem.getFCommitValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The comma-separated commit value gives the preselected ids. For example, "12,35"
            // preselects 12 and 35, and "" or no value yields one empty entry.
            String[] split = mfCommitValue.split(",");
            for (String s : split) {
                selectIdList.add(s);
            }
            // The current commit ids are passed as the preselection, and the callback writes back
            // to the item and holder captured from the click.
            DialogWithListForSearchMoreUtils.getInstance().showWithListForSearch(mContext, giftNameList, giftIdList, selectIdList, new DialogWithListForSearchMoreUtils.EditDialogCallBack() {
                @Override
                public void exectEvent(String names, String ids) {
                    // names becomes the display text and ids the commit value. The next open
                    // splits ids on commas to preselect.
                    String safeTxt = StringUtil.getSafeTxt(names);
                    String safeCommitValue = StringUtil.getSafeTxt(ids);
                    mitem.setFValues(StringUtil.getSafeTxt(safeTxt));
                    mitem.setFCommitValue(StringUtil.getSafeTxt(safeCommitValue));
                    holder.itemDeptContent.setText(StringUtil.getSafeTxt(safeTxt));
                }
            });
        } else {
            // With nothing cached, the request path calls this method again from onSuccess with
            // the same holder and item, so the dialog opens for the row that was clicked.
            requestGiftList(holder, mitem);
        }
    }

    /**
     * 请求礼品列表
     */
    private void requestGiftList(ViewHolder holder, ApplyBean.FItemBean mitem) {
        // The loading view is shown only when the context is a BaseActivity; both callbacks
        // dismiss it under the same check.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.show();
        }

        new HttpUtils<NetResponse<CostNoteSupplierBean>>(mContext)
                .param("request", "GiftList")
                .param("isFilter", 1)
                .get("api/Basic/GetData", new CallBack<NetResponse<CostNoteSupplierBean>>() {
                    @Override
                    public void onSuccess(NetResponse<CostNoteSupplierBean> netResponse) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).mLoadingView.dismiss();
                        }
                        // The cache is assigned before the check, so the returned list replaces
                        // it; if isNotNull rejects that list, no dialog opens and the next click
                        // requests again.
                        if (netResponse.FObject != null) {
                            goodsShopDetailBeans = netResponse.FObject.getGiftList();
                            if (StringUtil.isNotNull(goodsShopDetailBeans)) {
                                showSelectGiftDialog(holder, mitem);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).mLoadingView.dismiss();
                        }
                    }
                });
    }
}
