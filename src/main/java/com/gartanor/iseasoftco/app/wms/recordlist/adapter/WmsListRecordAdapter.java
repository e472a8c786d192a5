/*
 * Fills each row of the stock record list and runs its delete, approve and unapprove actions
 * against the server. The constructor maps the list kind curType (4, 5 or 6) to the BillType sent
 * with audit requests. bindView uses curType to pick labels and fields, sets the status badge from
 * the state, allows swipe-to-delete only for state 0, and shows either approve or unapprove
 * depending on the audit id. Each action asks for confirmation and calls an endpoint chosen by
 * curType: the allot endpoints for 4, the stock-bill ones otherwise. On success, delete removes
 * the bean and redraws all rows, while approve and unapprove change the bean and redraw only its
 * row.
 */
package com.gartanor.iseasoftco.app.wms.recordlist.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wms.recordlist.model.WmsRecordListBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class WmsListRecordAdapter extends BaseEmptyRcvAdapter<WmsRecordListBean,WmsListRecordAdapter.MyHolder> {

    /**
     * curType decides labels, endpoints and BillType. The constructor always overwrites this
     * default of 5.
     */
    private int curType = 5;
    /**
     * BillType is sent with approve and unapprove requests. It stays 0 when curType is anything
     * other than 4, 5 or 6.
     */
    private int BillType = 0;


    public WmsListRecordAdapter(Context context,int curType) {
        super(context);
        this.curType = curType;
        // For example, curType 6 gives BillType 309, while curType 7 matches no branch and leaves
        // BillType at 0.
        if(curType==5){
            BillType=308;
        }else if(curType==6){
            BillType=309;
        }else if(curType==4){
            BillType=303;
        }
    }


    @Override
    protected void bindView(MyHolder holder, int position, WmsRecordListBean data) {
        holder.tv_item_billno.setText(StringUtil.getSafeTxt(data.getFBillNo()));

        // A state outside 0 to 2 matches no case. The badge then keeps whatever text and style the
        // recycled row showed last.
        switch (data.getFState()){
            case 0:
                holder.tv_item_status.setText("草稿");
                holder.tv_item_status.setShowStyle(RoundTextView.CLORO_STYLE.draf_5b6992);
                break;
            case 1:
                holder.tv_item_status.setText("审核中");
                holder.tv_item_status.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                break;
            case 2:
                holder.tv_item_status.setText("已审核");
                holder.tv_item_status.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
                break;
        }

        holder.tv_item_billno.setText(StringUtil.getSafeTxt(data.getFBillNo(),""));

        // Inbound (5) and outbound (6) lists show the stock name and bill class. Transfers (4)
        // show the out and in stock names. Any other curType leaves both titles and values as the
        // recycled row had them.
        if(curType==5){
            holder.tv_item_line_one_title.setText("仓       库：");
            holder.tv_item_line_two_title.setText("入库类型：");
            holder.tv_item_line_one.setText(StringUtil.getSafeTxt(data.getFStockName()));
            holder.tv_item_line_two.setText(StringUtil.getSafeTxt(data.getFBillClassName()));
        }else if(curType==6){
            holder.tv_item_line_one_title.setText("仓       库：");
            holder.tv_item_line_two_title.setText("出库类型：");
            holder.tv_item_line_one.setText(StringUtil.getSafeTxt(data.getFStockName()));
            holder.tv_item_line_two.setText(StringUtil.getSafeTxt(data.getFBillClassName()));
        }else if(curType==4){
            holder.tv_item_line_one_title.setText("调出仓库：");
            holder.tv_item_line_two_title.setText("调入仓库：");
            holder.tv_item_line_one.setText(StringUtil.getSafeTxt(data.getFOutStockName()));
            holder.tv_item_line_two.setText(StringUtil.getSafeTxt(data.getFInStockName()));
        }


        holder.tv_item_date.setText(TimeUtils.getFmtWithT(data.getFCreateDate()));
        holder.tv_item_commit_person.setText(StringUtil.getSafeTxt(data.getFCreateName(),""));

        // Only drafts (state 0) can be swiped open to reach the delete button. The else branch
        // must disable swiping explicitly, because the row being reused may have been a draft.
        if(data.getFState()==0){
            holder.swipe_right.setSwipeEnable(true);
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmDialogForPhone dialogForPhone = new ConfirmDialogForPhone(mContext,"确认删除该记录?",2);
                    dialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The swipe menu is closed before the delete request, so the row is
                            // not left open while it is being removed.
                            if (holder.btnDelete.getParent() instanceof SwipeMenuLayout) {
                                ((SwipeMenuLayout) holder.btnDelete.getParent()).quickClose();
                            }
                            removeRecordData(data);
                        }
                    });
                    dialogForPhone.show();
                }
            });
        }else{
            holder.swipe_right.setSwipeEnable(false);
        }

        holder.ll_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickLitener!=null){
                    // position is the index captured at this bind. It stays correct only until the
                    // list changes and the row is rebound.
                    mOnItemClickLitener.onItemClick(holder.ll_card_view,position);
                }
            }
        });
        // A positive audit id counts as audited, so only unapprove is offered; zero or below
        // offers approve. The success handlers set 1 and -1 to flip this choice.
        if(data.getFAuditID()>0){
            holder.tv_unapprove.setVisibility(View.VISIBLE);
            holder.tv_approve.setVisibility(View.GONE);
        }else{
            holder.tv_unapprove.setVisibility(View.GONE);
            holder.tv_approve.setVisibility(View.VISIBLE);
        }
        //反审核
        holder.tv_unapprove.setOnClickListener(view -> {
            requestUnApprove(holder,position,data);
        });
        //审核
        holder.tv_approve.setOnClickListener(view -> {
           requestApprove(holder,position,data);
        });

    }

    /**
     * 删除单据
     * @param dataBean
     */
    private void removeRecordData(final WmsRecordListBean dataBean) {
        // The request sends the record's GUID as id. On success it removes that bean object, not
        // an index, and calls notifyDataSetChanged, which rebinds every row and refreshes the
        // positions captured in their listeners. On failure it only hides the loading view after
        // the base callback runs.
        getLoading().show("删除中，请稍等！");
        HttpUtils<String> utils = new HttpUtils<>(mContext);
        utils.param("id",StringUtil.getSafeTxt(dataBean.getFGUID()));


        // Transfers (curType 4) have their own delete endpoint; kinds 5 and 6 share the stock-bill
        // one.
        utils.get((curType==4?"api/StockBillAllot/Delete":"api/StockBill/Delete"), new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                getLoading().dismiss();
                getDatas().remove(dataBean);
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getLoading().dismiss();
            }
        });
    }



    /**
     * Its fields are filled by WmsListRecordAdapter$MyHolder_ViewBinding. Every id must exist in
     * item_wms_list_record, the layout this adapter inflates.
     */
    class MyHolder extends RcvHolder {
        @BindView(R.id.tv_item_status)
        RoundTextView tv_item_status;
        @BindView(R.id.tv_item_billno)
        TextView tv_item_billno;
        @BindView(R.id.tv_item_line_one_title)
        TextView tv_item_line_one_title;
        @BindView(R.id.tv_item_line_one)
        TextView tv_item_line_one;
        @BindView(R.id.tv_item_line_two_title)
        TextView tv_item_line_two_title;
        @BindView(R.id.tv_item_line_two)
        TextView tv_item_line_two;
        @BindView(R.id.tv_item_date)
        TextView tv_item_date;
        @BindView(R.id.tv_item_commit_person)
        TextView tv_item_commit_person;
        @BindView(R.id.tv_approve)
        TextView tv_approve;
        @BindView(R.id.tv_unapprove)
        TextView tv_unapprove;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.swipe_right)
        SwipeMenuLayout swipe_right;
        @BindView(R.id.ll_card_view)
        LinearLayout ll_card_view;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_wms_list_record;
    }


    //审核
    private void requestApprove(MyHolder holder, int position, WmsRecordListBean bean) {
        // Nothing is sent unless the user confirms. The request posts BillType and the record's
        // FID as BillIds in a JSON body, using the allot or stock-bill batch endpoint.
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", "是否确认审核?", confirmed -> {
            if (!confirmed) {
                return;
            }
            // The loading view is shown only when the context is a BaseActivity.
            if(mContext instanceof BaseActivity){
                ((BaseActivity)mContext).mLoadingView.show("审核中,请稍后!");
            }
            new HttpUtils<String>(mContext).param("BillType", BillType)
                    .param("BillIds", bean.getFID())
                    .postParmsToJson((curType==4?"api/StockBillAllot/BatchAudit":"api/StockBill/BatchAudit"), new CallBack<NetResponse<String>>() {
                @Override
                public void onSuccess(NetResponse<String> response) {
                    ToastUtils.showLong("审核成功");
                    // The bean is updated locally (audit id 1, state 2), so the redrawn row shows
                    // the approved badge and the unapprove button without reloading the list.
                    bean.setFAuditID(1);
                    bean.setFState(2);
                    // Only the row at the position captured when the listener was set is redrawn.
                    notifyItemChanged(position);
                    ((BaseActivity)mContext).mLoadingView.dismiss();
                }
                @Override
                public void onFailure(String msg) {
                    if(mContext instanceof BaseActivity){
                        ((BaseActivity)mContext).mLoadingView.dismiss();
                    }
                    super.onFailure(msg);

                }

            });

        });
    }

    //反审核
    private void requestUnApprove(MyHolder holder, int position, WmsRecordListBean bean) {
        // Works like requestApprove but calls the unaudit endpoints, with the same BillType and
        // BillIds parameters.
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", "是否确认反审?", confirmed -> {
            if (!confirmed) {
                return;
            }
            if(mContext instanceof BaseActivity){
                ((BaseActivity)mContext).mLoadingView.show("反审中,请稍后!");
            }
            new HttpUtils<String>(mContext).param("BillType", BillType)
                    .param("BillIds", bean.getFID())
                    .postParmsToJson((curType==4?"api/StockBillAllot/BatchUnAudit":"api/StockBill/BatchUnAudit"), new CallBack<NetResponse<String>>() {
                        @Override
                        public void onSuccess(NetResponse<String> response) {
                            ToastUtils.showLong("反审成功");
                            // Audit id -1 and state 0 make the redrawn row a draft again. It shows
                            // the approve button and the draft badge and can be swiped to delete.
                            bean.setFAuditID(-1);
                            bean.setFState(0);
                            notifyItemChanged(position);
                            ((BaseActivity)mContext).mLoadingView.dismiss();
                        }
                        @Override
                        public void onFailure(String msg) {
                            if(mContext instanceof BaseActivity){
                                ((BaseActivity)mContext).mLoadingView.dismiss();
                            }
                            super.onFailure(msg);

                        }

                    });

        });
    }
}
