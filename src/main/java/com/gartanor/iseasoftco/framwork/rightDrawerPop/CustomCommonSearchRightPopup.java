/*
 * Builds one filter line at runtime for each configured search entry inside ll_search_list: a
 * grade picker when the search id is GradeId, otherwise a text input. Lines and config entries
 * share their index. commit writes each line's value back into the matching entry of mList, data
 * then shown text, and passes the updated list to this class's own callback. The base map is
 * empty, so initial values come only from the config entries.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.widget.LinearLayout;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientTypeConfigBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.BaseSearcheLineSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineInPutView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 按客户类型配置(searchList)生成的筛选框：等级(GradeId)从等级中选，其余为输入；
 * 确定时把所选的值写回各筛选项，交给监听
 */
public class CustomCommonSearchRightPopup extends BaseSearchPopup<String> {

    /**
     * Held by reference; commit changes these entries in place, so the caller's list sees the new
     * selections.
     */
    private final List<ClientTypeConfigBean.SearchListBean> mList;
    /**
     * lines[i] belongs to mList[i]; both are added in the same loop pass, which keeps them in
     * step.
     */
    private final List<BaseSearcheLineSelectView> lines = new ArrayList<>();
    private OnSearchCallBackLister onSearchCallBackLister;

    public CustomCommonSearchRightPopup(BaseActivity activity, List<ClientTypeConfigBean.SearchListBean> searchList,
                                        List<MemberGradesBean> gradeList) {
        super(activity, new HashMap<>());
        mList = searchList;
        LinearLayout container = getContentView().findViewById(R.id.ll_search_list);
        for (ClientTypeConfigBean.SearchListBean bean : searchList) {
            BaseSearcheLineSelectView line;
            // The constant is on the left, so a null search id falls through to the input branch.
            if ("GradeId".equals(bean.getSearchId())) {
                SearcheLineSelectDialogView gradeLine = new SearcheLineSelectDialogView(activity, null);
                gradeLine.setGradeList(gradeList);
                line = gradeLine;
            } else {
                line = new SearcheLineInPutView(activity, null);
            }
            line.setLineTitle(bean.getTitle());
            // A line is seeded only when its entry already has a value, and the entry's select
            // text becomes the displayed content.
            if (StringUtil.isNotNull(bean.getValue())) {
                line.setValue(new SearchPopBean<>(bean.getSelectText(), bean.getValue()));
            }
            // Lines are added in config order, so the drawer shows filters in that order.
            container.addView(line);
            lines.add(line);
        }
        getContentView().findViewById(R.id.tv_search_reset).setOnClickListener(v -> resetAllView());
        getContentView().findViewById(R.id.tv_search_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected int setLayout() {
        return R.layout.pop_custom_common_search;
    }

    /**
     * This overload takes the class's own callback type rather than the base's commit listener,
     * and commit calls only this one.
     */
    public void setOnSearchCommitLister(OnSearchCallBackLister onSearchCallBackLister) {
        this.onSearchCallBackLister = onSearchCallBackLister;
    }

    private void commit() {
        for (int i = 0; i < lines.size(); i++) {
            SearchPopBean value = lines.get(i).getValue();
            // setSelect gets the data first and the shown text second, each passed through
            // getSafeTxt with "" as the fallback.
            mList.get(i).setSelect(StringUtil.getSafeTxt(value.getData(), ""), StringUtil.getSafeTxt(value.getShowContent(), ""));
        }
        if (onSearchCallBackLister != null) {
            onSearchCallBackLister.commit(mList);
        }
        // The drawer closes whether or not a callback was set.
        dismiss();
    }

    public interface OnSearchCallBackLister {
        void commit(List<ClientTypeConfigBean.SearchListBean> list);
    }
}
