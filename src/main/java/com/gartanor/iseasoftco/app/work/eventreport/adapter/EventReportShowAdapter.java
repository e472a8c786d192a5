/*
 * Shows one label and value per field of a submitted activity report, using a single
 * ItemLabelAndContentView per row. The field's data type picks the value format: decimals are
 * formatted with getFmtMicrometer, and date or datetime strings are reordered into year-month-day.
 * Any other type is shown as text.
 */
package com.gartanor.iseasoftco.app.work.eventreport.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.eventreport.model.EventReportShowBean;
import com.gartanor.iseasoftco.app.work.eventreport.view.ItemLabelAndContentView;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 活动上报字段展示列表
 */
public class EventReportShowAdapter extends BaseEmptyRcvAdapter<EventReportShowBean.Table1Bean, EventReportShowAdapter.MyHolder> {

    public EventReportShowAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(MyHolder holder, int position, EventReportShowBean.Table1Bean bean) {
        if ("decimal".equals(bean.getFDataType())) {
            holder.item_apply_org.setContent(StringUtil.getFmtMicrometer(bean.getFValue()));
        } else if ("date".equals(bean.getFDataType()) || "datetime".equals(bean.getFDataType())) {
            // The raw text is set first, so a value that fails to reorder still shows as it came
            // in.
            holder.item_apply_org.setContent(StringUtil.getSafeTxt(bean.getFValue()));
            try {
                // reorder "month day year time am/pm" into "year-month-day time am/pm"
                String[] sa = bean.getFValue().replace("PM", " 下午").replace("AM", " 上午").split(" ");
                holder.item_apply_org.setContent(String.format("%s-%s-%s %s %s", sa[2], sa[0], sa[1], sa[3], sa[4]));

            } catch (Exception e) {
                // The catch covers a null value and a value with fewer than five tokens. An index
                // error ends up here, and the raw value is shown instead.
                e.printStackTrace();
                holder.item_apply_org.setContent(StringUtil.getSafeTxt(bean.getFValue()));
            }
        } else {
            holder.item_apply_org.setContent(StringUtil.getSafeTxt(bean.getFValue()));
        }
        // The title is set after the content on every path, whichever data type was taken.
        holder.item_apply_org.setTitle(StringUtil.getSafeTxt(bean.getFLabel()));
    }


    /**
     * Holds the single label-and-content view bound from the row layout.
     */
    class MyHolder extends RcvHolder {

        @BindView(R.id.item_apply_org)
        ItemLabelAndContentView item_apply_org;

        public MyHolder(View convertView) {
            super(convertView);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_event_report_check_show;
    }

}
