/*
 * Recycler adapter that binds each position of its list through the subclass's bindView and holds
 * a click listener that subclasses wire into rows.
 */
package com.gartanor.iseasoftco.framwork.adapter;

import android.content.Context;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用适配器：子类建条目(onCreateViewHolder)，bindView 填充。
 * setDatas 保留调用方的列表对象，调用方对它的增删即是适配器的数据。
 */
public abstract class BaseRcvAdapter<T, H extends RcvHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    private List<T> mDatas = new ArrayList<>();
    protected OnItemClickListener mOnItemClickLitener;

    public BaseRcvAdapter(Context context) {
        this.mContext = context;
    }

    protected abstract void bindView(H holder, int position, T data);

    public void setDatas(List<T> datas) {
        // Null becomes an empty list, so getItemCount never reads null.
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unchecked cast: the subclass's onCreateViewHolder must return holders of type H, or this
        // throws ClassCastException.
        bindView((H) holder, position, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setmOnItemClickLitener(OnItemClickListener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * 条目点击，由子类在 bindView 中接到条目上
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        /**
         * The interface has two methods, so a listener cannot be written as a lambda.
         */
        void onItemLongClick(View view, int position);
    }
}
