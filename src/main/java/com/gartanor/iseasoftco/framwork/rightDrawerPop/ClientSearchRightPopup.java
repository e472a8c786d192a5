/*
 * Client filter drawer. The constructor looks up one filter line per CLIENT_SEARCH_TYPE in
 * pop_client_search, seeds each from mSearchMap, sets the fixed option lists, and hooks the area
 * line to an online department picker. commit reads every line's current value into a new map
 * keyed by type, passes it to the commit listener and closes the drawer. The setup helpers and
 * commit all go through lines, so each type must be registered with line first.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.view.View;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment.CLIENT_SEARCH_TYPE;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.BaseSearcheLineSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearchDateSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectAuxiliaryView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户筛选框：每个 CLIENT_SEARCH_TYPE 一行，打开时填入 mSearchMap 中的值，确定时把全部筛选项交给监听
 */
public class ClientSearchRightPopup extends BaseSearchPopup<CLIENT_SEARCH_TYPE> {

    /**
     * Filled only in the constructor; its key set fixes which types commit reports.
     */
    private final Map<CLIENT_SEARCH_TYPE, BaseSearcheLineSelectView> lines = new HashMap<>();

    /**
     * isShowGrade 为 false 时不显示等级一行
     */
    public ClientSearchRightPopup(BaseActivity activity, Map<CLIENT_SEARCH_TYPE, SearchPopBean> searchMap, boolean isShowGrade) {
        super(activity, searchMap);
        // The content view is the base class's rootView, which holds both the frame and
        // pop_client_search.
        View root = getContentView();
        line(CLIENT_SEARCH_TYPE.GRADE, R.id.select_grade);
        line(CLIENT_SEARCH_TYPE.AREA, R.id.select_area);
        line(CLIENT_SEARCH_TYPE.BELONG_CHANNEL, R.id.select_channel);
        line(CLIENT_SEARCH_TYPE.SALE_AREA, R.id.select_sale_area);
        line(CLIENT_SEARCH_TYPE.TAGS, R.id.select_tags);
        line(CLIENT_SEARCH_TYPE.SALE_MAN, R.id.select_saleman);
        line(CLIENT_SEARCH_TYPE.CREAT_PERSON, R.id.select_creator);
        line(CLIENT_SEARCH_TYPE.DEALER, R.id.select_is_parent);
        line(CLIENT_SEARCH_TYPE.ISMARK, R.id.select_is_mark);
        line(CLIENT_SEARCH_TYPE.CLIENT_NAME, R.id.input_client_name);
        line(CLIENT_SEARCH_TYPE.CONTACT_MAN, R.id.input_contact);
        line(CLIENT_SEARCH_TYPE.PHONE, R.id.input_phone);
        line(CLIENT_SEARCH_TYPE.CREAT, R.id.date_create);
        line(CLIENT_SEARCH_TYPE.VISIT, R.id.date_visit);
        line(CLIENT_SEARCH_TYPE.CREAT_ORDER, R.id.date_order);
        line(CLIENT_SEARCH_TYPE.IsEnable, R.id.select_is_enable);
        line(CLIENT_SEARCH_TYPE.APPROVE_STATE, R.id.select_approve_state);
        line(CLIENT_SEARCH_TYPE.PARENT_CLIENT_ID, R.id.select_parent_client);
        line(CLIENT_SEARCH_TYPE.GROUP, R.id.select_group);
        // Hiding the grade line keeps it in lines, so commit still reports its value.
        lines.get(CLIENT_SEARCH_TYPE.GRADE).setVisibility(isShowGrade ? View.VISIBLE : View.GONE);
        ((SearcheLineSelectAuxiliaryView) lines.get(CLIENT_SEARCH_TYPE.BELONG_CHANNEL)).setType(21);
        ((SearcheLineSelectAuxiliaryView) lines.get(CLIENT_SEARCH_TYPE.TAGS)).setType(22);
        ((SearcheLineSelectAuxiliaryView) lines.get(CLIENT_SEARCH_TYPE.GROUP)).setType(23);
        ((SearcheLineSelectAuxiliaryView) lines.get(CLIENT_SEARCH_TYPE.SALE_AREA)).setType(24);
        // Names and ids are parallel lists, position for position; e.g. "是" pairs with "1" and
        // "全部" with "-1".
        showList(CLIENT_SEARCH_TYPE.DEALER, Arrays.asList("全部", "是", "否"), Arrays.asList("-1", "1", "0"));
        showList(CLIENT_SEARCH_TYPE.ISMARK, Arrays.asList("全部", "已标注", "未标注"), Arrays.asList("-1", "1", "0"));
        // This list has no "全部" entry, so only the two states can be chosen.
        showList(CLIENT_SEARCH_TYPE.IsEnable, Arrays.asList("启用", "停用"), Arrays.asList("1", "0"));
        showList(CLIENT_SEARCH_TYPE.APPROVE_STATE, Arrays.asList("草稿", "审核中", "已审核"), Arrays.asList("0", "1", "2"));
        // The area line's value comes from the online department picker in selectDept, not from a
        // local list.
        lines.get(CLIENT_SEARCH_TYPE.AREA).setOnSearchLineSecletLister(this::selectDept);

        // Reset only clears the lines; nothing reaches the listener until commit.
        root.findViewById(R.id.tv_search_reset).setOnClickListener(v -> resetAllView());
        root.findViewById(R.id.tv_search_commit).setOnClickListener(v -> commit());
    }

    /**
     * 一行筛选项，填入 mSearchMap 中的值；日期行的值须为起止日期，未选时留空
     */
    private void line(CLIENT_SEARCH_TYPE type, int id) {
        // The layout must hold a BaseSearcheLineSelectView under each id passed here.
        BaseSearcheLineSelectView line = getContentView().findViewById(id);
        SearchPopBean value = mSearchMap.get(type);
        // Date lines accept only a StartAndEndTimeBean payload; e.g. a date entry holding a plain
        // string is skipped and the line stays blank. Other lines take any non-null entry.
        if (value != null && (!(line instanceof SearchDateSelectView) || value.getData() instanceof StartAndEndTimeBean)) {
            line.setValue(value);
        }
        // Registered even when nothing was seeded, so commit reports every line.
        lines.put(type, line);
    }

    @Override
    protected int setLayout() {
        return R.layout.pop_client_search;
    }

    /**
     * Works only after construction; the grade line keeps the list for its own picker.
     */
    public void setGradeList(List<MemberGradesBean> gradeList) {
        ((SearcheLineSelectDialogView) lines.get(CLIENT_SEARCH_TYPE.GRADE)).setGradeList(gradeList);
    }

    private void showList(CLIENT_SEARCH_TYPE type, List<String> names, List<String> ids) {
        ((SearcheLineSelectDialogView) lines.get(type)).setShowList(names, ids);
    }

    /**
     * 从组织架构中选一个部门，值为 (部门名, 部门id)
     */
    private void selectDept(View line) {
        // Posted as a form with isFilterAuth=1 and hasUser=0; on failure the default CallBack
        // shows a toast and no picker opens.
        new HttpUtils<>(mContext).param("isFilterAuth", 1).param("hasUser", 0)
                .post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<OrgnizaBean>> response) {
                        // The picker is built from the reply payload; the chosen department
                        // becomes the line's value as the pair (text, value).
                        OrgSelectOrgnizaDialog dialog = new OrgSelectOrgnizaDialog(mContext, response.FObject, true, false);
                        dialog.setOnConfirmListener(bean -> ((BaseSearcheLineSelectView) line).setValue(
                                new SearchPopBean<>(((OrgnizaBean) bean).getText(), ((OrgnizaBean) bean).getValue())));
                        dialog.show();
                    }
                });
    }

    private void commit() {
        Map<CLIENT_SEARCH_TYPE, SearchPopBean> map = new HashMap<>();
        // Values come from the lines, not mSearchMap, so resets and new picks replace the seeded
        // values.
        for (Map.Entry<CLIENT_SEARCH_TYPE, BaseSearcheLineSelectView> line : lines.entrySet()) {
            map.put(line.getKey(), line.getValue().getValue());
        }
        // The listener is optional; the drawer closes either way.
        if (getOnSearchCommitLister() != null) {
            getOnSearchCommitLister().commit(map);
        }
        dismiss();
    }
}
