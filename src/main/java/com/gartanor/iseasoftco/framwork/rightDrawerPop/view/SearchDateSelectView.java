/*
 * A row whose value data is a StartAndEndTimeBean. Tapping it opens a start date picker and, once
 * a start is chosen, an end date picker; only after both does it store the pair. The shown text is
 * built from the data, so showContent stays empty.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择起止日期，值的数据为 StartAndEndTimeBean
 */
public class SearchDateSelectView extends BaseSearcheLineSelectView {

    public SearchDateSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SearchPopBean emptyValue() {
        return new SearchPopBean<>("", new StartAndEndTimeBean("", ""));
    }

    @Override
    protected String showText(SearchPopBean value) {
        // The cast requires every stored value, including ones passed to setValue, to carry a
        // StartAndEndTimeBean.
        StartAndEndTimeBean time = (StartAndEndTimeBean) value.getData();
        if (StringUtil.isNull(time.getStratTime()) && StringUtil.isNull(time.getEndTime())) {
            return "";
        }
        return StringUtil.getSafeTxt(time.getStratTime(), "") + " 至 " + StringUtil.getSafeTxt(time.getEndTime(), "");
    }

    /**
     * 先选开始日期，再选结束日期
     */
    @Override
    protected void pick() {
        selectDate("开始日期", start -> selectDate("结束日期",
                end -> setValue(new SearchPopBean<>("", new StartAndEndTimeBean(start, end)))));
    }

    private void selectDate(String title, OnDate onDate) {
        Calendar now = Calendar.getInstance();
        // Picker months count from 0, hence month + 1, and each part is zero padded: month index 2
        // and day 7 give -03-07.
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, day) ->
                onDate.select(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
    }

    private interface OnDate {
        void select(String date);
    }
}
