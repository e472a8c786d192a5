/*
 * Builds on the empty-state adapter and adds a selection map keyed by the subclass's key, so a
 * selection survives reloading the list with new objects. Each row click and each selectAll call
 * updates the map and then runs the change callback.
 */
package com.gartanor.iseasoftco.framwork.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 可多选的列表(条目 item_select_client：勾选框、名称与一行说明)，点一行选中或取消，选择变化时回调
 * onSelectChanged；子类给出每条的识别键(重新查询后同一条仍是选中的)、名称与说明，VH 为 BaseSelectRcvAdapter.Holder
 */
public abstract class BaseSelectRcvAdapter<T, VH extends BaseSelectRcvAdapter.Holder> extends BaseEmptyRcvAdapter<T, VH> {

    /**
     * LinkedHashMap keeps the order of selection, which getSelected returns; it can hold items
     * that are no longer in the current list.
     */
    protected final Map<String, T> selected = new LinkedHashMap<>();
    protected final Runnable onSelectChanged;

    public BaseSelectRcvAdapter(Context context, Runnable onSelectChanged) {
        super(context);
        this.onSelectChanged = onSelectChanged;
    }

    public List<T> getSelected() {
        return new ArrayList<>(selected.values());
    }

    /**
     * 当前列出的全选或全不选
     */
    public void selectAll(boolean isSelect) {
        for (T bean : getDatas()) {
            // Removing before putting moves a re-selected key to the end and replaces its stored
            // object with the current one.
            selected.remove(getKey(bean));
            if (isSelect) {
                selected.put(getKey(bean), bean);
            }
        }
        // Only items in the current list change; selections outside it are kept.
        notifyDataSetChanged();
        onSelectChanged.run();
    }

    protected abstract String getKey(T bean);

    protected abstract String getName(T bean);

    protected abstract String getInfo(T bean);

    @Override
    protected void bindView(VH holder, int position, T bean) {
        holder.tvName.setText(getName(bean));
        holder.tvInfo.setText(getInfo(bean));
        holder.cbSelect.setChecked(selected.containsKey(getKey(bean)));
        holder.itemView.setOnClickListener(v -> {
            // remove returns null only if the key was not selected, so a click toggles the row:
            // selected rows are dropped, others are added.
            if (selected.remove(getKey(bean)) == null) {
                selected.put(getKey(bean), bean);
            }
            // The checkbox is updated in place, without a rebind.
            holder.cbSelect.setChecked(selected.containsKey(getKey(bean)));
            onSelectChanged.run();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_client;
    }

    public static class Holder extends RcvHolder {
        final CheckBox cbSelect;
        final TextView tvName;
        final TextView tvInfo;

        public Holder(View view) {
            super(view);
            cbSelect = view.findViewById(R.id.cb_select);
            tvName = view.findViewById(R.id.tv_client_name);
            tvInfo = view.findViewById(R.id.tv_client_address);
        }
    }
}
