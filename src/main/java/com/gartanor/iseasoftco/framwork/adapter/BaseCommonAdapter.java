/*
 * Adapter for list views over one list of items; getView recycles row views by keeping each row's
 * holder in the view tag, so subclasses only create holders and fill them.
 */
package com.gartanor.iseasoftco.framwork.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 通用适配器，条目视图由 newView 创建、bindView 填充
 */
public abstract class BaseCommonAdapter<T, H extends ViewHolder> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList = new ArrayList<>();

    public BaseCommonAdapter(Context context) {
        this.mContext = context;
    }

    protected abstract void bindView(H holder, int position, T data);

    protected abstract H newView(ViewGroup viewGroup, int position);

    public void setData(List<T> data) {
        // Null becomes an empty list; a non-null list is kept as the same object, so later changes
        // to it appear after the next notify.
        mList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            // Appends into whatever list setData stored, so that list must accept additions.
            mList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            // newView runs only for a fresh row; a recycled view brings its holder back from the
            // tag, so bindView must reset every field it sets.
            holder = newView(parent, position);
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        bindView(holder, position, getItem(position));
        return convertView;
    }
}
