/*
 * Binds each MsgCateShowBean to a swipeable list row in one of two modes, chosen by whether the
 * bean carries a MsgCateRptBean. A row without one shows a local category: a resource logo, name,
 * last message, a formatted time and an unread badge, and its swipe delete button and row tap are
 * passed to OnClearListener with the row's type. A row with one shows a report entry: a loaded
 * icon, a "查看" caption, no time and no swipe, and a tap opens CostMarketActivity with a URL built
 * from the entry. Both branches set the time view's visibility and the swipe flag explicitly, so a
 * Holder bound in one mode and later in the other ends up in the right state.
 */
package com.gartanor.iseasoftco.app.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.message.model.MsgCateRptBean;
import com.gartanor.iseasoftco.app.message.model.MsgCateShowBean;
import com.gartanor.iseasoftco.app.work.cost.CostMarketActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseCommonAdapter;
import com.gartanor.iseasoftco.framwork.adapter.ViewHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MsgCateAdapter extends BaseCommonAdapter<MsgCateShowBean, MsgCateAdapter.Holder> {

    /**
     * Receives delete and tap events for local category rows only. While it is null, those taps do
     * nothing, and report rows never use it.
     */
    private OnClearListener onClearListener;

    public MsgCateAdapter(Context context) {
        super(context);
    }

    /**
     * The only branch test is data.getMsgCateRptBean() == null, so a bean with a report entry is
     * always shown as a report row, whatever its other fields hold.
     */
    @Override
    protected void bindView(final Holder holder, final int position, final MsgCateShowBean data) {
        if (data.getMsgCateRptBean() == null){
            holder.ivItemMsgCateLogo.setImageResource(data.getCateLogo());
            holder.tvItemMsgCateName.setText(StringUtil.isNotNull(data.getCateName()) ? data.getCateName() : "");
            holder.tvItemMsgCateBemark.setText(StringUtil.isNotNull(data.getLastMsg()) ? data.getLastMsg() : "");
            String showTime = "";
            String dateTime = data.getLastMsgTime();
            if (StringUtil.isNotNull(dateTime)){
                try{
                    // The placeholder timestamp in the first replace is removed entirely, and the
                    // ISO "T" separator becomes a space before the string is parsed with the app's
                    // date_format_MMddHHmmssSSS pattern.
                    long reportTimes = TimeUtils.parseStringToLong(dateTime.replace("1900-01-01T00:00:00", "").replace("T", " "),
                            mContext.getResources().getString(R.string.date_format_MMddHHmmssSSS));
                    // A parse result of 0 is taken as "no time", and any exception also leaves
                    // showTime empty, so a bad timestamp shows a blank time instead of crashing
                    // the bind.
                    if (reportTimes != 0){
                        // The time is shown as month and day with Chinese markers, followed by
                        // hour:minute, with the year and seconds dropped.
                        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日HH:mm", Locale.CHINA);
                        showTime = sdf.format(reportTimes);
                    }
                }catch (Exception ex){
                    showTime = "";
                }

            }
            holder.tv_item_msg_cate_time.setText(showTime + "");
            holder.tv_item_msg_cate_time.setVisibility(View.VISIBLE);
            // Swipe is turned back on here because the report branch turns it off on the same
            // view.
            holder.swipe_msg.setSwipeEnable(true);
            // Badge rule: a count of 0 or less hides the badge, 1 to 98 show the number (for
            // example, 5 shows "5"), and 99 or more show "99+". 99 itself falls into the last case
            // because the test is < 99.
            if (data.getUnreadCount() <= 0){
                holder.tvMsgCateUnreadCount.setVisibility(View.GONE);
            }else if (data.getUnreadCount() < 99){
                holder.tvMsgCateUnreadCount.setText("" + data.getUnreadCount());
                holder.tvMsgCateUnreadCount.setVisibility(View.VISIBLE);
            }else {
                holder.tvMsgCateUnreadCount.setText("99+");
                holder.tvMsgCateUnreadCount.setVisibility(View.VISIBLE);
            }
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClearListener != null){
                        // The open menu is closed at once before the listener is notified, but
                        // only when the button's direct parent is a SwipeMenuLayout.
                        if (holder.btnDelete.getParent() instanceof SwipeMenuLayout){
                            SwipeMenuLayout menuLayout = (SwipeMenuLayout) holder.btnDelete.getParent();
                            menuLayout.quickClose();
                        }
                        // The type is the one captured when this row was bound, not looked up
                        // again at click time.
                        onClearListener.onClear(data.getType());
                    }
                }
            });
            holder.ll_item_msg_cate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClearListener != null) {
                        onClearListener.onItemClick(data.getType(), data.getCateName());
                    }
                }
            });
        }else {
            // Report row: it has no delete path, and its tap does not go through onClearListener.
            MsgCateRptBean cateRptBean = data.getMsgCateRptBean();
            holder.tvItemMsgCateName.setText(cateRptBean.getFName());
            // The subtitle is the fixed label 查看 followed directly by FQueryCaption, with no
            // separator.
            holder.tvItemMsgCateBemark.setText(String.format("%s%s" , "查看" , cateRptBean.getFQueryCaption()));
            holder.tv_item_msg_cate_time.setVisibility(View.GONE);
            // FURL is passed to PhotoHelper as the icon source, so the logo comes from that value
            // and not from a resource id.
            PhotoHelper.getInstance().loadUrlOrPath(mContext , cateRptBean.getFURL() , holder.ivItemMsgCateLogo);
            // Same badge thresholds as the local branch, applied to FCount.
            if (cateRptBean.getFCount() <= 0){
                holder.tvMsgCateUnreadCount.setVisibility(View.GONE);
            }else if (cateRptBean.getFCount() < 99){
                holder.tvMsgCateUnreadCount.setText("" + cateRptBean.getFCount());
                holder.tvMsgCateUnreadCount.setVisibility(View.VISIBLE);
            }else {
                holder.tvMsgCateUnreadCount.setText("99+");
                holder.tvMsgCateUnreadCount.setVisibility(View.VISIBLE);
            }
            // Swipe is disabled so report rows cannot expose the delete button.
            holder.swipe_msg.setSwipeEnable(false);
            holder.ll_item_msg_cate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // FQueryCaption and FGUID are inserted as query parameters, FURL in the query
                    // is always the fixed value visit, and the entry's own FURL is not used here.
                    String url = String.format("/app/drp/#/AttemptList/List?FQueryCaption=%s&FURL=visit&FGUID=%s" , cateRptBean.getFQueryCaption() , cateRptBean.getFGUID());
                    CostMarketActivity.start(mContext , cateRptBean.getFName() , url);
                }
            });
        }
    }

    @Override
    protected Holder newView(ViewGroup viewGroup, int i) {
        // The row is inflated with a null parent, and the Holder's constructor receives the row
        // root.
        return new Holder(View.inflate(mContext, R.layout.item_msg_cate, null));
    }

    class Holder extends ViewHolder {
        @BindView(R.id.iv_item_msg_cate_logo)
        ImageView ivItemMsgCateLogo;
        @BindView(R.id.tv_msg_cate_unread_count)
        TextView tvMsgCateUnreadCount;
        @BindView(R.id.tv_item_msg_cate_name)
        TextView tvItemMsgCateName;
        @BindView(R.id.tv_item_msg_cate_bemark)
        TextView tvItemMsgCateBemark;
        @BindView(R.id.tv_item_msg_cate_time)
        TextView tv_item_msg_cate_time;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.ll_item_msg_cate)
        LinearLayout ll_item_msg_cate;
        @BindView(R.id.swipe_msg)
        SwipeMenuLayout swipe_msg;

        public Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * onClear receives the type of a local row whose delete button was pressed. onItemClick
     * receives the type and category name of a tapped local row.
     */
    public interface OnClearListener{
        void onClear(int type);
        void onItemClick(int type , String cateName);
    }

    public OnClearListener getOnClearListener() {
        return onClearListener;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }
}
