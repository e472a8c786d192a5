/*
 * RecyclerView adapter that shows Table3Bean rows, one title and value pair per row. It inflates
 * an ItemColleaguesLogBinding for each holder and binds text by position. The list is held by
 * reference, so a caller that changes it must notify the adapter itself.
 */
package com.gartanor.iseasoftco.app.work.performance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.app.work.performance.model.PerformanceWorkFollowerNewBean;
import com.gartanor.iseasoftco.databinding.ItemColleaguesLogBinding;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

/**
 * 表格：一行一项(标题、值)
 */
public class ColleaguesDetailAdapter extends RecyclerView.Adapter<ColleaguesDetailAdapter.Holder> {

    private final Context mContext;
    /**
     * Kept as given, not copied; getItemCount reads its size live.
     */
    private final List<PerformanceWorkFollowerNewBean.Table3Bean> mList;

    public ColleaguesDetailAdapter(Context context, List<PerformanceWorkFollowerNewBean.Table3Bean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while parent still gives the row
        // layout params that match the list.
        return new Holder(ItemColleaguesLogBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.tvTitle.setText(StringUtil.getSafeTxt(mList.get(position).getFTitle()));
        holder.binding.tvValue.setText(StringUtil.getSafeTxt(mList.get(position).getFValue()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The holder keeps the binding so onBindViewHolder reaches the views without findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ItemColleaguesLogBinding binding;

        Holder(ItemColleaguesLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
