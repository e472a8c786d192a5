/*
 * A DropMenu whose options are preset date ranges from DateUtil, optionally led by an all-time
 * entry with empty start and end. The times list and the option names are rebuilt together, so
 * dialog position n always maps to times.get(n). Ranges are computed when the list is built, in
 * the constructor or a setter, not when an option is picked.
 */
package com.gartanor.iseasoftco.plugins.dropmenu.customcontrol;

import android.content.Context;
import android.util.AttributeSet;

import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间下拉菜单：DateUtil 的常用时间段(可带"全部")，选中后回调该时间段
 */
public class DateDropMenu extends DropMenu {

    // DateUtil.getStartAndEndTimeForType 的类型：今日、昨日、本周、上周、本月、上月、本季、本年
    private static final int[] TYPES = {1, 4, 2, 9, 3, 7, 13, 6};

    private boolean exsitAll;
    private String defaultTitle = "全部时间";
    private final List<StartAndEndTimeBean> times = new ArrayList<>();
    private OnDateSelectLister onDateSelectLister;

    public DateDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener field is read at click time, so setOnDateSelectLister may come after
        // construction; before that, a pick only changes the title.
        setDropMenuClickInterface((position, subPosition) -> {
            if (onDateSelectLister != null) {
                onDateSelectLister.select(times.get(position));
            }
        });
        initTimes();
    }

    private void initTimes() {
        times.clear();
        List<String> names = new ArrayList<>();
        // exsitAll is still false during construction, so the all-time entry only appears after
        // setExsitAll(true).
        if (exsitAll) {
            times.add(new StartAndEndTimeBean("", "", defaultTitle));
            names.add(defaultTitle);
        }
        for (int type : TYPES) {
            StartAndEndTimeBean time = DateUtil.getStartAndEndTimeForType(type);
            times.add(time);
            names.add(time.getTitle());
        }
        setDataSouece(names);
    }

    /**
     * 是否有"全部时间"一项
     */
    public void setExsitAll(boolean exsitAll) {
        this.exsitAll = exsitAll;
        initTimes();
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
        setTitleText(defaultTitle);
        initTimes();
    }

    public void setOnDateSelectLister(OnDateSelectLister onDateSelectLister) {
        this.onDateSelectLister = onDateSelectLister;
    }

    public interface OnDateSelectLister {
        void select(StartAndEndTimeBean bean);
    }
}
