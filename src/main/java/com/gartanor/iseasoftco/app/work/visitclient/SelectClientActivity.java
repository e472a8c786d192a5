/*
 * Lets the user pick several clients from a paged, searchable list and returns them to the caller.
 * initView sets up the adapter and menus, then fires three independent requests: client types and
 * grades fill the filter menus, and page 1 of clients fills the list. Every filter change, search
 * or pull-to-refresh calls requestClients(1), which reads the search text, typeId, gradeId and
 * isSortByName at call time; load-more asks for curPage + 1. The adapter keeps the selection, the
 * confirm button shows its count, and confirming packs the selection into the result Intent.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientTypeBean;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.SelectClientAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RadioButtonSingleSeclet;
import com.gartanor.iseasoftco.framwork.views.TabOrTitleView;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 加访：选择客户。按名称搜索，按类型、等级筛选，可按名称排序；确定后以 extra "clients"
 * (ArrayList<ClientBeanNew.ListBean>) 返回 RESULT_OK。extra "title" 为标题(默认"选择客户")
 */
public class SelectClientActivity extends BaseActivity {

    /**
     * This is the page size sent to the server, and it is also passed to StringUtil.isNoLoadMore
     * with each loaded page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * These views are not assigned in this class. They must already be set when initView runs,
     * because initView uses them at once.
     */
    RecyclerView rcvVisitClientExtraVisit;
    SmartRefreshLayout refreshLayout;
    Button btVisitClientExtraVisitSureselectcustomer;
    EditText etVisitClientExtraVisitSearch;
    TextView tvSelectAllTitle;
    RadioButtonSingleSeclet rbSelectAll;
    LinearLayout llCheckAll;
    StatusDropMenu dropmenuType;
    DropMenu dropmenuGrade;
    DropMenu dropmenuSort;
    LinearLayout ll_contain_state;
    TabOrTitleView tab_or_title;
    LinearLayout ll_tabar_left_back;
    LinearLayout common_title_view_layout_right_container;

    private SelectClientAdapter mAdapter;
    /**
     * Last page that loaded successfully. It is set only in onSuccess, so a failed load-more
     * leaves it unchanged and the next load-more asks for the same page again.
     */
    private int curPage = 1;
    /**
     * "0" means no filter, matching the first entry of the type and grade menus.
     */
    private String typeId = "0";
    private String gradeId = "0";
    /**
     * When true, requests add FName ascending ordering; when false, no order parameters are sent.
     */
    private boolean isSortByName;
    /**
     * Same order as the grade menu without its leading 全部等级 entry, so menu index n maps to
     * grades.get(n - 1).
     */
    private List<MemberGradesBean> grades = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_client;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        tab_or_title.setText(StringUtil.getSafeTxt(title, "选择客户"));
        // showSelectCount runs whenever the adapter's selection changes, which keeps the button
        // count current.
        mAdapter = new SelectClientAdapter(this, this::showSelectCount);
        mAdapter.setEmptyView(refreshLayout);
        rcvVisitClientExtraVisit.setLayoutManager(new LinearLayoutManager(this));
        rcvVisitClientExtraVisit.setAdapter(mAdapter);
        dropmenuType.setTitleText("全部类型");
        dropmenuGrade.setTitleText("全部等级");
        dropmenuSort.setTitleText("默认排序");
        dropmenuSort.setDataSouece(Arrays.asList("默认排序", "按名称排序"));
        // Shows the current count before any data arrives.
        showSelectCount();
        // The three requests are independent and may finish in any order; requestClients(1) does
        // not wait for the filter menus.
        requestTypes();
        requestGrades();
        requestClients(1);
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(layout -> requestClients(1));
        // Load-more builds on curPage, which only advances when a page arrives.
        refreshLayout.setOnLoadMoreListener(layout -> requestClients(curPage + 1));
        etVisitClientExtraVisitSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action triggers a reload and is consumed; other actions
            // return false and fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestClients(1);
                return true;
            }
            return false;
        });
        dropmenuType.setOnStatusSelectLister(id -> {
            typeId = id;
            requestClients(1);
        });
        dropmenuGrade.setDropMenuClickInterface((first, second) -> {
            // Index 0 is 全部等级 and maps to "0". Any other index n maps to grades.get(n - 1); for
            // example, first = 2 picks the FGradeId of the second grade.
            gradeId = first == 0 ? "0" : grades.get(first - 1).getFGradeId();
            requestClients(1);
        });
        dropmenuSort.setDropMenuClickInterface((first, second) -> {
            // Menu index 1 is 按名称排序; index 0 or any other index turns name sorting off.
            isSortByName = first == 1;
            requestClients(1);
        });
    }

    private void requestTypes() {
        new HttpUtils<List<ClientTypeBean>>(this).get("api/Customer/GetCustomerType", new CallBack<NetResponse<List<ClientTypeBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<ClientTypeBean>> response) {
                // Both lists start with the 全部类型 and "0" pair, so names and ids stay index-aligned
                // in the menu.
                List<String> names = new ArrayList<>(Arrays.asList("全部类型"));
                List<String> ids = new ArrayList<>(Arrays.asList("0"));
                if (response.FObject != null) {
                    for (ClientTypeBean type : response.FObject) {
                        names.add(type.getFCustTypeName());
                        // Appending "" turns the type id into a string for the id list.
                        ids.add(type.getFCustTypeID() + "");
                    }
                }
                dropmenuType.initDrop(names, ids);
            }
        });
    }

    private void requestGrades() {
        new HttpUtils<List<MemberGradesBean>>(this).param("isFilter", "1").post("api/Customer/GetAPPGradeList", new CallBack<NetResponse<List<MemberGradesBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<MemberGradesBean>> response) {
                // A null result becomes an empty list, so the loop below and the index lookup in
                // setListener never see null.
                grades = response.FObject == null ? new ArrayList<>() : response.FObject;
                List<String> names = new ArrayList<>(Arrays.asList("全部等级"));
                for (MemberGradesBean grade : grades) {
                    names.add(grade.getFName());
                }
                dropmenuGrade.setDataSouece(names);
            }
        });
    }

    private void requestClients(int page) {
        HttpUtils<ClientBeanNew> httpUtils = new HttpUtils<>(this);
        // Search text and filters are read at send time, so the request reflects the screen's
        // state when it is made, not when it returns.
        httpUtils.param("pageIndex", page).param("pageSize", PAGE_SIZE)
                .param("Name", etVisitClientExtraVisitSearch.getText().toString().trim())
                .param("Type", typeId).param("GradeId", gradeId);
        if (isSortByName) {
            httpUtils.param("orderColumn", "FName").param("orderDir", "asc");
        }
        httpUtils.post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {
            @Override
            public void onSuccess(NetResponse<ClientBeanNew> response) {
                // A null payload or a null list counts as an empty page.
                List<ClientBeanNew.ListBean> list = response.FObject == null || response.FObject.getList() == null
                        ? new ArrayList<>() : response.FObject.getList();
                curPage = page;
                // Page 1 replaces the data; later pages append to the adapter's list and refresh
                // the whole view.
                if (page == 1) {
                    mAdapter.setDatas(list);
                } else {
                    mAdapter.getDatas().addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                // The empty state appears only when nothing is loaded at all, not when a later
                // page comes back empty.
                if (mAdapter.getDatas().isEmpty()) {
                    mAdapter.showLoadingEmpty();
                }
                // New data clears the select-all toggle, because the rows on screen have changed.
                rbSelectAll.setChecked(false);
                StringUtil.isNoLoadMore(refreshLayout, list, PAGE_SIZE);
                // Both finish calls run whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // Only a failed first page clears the list; a failed load-more keeps the rows
                // already shown.
                if (page == 1) {
                    mAdapter.setDatas(new ArrayList<>());
                    mAdapter.showLoadFailed();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void showSelectCount() {
        // For example, three selected clients give 确定(3).
        btVisitClientExtraVisitSureselectcustomer.setText(String.format("确定(%s)", mAdapter.getSelected().size()));
    }

    /**
     * Handles clicks on the back area, the select-all row and the confirm button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tabar_left_back:
                finish();
                break;
            case R.id.ll_check_all:
                // The radio is toggled first and its new state is then applied to the adapter, so
                // the selection follows what the radio shows.
                rbSelectAll.toggle();
                mAdapter.selectAll(rbSelectAll.isChecked());
                break;
            case R.id.bt_visit_client_extra_visit_sureselectcustomer:
                // An empty selection shows a toast and keeps the screen open.
                if (mAdapter.getSelected().isEmpty()) {
                    ToastUtils.showShort("请选择客户");
                    return;
                }
                // The selection is copied into a new ArrayList so it can be put as a Serializable
                // extra.
                setResult(RESULT_OK, new Intent().putExtra("clients", new ArrayList<>(mAdapter.getSelected())));
                finish();
                break;
        }
    }
}
