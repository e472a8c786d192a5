/*
 * Keeps the row view for BaseCommonAdapter and binds the subclass's annotated fields to it in the
 * constructor.
 */
package com.gartanor.iseasoftco.framwork.adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * BaseCommonAdapter 的条目，构造时绑定子类的 @BindView 控件
 */
public class ViewHolder {

    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
