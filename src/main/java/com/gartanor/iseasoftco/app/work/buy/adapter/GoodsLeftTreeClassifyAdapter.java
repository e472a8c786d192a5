/*
 * Flattens a category tree into rows for a RecyclerView. An observer registered in the constructor
 * rebuilds the parallel lists shown and levels on every notifyDataSetChanged by walking the tree
 * depth-first and descending only into expanded nodes. A tap clears every check flag in the tree,
 * checks and toggles the tapped node, triggers that rebuild, then calls back. The check and expand
 * flags live on the GoodCateBean objects themselves.
 */
package com.gartanor.iseasoftco.app.work.buy.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodCateBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 左侧分类树：显示给出的分类，展开的分类下接着显示其下级(逐级缩进)；
 * 点一个分类即选中它(只选中一个)、有下级时展开或收起，并回调
 */
public class GoodsLeftTreeClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * These are the top-level categories. The adapter keeps the given reference and writes check
     * and expand flags into these shared objects.
     */
    private List<GoodCateBean> mDatas = new ArrayList<>();
    // 当前显示的分类及其层级
    private final List<GoodCateBean> shown = new ArrayList<>();
    /**
     * This list is parallel to shown, so levels.get(i) is the depth of shown.get(i).
     */
    private final List<Integer> levels = new ArrayList<>();
    private OnCateClickLister onCateClickLister;

    public GoodsLeftTreeClassifyAdapter(Context context) {
        this.mContext = context;
        // 显示的行按当前展开状态重排：界面改了展开状态后只调 notifyDataSetChanged
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown.clear();
                levels.clear();
                // A rebuild starts from depth 0 with both lists emptied, so rows are never
                // duplicated across repeated notifications.
                addShown(mDatas, 0);
            }
        });
    }

    public void setDatas(List<GoodCateBean> datas) {
        // Only the reference is replaced, and the row lists are rebuilt by the notification that
        // follows.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnCateClickLister(OnCateClickLister onCateClickLister) {
        this.onCateClickLister = onCateClickLister;
    }

    /**
     * This is a pre-order walk. For A (expanded, with A1 and A2) followed by B, the rows are A at
     * 0, A1 at 1, A2 at 1 and B at 0.
     */
    private void addShown(List<GoodCateBean> cates, int level) {
        for (GoodCateBean cate : cates) {
            shown.add(cate);
            levels.add(level);
            // A collapsed node adds only itself, so its descendants stay hidden even when they are
            // checked or expanded.
            if (cate.isExpand() && StringUtil.isNotNull(cate.getSubs())) {
                addShown(cate.getSubs(), level + 1);
            }
        }
    }

    /**
     * This walks the whole tree, not just the visible rows, so a check on a hidden descendant is
     * cleared too.
     */
    private void uncheckAll(List<GoodCateBean> cates) {
        for (GoodCateBean cate : cates) {
            cate.setCheck(false);
            if (StringUtil.isNotNull(cate.getSubs())) {
                uncheckAll(cate.getSubs());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodCateBean cate = shown.get(position);
        TextView textView = (TextView) holder.itemView;
        textView.setText(cate.getName());
        // The indent grows by 24 px per level: level 0 gives 24 px and level 2 gives 72 px of left
        // padding.
        textView.setPadding(24 + 24 * levels.get(position), 24, 16, 24);
        textView.setTextColor(mContext.getResources().getColor(cate.isCheck()
                ? R.color.blue_color3285ff : R.color.goods_item_goods_top_classify_black_333));
        textView.setBackgroundResource(cate.isCheck() ? R.color.white : R.color.goods_classify_bg_eee);
        // Tapping the checked, expanded category collapses it and keeps it checked. Tapping a leaf
        // flips its expand flag too, but addShown ignores that flag when a node has no subs.
        textView.setOnClickListener(view -> {
            uncheckAll(mDatas);
            cate.setCheck(true);
            cate.setExpand(!cate.isExpand());
            // This fires the observer that rebuilds shown and levels. The flags must be set before
            // this call or the rows would reflect the old state.
            notifyDataSetChanged();
            if (onCateClickLister != null) {
                // The callback runs after the rows are rebuilt, so it sees the new selection and
                // expand state.
                onCateClickLister.onClick(cate);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This counts visible rows, not top-level categories.
        return shown.size();
    }

    public interface OnCateClickLister {
        void onClick(GoodCateBean mGoodCateBean);
    }
}
