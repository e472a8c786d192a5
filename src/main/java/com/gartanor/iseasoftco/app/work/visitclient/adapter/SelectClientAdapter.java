package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 可多选的客户列表，点一行选中或取消；所选的客户在换页、搜索后保留
 */
public class SelectClientAdapter extends BaseEmptyRcvAdapter<ClientBeanNew.ListBean, SelectClientAdapter.Holder> {

    private final Map<String, ClientBeanNew.ListBean> selected = new LinkedHashMap<>();
    private final Runnable onSelectChanged;

    public SelectClientAdapter(Context context, Runnable onSelectChanged) {
        super(context);
        this.onSelectChanged = onSelectChanged;
    }

    public List<ClientBeanNew.ListBean> getSelected() {
        return new ArrayList<>(selected.values());
    }

    /**
     * 当前列出的客户全选或全不选
     */
    public void selectAll(boolean isSelect) {
        for (ClientBeanNew.ListBean bean : getDatas()) {
            selected.remove(bean.getFID());
            if (isSelect) {
                selected.put(bean.getFID(), bean);
            }
        }
        notifyDataSetChanged();
        onSelectChanged.run();
    }

    @Override
    protected void bindView(Holder holder, int position, ClientBeanNew.ListBean bean) {
        holder.tvName.setText(StringUtil.getSafeTxt(bean.getFName()));
        holder.tvAddress.setText(StringUtil.getSafeTxt(bean.getFAddress(), "暂无地址"));
        holder.cbSelect.setChecked(selected.containsKey(bean.getFID()));
        holder.itemView.setOnClickListener(v -> {
            if (selected.remove(bean.getFID()) == null) {
                selected.put(bean.getFID(), bean);
            }
            holder.cbSelect.setChecked(selected.containsKey(bean.getFID()));
            onSelectChanged.run();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_client;
    }

    class Holder extends RcvHolder {
        final CheckBox cbSelect;
        final TextView tvName;
        final TextView tvAddress;

        Holder(View view) {
            super(view);
            cbSelect = view.findViewById(R.id.cb_select);
            tvName = view.findViewById(R.id.tv_client_name);
            tvAddress = view.findViewById(R.id.tv_client_address);
        }
    }
}
