/*
 * Binds feed posts from colleagues into a RecyclerView through BaseQuickAdapter. Each post shows a
 * header, text with an optional form block, attached photos, source and location, and a praise and
 * comment area. Batches from setDatas and addDatas are passed through DataCenter on an IO thread
 * before they reach the list. bindView then reads each item's FriendCircleBean, content span and
 * expand flags without null checks. Praise, comment and remove taps go to one static listener that
 * the latest constructor call sets. The empty view comes from setEmptyView, and setDisposeDestory
 * stops a pending batch job.
 */
package com.gartanor.iseasoftco.app.colleagues.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.ColleaguesMapShowActivity;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesCommitBean;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesListBean;
import com.gartanor.iseasoftco.app.colleagues.utils.DataCenter;
import com.gartanor.iseasoftco.app.colleagues.view.VerticalCommentWidget;
import com.gartanor.iseasoftco.app.colleagues.view.bean.FriendCircleBean;
import com.gartanor.iseasoftco.app.colleagues.view.bean.TranslationState;
import com.gartanor.iseasoftco.app.colleagues.view.interfaces.OnPraiseOrCommentClickListener;
import com.gartanor.iseasoftco.app.colleagues.view.span.TextClickSpan;
import com.gartanor.iseasoftco.app.colleagues.view.span.TextMovementMethod;
import com.gartanor.iseasoftco.app.colleagues.view.utils.FaceMaster;
import com.gartanor.iseasoftco.app.colleagues.view.utils.Utils;
import com.gartanor.iseasoftco.app.work.performance.adapter.ColleaguesDetailAdapter;
import com.gartanor.iseasoftco.app.work.performance.model.PerformanceWorkFollowerNewBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.SpanUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.gloading.GlobalLoadingStatusView;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.gartanor.iseasoftco.plugins.waterMark.WaterMarkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ColleaguesChartAdapter extends BaseQuickAdapter<ColleaguesListBean.DataBean, ColleaguesChartAdapter.MyHolder> {
    /**
     * A compile-time true constant, so the source and location block in bindView and the typeface
     * setup in MyHolder run every time.
     */
    public static final boolean isCompile = true;
    /**
     * Static, so every adapter instance shares it, and the most recent constructor call replaces
     * the listener for all of them.
     */
    public static OnPraiseOrCommentClickListener mOnPraiseOrCommentClickListener;
    /**
     * Stays null until a setEmptyView overload runs; setEmptyStatus does nothing while it is null.
     */
    private GlobalLoadingStatusView emptyView;
    /**
     * Holds only the most recent batch job started by markDatas.
     */
    private Disposable mDisposable;

    /**
     * Every row inflates item_colleagues_chart. The listener is stored in the static field, not
     * per instance.
     */
    public ColleaguesChartAdapter(Context context, OnPraiseOrCommentClickListener onPraiseOrCommentClickListener) {
        super(R.layout.item_colleagues_chart);
        mOnPraiseOrCommentClickListener = onPraiseOrCommentClickListener;
    }

    @Override
    protected void convert(MyHolder holder, ColleaguesListBean.DataBean dataBean) {
        // The position comes from indexOf on the data list, so it is the index of the first equal
        // element in getData(). The click listeners below receive this data index.
        bindView(holder, getData().indexOf(dataBean), dataBean);
    }

    protected void bindView(MyHolder holder, final int position, final ColleaguesListBean.DataBean data) {
        holder.tv_colleagues_typename.setText(StringUtil.getSafeTxt(data.getFTypeName()));
        PhotoHelper.getInstance().loadUrlOrPathAsBitmap((Activity) mContext, StringUtil.getHeadPicture(data.getFPhoto()), holder.ivColleaguesHead, R.drawable.person_headphoto);
        String safeTxt = StringUtil.getSafeTxt(data.getFCreateName());
        // The name TextView gets no span. Its click calls this TextClickSpan's onClick, so it acts
        // like a span click carrying the creator's ID.
        final TextClickSpan onTouchClickSpan = new TextClickSpan(mContext, safeTxt, data.getFCreateID());
        holder.tvColleaguesPersonalName.setText(safeTxt);
        holder.tvColleaguesPersonalName.setOnClickListener(view -> onTouchClickSpan.onClick(view));
        holder.tvColleaguesDepter.setText(StringUtil.getSafeTxt(data.getFDeptName(), "暂无组织"));
        holder.tvColleaguesTime.setText(TimeUtils.getFmtWithT_DDHHMM(data.getFCreateDate()));
        // Runs before the other fields are set; it sets the max lines, the expand label and the
        // content text.
        setContentShowState(holder, data);

        //图片查看器
        List<CustomSelectPhotoBean> photoSelectList = data.getAttachs();
        // The photo grid is shown only for a non-null, non-empty attachment list. Otherwise it is
        // set to GONE so a recycled holder does not keep the previous item's photos.
        if (StringUtil.isNotNull(photoSelectList) && photoSelectList.size() > 0) {
            holder.photoSelect.setEditAble(false);
            holder.photoSelect.setShowPhotoList(photoSelectList);
            holder.photoSelect.setVisibility(View.VISIBLE);
        } else {
            holder.photoSelect.setVisibility(View.GONE);
        }

        if (isCompile) {
            if (StringUtil.isNotNull(data.getFSource())) {
                // A non-empty source is wrapped in the format template; for example, a source of
                // "PC" gives "来源于PC端".
                holder.tvColleaguesSource.setText(String.format("来源于%s端", data.getFSource()));
            } else {
                holder.tvColleaguesSource.setText(StringUtil.getSafeTxt("暂无数据"));
            }

            // With a location, both the text and the icon are shown. Without one, the text becomes
            // INVISIBLE, so it keeps its space, while the icon is GONE.
            if (StringUtil.isNotNull(data.getFLocation())) {
                holder.tvColleaguesLocation.setVisibility(View.VISIBLE);
                holder.iv_colleagues_location.setVisibility(View.VISIBLE);
                holder.tvColleaguesLocation.setText(StringUtil.getSafeTxt(data.getFLocation(), "暂无地址"));
            } else {
                holder.tvColleaguesLocation.setVisibility(View.INVISIBLE);
                holder.iv_colleagues_location.setVisibility(View.GONE);
            }

            // Set again on every bind, so the map opens with this item's latitude, longitude and
            // location string.
            holder.tvColleaguesLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ColleaguesMapShowActivity.start(mContext, data.getFLat(), data.getFLng(), data.getFLocation());
                }
            });
        }

        // Read without a null check; the praise, comment, divider and count views below all depend
        // on it.
        final FriendCircleBean circleBean = data.getFriendCircleBean();
        //显示点赞内容
        if (StringUtil.isNotNull(data.getThumbups()) && data.getThumbups().size() > 0) {
            // This text appears when the thumbups list has entries, while the praise count below
            // depends on circleBean.isShowPraise(). The two conditions are checked separately.
            holder.praiseContent.setText(circleBean.getPraiseSpan());
            holder.praiseContent.setVisibility(View.VISIBLE);
        } else {
            holder.praiseContent.setVisibility(View.GONE);
        } //显示评论内容
        // addComments receives the row position, so comment actions inside the widget can be tied
        // back to this item.
        if (circleBean.isShowComment()) {
            holder.verticalCommentWidget.setVisibility(View.VISIBLE);
            holder.verticalCommentWidget.addComments(circleBean.getCommentBeans(), position, false);
        } else {
            holder.verticalCommentWidget.setVisibility(View.GONE);
        }

        // The divider between praise and comments appears only when both are shown. The container
        // below appears when at least one is shown.
        if (circleBean.isShowComment() && circleBean.isShowPraise()) {
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.viewLine.setVisibility(View.GONE);
        }

        if (circleBean.isShowComment() || circleBean.isShowPraise()) {
            holder.layoutPraiseAndComment.setVisibility(View.VISIBLE);
        } else {
            holder.layoutPraiseAndComment.setVisibility(View.GONE);
        }

        //点赞
        if (StringUtil.isNotNull(data.getThumbups()) && data.getThumbups().size() > 0) {
            // One drawable is used when the thumbups list is non-empty and the other when it is
            // null or empty.
            holder.ivThumbs.setImageResource(R.drawable.dianzan_h);
        } else {
            holder.ivThumbs.setImageResource(R.drawable.dianzan_n);
        }

        if (circleBean.isShowPraise()) {
            // The count is the size of circleBean's praise list; for example, 3 praise entries
            // display "3".
            holder.tv_colleagues_thumbs.setText(StringUtil.getSafeTxt(circleBean.getPraiseBeans().size() + ""));
            holder.tv_colleagues_thumbs.setVisibility(View.VISIBLE);
        } else {
            holder.tv_colleagues_thumbs.setVisibility(View.GONE);
        }

        // Replaced on each bind so the captured position matches the current item. The null check
        // is needed because the static listener may never have been set.
        holder.ivThumbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPraiseOrCommentClickListener != null)
                    mOnPraiseOrCommentClickListener.onPraiseClick(position);
            }
        });

        if (circleBean.isShowComment()) {
            // The count is the size of the comment list, shown only when comments are shown.
            holder.tv_colleagues_message.setText(StringUtil.getSafeTxt(circleBean.getCommentBeans().size() + ""));
            holder.tv_colleagues_message.setVisibility(View.VISIBLE);
        } else {
            holder.tv_colleagues_message.setVisibility(View.GONE);
        }
        //评论
        holder.ivLeaveMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPraiseOrCommentClickListener != null)
                    mOnPraiseOrCommentClickListener.onCommentClick(position);
            }
        });
        // The delete icon appears only on the current user's own posts. The creator ID becomes a
        // string by concatenation with "" and is compared with the stored user ID; for example, ID
        // 42 matches a stored "42".
        if (StringUtil.getSafeTxt(data.getFCreateID() + "").equals(PreferencesConfig.FUserID.get())) {
            holder.ivRemove.setVisibility(View.VISIBLE);
            holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPraiseOrCommentClickListener != null)
                        mOnPraiseOrCommentClickListener.onRemoveClick(position,true,null);
                }
            });
        } else {
            holder.ivRemove.setVisibility(View.GONE);
        }
        //复制
        holder.tvColleaguesContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view1) {
                // The static circleBean on VerticalCommentWidget is set before the popup opens, so
                // the copy action works on this post. Returning false reports the long click as
                // not consumed.
                VerticalCommentWidget.circleBean = circleBean;
                Utils.showPopupMenu(mContext, holder.verticalCommentWidget, 0, view1, TranslationState.CONTENT_COPY,position);
                return false;
            }
        });
    }

    /**
     * 判断item文字是否展开
     */
    private void setContentShowState(MyHolder holder, final ColleaguesListBean.DataBean dataBean) {
        // The expand toggle appears only when isShowCheckAll is set. A click flips showAll on the
        // bean itself, so the state survives rebinding.
        if (dataBean.isShowCheckAll()) {
            holder.tv_colleagues_state.setVisibility(View.VISIBLE);
            setTextState(holder, dataBean.isShowAll());
            holder.tv_colleagues_state.setOnClickListener(view -> {
                if (dataBean.isShowAll()) {
                    dataBean.setShowAll(false);
                } else {
                    dataBean.setShowAll(true);
                }
                setTextState(holder, dataBean.isShowAll());
            });
        } else {
            holder.tv_colleagues_state.setVisibility(View.GONE);
            // Without the toggle, max lines is reset to unlimited, because a recycled holder may
            // still carry the three-line limit.
            holder.tvColleaguesContent.setMaxLines(Integer.MAX_VALUE);
        }
        // Starts empty and is replaced only when the form content converts to a non-null list, so
        // posts without a form get nothing inserted before their text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (StringUtil.isNotNull(dataBean.getFFormContent())) {
            //设置表格展示
            SpanUtils spanUtils = SpanUtils.with(holder.tvColleaguesContent);
            List<ColleaguesCommitBean.StepValue> stepValues = dataBean.getFormContentToList();
            if (stepValues != null) {
                for (ColleaguesCommitBean.StepValue detailBean : stepValues) {
                    // A value starting with "[{" is treated as a JSON array of table rows. Any
                    // other value is shown as "label:" with the value in gray on the next line;
                    // for example, label "Amount" and value "12" give "Amount:\n12\n".
                    if (detailBean.getFValue().startsWith("[{")) {
                        spanUtils.append(detailBean.getFLabel());
                        spanUtils.append(":\n");
                        // The TypeToken keeps the generic List<Table3Bean> type, which Gson needs
                        // to build typed elements.
                        Type type = new TypeToken<List<PerformanceWorkFollowerNewBean.Table3Bean>>() {
                        }.getType();
                        List<PerformanceWorkFollowerNewBean.Table3Bean> list = new ArrayList<>();
                        // If parsing fails, the raw value is shown in gray under the label instead.
                        // The list stays empty, so no table image is appended.
                        try {
                            list = GsonUtils.getGson().fromJson(detailBean.getFValue(), type);
                        } catch (JsonSyntaxException e) {
                            spanUtils.append(detailBean.getFValue()).setForegroundColor(mContext.getResources().getColor(R.color.gray_color999999));
                            spanUtils.append("\n");
                        }
                        // After a successful parse, an off-screen RecyclerView with
                        // ColleaguesDetailAdapter is drawn to a 1000 by 400 bitmap. The bitmap is
                        // appended as an image after the label, so the table is part of the text.
                        if (StringUtil.isNotNull(list)) {
                            RecyclerViewForScrollView recyclerViewForScrollView = new RecyclerViewForScrollView(mContext);
                            recyclerViewForScrollView.setLayoutManager(new LinearLayoutManager(mContext));
                            recyclerViewForScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            recyclerViewForScrollView.setAdapter(new ColleaguesDetailAdapter(mContext, list));
                            spanUtils.appendImage(WaterMarkUtils.convertViewToBitmap(recyclerViewForScrollView, 1000, 400));
                        }
                        spanUtils.append("\n");
                    } else {
                        spanUtils.append(detailBean.getFLabel());
                        spanUtils.append(":\n");
                        spanUtils.append(detailBean.getFValue()).setForegroundColor(mContext.getResources().getColor(R.color.gray_color999999));
                        spanUtils.append("\n");
                    }
                }
                // create() builds the finished form span, which is placed in front of the post
                // text below.
                builder = spanUtils.create();
            }

        }
        // insert changes the SpannableStringBuilder that getContentSpan returns, putting the form
        // block before the post text on that same object.
        SpannableStringBuilder contentSpan = dataBean.getContentSpan();
        contentSpan.insert(0, builder);
        holder.tvColleaguesContent.setText(contentSpan);
    }


    /**
     * 设置文字展开状态
     */
    private void setTextState(MyHolder holder, boolean isShowAll) {
        // Collapsed shows three lines with the label "全文". Expanded removes the line limit and
        // shows "收起".
        if (isShowAll) {
            holder.tvColleaguesContent.setMaxLines(Integer.MAX_VALUE);
            holder.tv_colleagues_state.setText("收起");
        } else {
            holder.tvColleaguesContent.setMaxLines(3);
            holder.tv_colleagues_state.setText("全文");
        }
    }


    public List<ColleaguesListBean.DataBean> getDatas() {
        return getData();
    }

    /**
     * DataCenter builds the display data for the whole batch on the IO scheduler. The result is
     * delivered on the main thread, where isAdd chooses between appending and replacing the list.
     */
    private void markDatas(final List<ColleaguesListBean.DataBean> datas, final boolean isAdd) {
        mDisposable = Single.create((SingleEmitter<List<ColleaguesListBean.DataBean>> emitter) -> {
            List<ColleaguesListBean.DataBean> result = DataCenter.getInstance().makeFriendCircleBeans(mContext, datas);
            emitter.onSuccess(result);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    // When DataCenter throws or returns null, the list is left unchanged and no
                    // error is reported.
                    if (result != null && throwable == null) {
                        if (isAdd) {
                            addData(result);
                        } else {
                            setNewData(result);
                        }
                    }
                });
    }

    /**
     * Cancels the latest batch job so its result is not applied after the host has been torn down.
     */
    public void setDisposeDestory() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Replaces the whole list once the batch has been processed, not immediately.
     */
    public void setDatas(List<ColleaguesListBean.DataBean> datas) {
        markDatas(datas, false);
    }

    /**
     * Appends the batch at the end once it has been processed, not immediately.
     */
    public void addDatas(List<ColleaguesListBean.DataBean> datas) {
        markDatas(datas, true);
    }

    @Override
    public void setData(int index, ColleaguesListBean.DataBean data) {
        // A single item is processed on the calling thread, unlike the batch methods, before the
        // base class stores it at the index.
        data = DataCenter.getInstance().makeFriendCircleBean(mContext, data);
        super.setData(index, data);
    }

    public ColleaguesListBean.DataBean getItemData(int index) {
        return getItem(index);
    }


    /**
     * The empty view's retry callback triggers autoRefresh on the given layout. A null layout
     * installs no empty view at all.
     */
    public void setEmptyView(final SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            setEmptyView(new GlobalLoadingStatusView.OnEmptyLister() {
                @Override
                public void onRefer() {
                    smartRefreshLayout.autoRefresh();
                }
            });

        }
    }

    public void setEmptyStatus(int status) {
        if (emptyView == null)
            return;
        emptyView.setStatus(status);
        // notifyDataSetChanged makes the list redraw so the empty view's new status appears.
        notifyDataSetChanged();
    }

    public void showLoadFailed() {
        setEmptyStatus(GlobalLoadingStatusView.STATUS_LOAD_FAILED);
    }

    public void showLoadingEmpty() {
        setEmptyStatus(GlobalLoadingStatusView.STATUS_EMPTY_DATA);
    }

    /**
     * Each call creates a new status view that replaces the previous one. An exception from the
     * base setEmptyView is printed, and emptyView keeps the new instance either way.
     */
    public void setEmptyView(GlobalLoadingStatusView.OnEmptyLister onReferLintener) {
        emptyView = new GlobalLoadingStatusView(mContext, onReferLintener);
        try {
            setEmptyView(emptyView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fields are bound by ButterKnife from item_colleagues_chart in the constructor.
     */
    class MyHolder extends BaseViewHolder {
        @BindView(R.id.iv_colleagues_head)
        ImageView ivColleaguesHead;
        @BindView(R.id.tv_colleagues_personal_name)
        TextView tvColleaguesPersonalName;
        @BindView(R.id.tv_colleagues_depter)
        TextView tvColleaguesDepter;
        @BindView(R.id.tv_colleagues_time)
        TextView tvColleaguesTime;
        @BindView(R.id.tv_colleagues_content)
        TextView tvColleaguesContent;
        @BindView(R.id.photo_select)
        PhotoSelectView photoSelect;
        @BindView(R.id.tv_colleagues_typename)
        TextView tv_colleagues_typename;
        @BindView(R.id.iv_thumbs)
        ImageView ivThumbs;
        @BindView(R.id.tv_colleagues_thumbs)
        TextView tv_colleagues_thumbs;
        @BindView(R.id.iv_leave_message)
        ImageView ivLeaveMessage;
        @BindView(R.id.tv_colleagues_message)
        TextView tv_colleagues_message;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.layout_praise_and_comment)
        LinearLayout layoutPraiseAndComment;
        @BindView(R.id.iv_remove)
        ImageView ivRemove;
        @BindView(R.id.tv_colleagues_source)
        TextView tvColleaguesSource;
        @BindView(R.id.iv_colleagues_location)
        ImageView iv_colleagues_location;
        @BindView(R.id.tv_colleagues_location)
        TextView tvColleaguesLocation;

        @BindView(R.id.praise_content)
        TextView praiseContent;
        @BindView(R.id.vertical_comment_widget)
        VerticalCommentWidget verticalCommentWidget;
        @BindView(R.id.tv_colleagues_state)
        TextView tv_colleagues_state;

        /**
         * Setup done once per holder, not per bind. The movement method lets click spans in the
         * praise text respond to touch. The photo grid is read-only with three columns, and the
         * content text uses the typeface from FaceMaster.
         */
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            //设置点赞内容的触摸处理
            praiseContent.setMovementMethod(new TextMovementMethod());
            photoSelect.setEditAble(false);
            photoSelect.setColumnsNumber(3);
            if (isCompile) {
                tvColleaguesContent.setTypeface(FaceMaster.getInstace(mContext).getTypeface());
            }
        }
    }
}
