package com.gartanor.iseasoftco.framwork.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * BaseRcvAdapter 的条目，构造时绑定子类的 @BindView 控件
 */
public class RcvHolder extends RecyclerView.ViewHolder {

    public RcvHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
