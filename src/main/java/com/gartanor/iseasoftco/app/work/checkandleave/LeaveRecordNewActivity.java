/*
 * Shows a paged list of one kind of attendance request record, chosen by the int passed to start.
 * The user can filter the list by status, date range and a right-side search panel, delete
 * entries, and open an entry to edit it or to see its approval detail. Every filter change,
 * pull-to-refresh and flagged onResume sets curPage back to 1 and calls requestRecordListData.
 * That call sends curType, the page and the filter fields to api/LeaveRecord/APPGetPageList, then
 * replaces or extends the adapter's list and rewrites the title count. The drop menus, the search
 * popup and the request all share the filter state kept in fields.
 */
package com.gartanor.iseasoftco.app.work.checkandleave;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.askleave.GoOutRequestActivity;
import com.gartanor.iseasoftco.app.work.askleave.OverTimeRequestActivity;
import com.gartanor.iseasoftco.app.work.askleave.ReissueCardRequestActivity;
import com.gartanor.iseasoftco.app.work.askleave.WorkoutRequestActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.adapter.CheckAndLeaveListAdapter;
import com.gartanor.iseasoftco.app.work.checkandleave.leave.LeaveNewRequestActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.model.CheckAndLeaveList;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.LeaveRecordSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One screen serves all five record kinds; curType picks the title, the server BillTypeID and
 * which request screen opens.
 */
public class LeaveRecordNewActivity extends BaseTitleActivity {


    /**
     * Created in initDrop; requestRecordListData, the delete callback and the item click handler
     * all read or change its list.
     */
    private CheckAndLeaveListAdapter checkAndLeaveListAdapter;
    /**
     * 当前记录类型
     */
    private int curType = LEAVE_RECORD;
    /**
     * 请假记录
     */
    public static final int LEAVE_RECORD = 701;
    /**
     * 补卡记录
     */
    public static final int REPAIRE_CARD_RECORD = 702;
    /**
     * 加班记录
     */
    public static final int ADDWORK_RECORD = 703;
    /**
     * 外出记录
     */
    public static final int OUTLEAVE_RECORD = 705;
    /**
     * 出差记录
     */
    public static final int OUTWORK_RECORD = 704;
    /**
     * 1-based page index: load-more adds one, and every refresh or filter change sets it back to
     * 1. Page 1 replaces the list and later pages append to it.
     */
    private int curPage = 1;
    /**
     * starttime and endtime are sent as StartDate and EndDate; empty strings mean no date limit,
     * which is also how the popup decides between the all-time and custom-time titles.
     */
    private String starttime = "";
    private String endtime = "";
    /**
     * Last total shown in the title; a delete lowers it by one locally instead of asking the
     * server again.
     */
    private int currentRecount;

    @BindView(R.id.ll_contain_state)
    LinearLayout llContainState;
    @BindView(R.id.smart_recycler_refer)
    SmartRefreshLayout smartRecyclerRefer;

    /**
     * Static so it can be set without a reference to this screen; when onResume finds it true,
     * page 1 is reloaded quietly and the flag is cleared.
     */
    public static boolean isUpdata = false;
    /**
     * selectPString and selectPStringId are parallel arrays: the label at index i pairs with the
     * id at index i, and the id is what goes out as the State parameter ("-1" pairs with the first
     * label).
     */
    public static String[] selectPString = {"全部状态", "草稿", "审核中", "已审核"};
    public static String[] selectPStringId = {"-1", "0", "1", "2"};
    @BindView(R.id.dropmenu_date)
    DateDropMenu dropmenuDate;
    @BindView(R.id.dropmenu_select_p)
    StatusDropMenu dropmenuSelectP;
    @BindView(R.id.rcv_record_list)

    RecyclerView rcvRecordList;
    /**
     * Handed to the adapter when page 1 comes back with no rows, so the adapter still holds a list
     * object.
     */
    private List<CheckAndLeaveList.ListBean> defaultList = new ArrayList<>();

    /**
     * Starts at "-1", the id paired with the first status label, so the first load asks for every
     * status.
     */
    private String selectState = "-1";

    /**
     * The type should be one of the record constants; any other value gives an empty title and a
     * new-request button that opens nothing, because startTypeActivity has no branch for it.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LeaveRecordNewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // If no type is passed, the screen falls back to the leave record list.
        curType = getIntent().getIntExtra("type", LEAVE_RECORD);
        initUi();
        curPage = 1;
        // The first load passes true, so the loading dialog shows.
        requestRecordListData(true);

    }


    private void initUi() {
        // A count of 0 here gives a title with no bracketed number until the first page reports
        // its total.
        setTarbarRightTv(0);
        initDrop();
        initRefre();
    }

    /**
     * Stores the count and builds the title from curType, then re-inflates the right-hand title
     * icons. Example: REPAIRE_CARD_RECORD with count 5 gives the reissue-card title followed by
     * "(5)".
     */
    private void setTarbarRightTv(int currentRecount) {
        this.currentRecount = currentRecount;
        String title = curType == LEAVE_RECORD ? String.format("请假记录(%s)", "" + currentRecount) :
                curType == REPAIRE_CARD_RECORD ? String.format("补卡记录(%s)", "" + currentRecount) :
                        curType == ADDWORK_RECORD ? String.format("加班记录(%s)", "" + currentRecount) :
                                curType == OUTLEAVE_RECORD ? String.format("外出记录(%s)", "" + currentRecount) :
                                        curType == OUTWORK_RECORD ? String.format("出差记录(%s)", "" + currentRecount) : "";
        // Only the exact text "(0)" is removed, so a zero count shows no brackets, while a count
        // of 10 gives "(10)", which does not match and stays.
        title = title.replace(String.format("(%s)", "0"), "");
        setTitle(title);
        setTarbarRightTv();
    }

    /**
     * Inflates a fresh icon view on every call and hands it to setRightTitleView, so the listeners
     * are re-bound each time the count changes.
     */
    private void setTarbarRightTv() {
        View customVbView = getLayoutInflater().inflate(
                R.layout.part_right_title_search, null);
        ImageView view = customVbView
                .findViewById(R.id.tv_tabar_right);
        view.setOnClickListener(v -> {
            showSelectPop();
        });
        ImageView view2 = customVbView
                .findViewById(R.id.tv_tabar_right2);
        // Empty identifiers make startTypeActivity open the request screen for curType in
        // new-request form.
        view2.setOnClickListener(v -> {
            // 新建申请
            startTypeActivity("", "", "", "");
        });
        // The reissue-card list gets no new-request button; only the search icon stays.
        if (curType == REPAIRE_CARD_RECORD) {
            view2.setVisibility(View.GONE);
        }
        setRightTitleView(customVbView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_record;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_leaverecord_title;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false, so this reload refreshes the list without the blocking loading dialog.
        if (isUpdata) {
            curPage = 1;
            requestRecordListData(false);
            isUpdata = false;
        }
    }

    /**
     * The status menu gets labels and ids from the same parallel arrays, and each choice reloads
     * from page 1.
     */
    private void initDrop() {
        dropmenuSelectP.setTitleText("全部状态");
        dropmenuSelectP.initDrop(Arrays.asList(selectPString), Arrays.asList(selectPStringId));
        dropmenuSelectP.setOnStatusSelectLister(selectState -> {
            // The lambda parameter has the same name as the field, so this. is needed to write the
            // field.
            this.selectState = selectState;
            curPage = 1;
            requestRecordListData(true);
        });
        // The date menu offers an all-time choice; its bean's start and end times become the
        // StartDate and EndDate filters.
        dropmenuDate.setExsitAll(true);
        dropmenuDate.setDefaultTitle("全部时间");
        dropmenuDate.setOnDateSelectLister(bean -> {
            starttime = bean.getStratTime();
            endtime = bean.getEndTime();
            curPage = 1;
            requestRecordListData(true);
        });

        // The adapter must exist before requestRecordListData runs, since that method calls
        // setEmptyView on it straight away.
        checkAndLeaveListAdapter = new CheckAndLeaveListAdapter(getActivity());
        rcvRecordList.setAdapter(checkAndLeaveListAdapter);
        rcvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    protected void setListener() {
        super.setListener();
        // Listeners are attached only once the adapter has been built in initDrop.
        if (checkAndLeaveListAdapter != null) {
            /*adapter点击事件*/
            checkAndLeaveListAdapter.setOnClearListener(new CheckAndLeaveListAdapter.OnClearListener() {
                @Override
                public void onClear(int position) {
                    CheckAndLeaveList.ListBean itemData = checkAndLeaveListAdapter.getItemData(position);
                    // An item can lack a row for the position; then nothing is deleted.
                    if (itemData != null) {
                        removeRecordData(itemData.getFGUID(), itemData.getFID(), position);
                    }
                }

                @Override
                public void onItemClick(View view, int position) {
                    CheckAndLeaveList.ListBean itemData = checkAndLeaveListAdapter.getItemData(position);
                    if (itemData != null) {
                        //草稿和已提交的跳转不一样

                        if (StringUtil.getSafeTxt(itemData.getFStatus(), "0").equals("0")) {
                            startTypeActivity(StringUtil.getSafeTxt(itemData.getFGUID()), StringUtil.getSafeTxt(itemData.getFID()),
                                    StringUtil.getSafeTxt(itemData.getFStartTime()), StringUtil.getSafeTxt(itemData.getFGroupID()));
                        } else {
                            String title = "";
                            //如果是请假  有子类型拼字段
                            if (StringUtil.isNotNull(itemData.getFFlowBillType()) && itemData.getFFlowBillType().equals("701")) {
                                title = StringUtil.isNotNull(itemData.getFLeaveTypeName()) ? String.format("请假/%s", itemData.getFLeaveTypeName()) : "请假";
                            } else {
                                title = StringUtil.getSafeTxt(itemData.getFLeaveTypeName());
                            }
                            String fruntflowid = StringUtil.getSafeTxt(itemData.getFRunFlowID()),
                                    fFlowBillType =StringUtil.getSafeTxt(itemData.getFFlowBillType()),
                                            fid =StringUtil.getSafeTxt(itemData.getFID()),
                                            fguid =StringUtil.getSafeTxt(itemData.getFGUID());
                            ApproveDetailNewActivity.start(mActivity, title + "审批",
                                    fruntflowid, fFlowBillType, fid,fguid, false);
                        }
                    }
                }
            });
        }
    }

    /**
     * 删除记录
     */
    private void removeRecordData(String itemData, String id, int position) {
        // Deletes on the server with BillTypeID, GUID and ID. On success it removes the row at the
        // position captured when delete was tapped and lowers the title count by one. Failure only
        // closes the dialog and leaves the list as it was.
        mLoadingView.show("删除该详情数据中，请稍等！");
        HttpUtils httpUtils = new HttpUtils(mActivity);
        httpUtils
                .param("BillTypeID", curType)
                .param("GUID", StringUtil.getSafeTxt(itemData))
                .param("ID", StringUtil.getSafeTxt(id));
        httpUtils.get("api/LeaveRecord/AppDelete", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                List<CheckAndLeaveList.ListBean> datas = checkAndLeaveListAdapter.getDatas();
                datas.remove(position);
                checkAndLeaveListAdapter.setDatas(datas);
                // When the last row is removed, the empty state is shown.
                if (StringUtil.isNull(checkAndLeaveListAdapter.getDatas()) || checkAndLeaveListAdapter.getDatas().size() == 0) {
                    checkAndLeaveListAdapter.showLoadingEmpty();
                }
                //修改显示总数
                setTarbarRightTv(currentRecount - 1);

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mLoadingView.dismiss();

            }
        });

    }

    /**
     * Opens the request screen that matches curType. Empty arguments mean a new request; filled
     * ones reopen a draft.
     */
    private void startTypeActivity(String itemData, String id, String createTime, String typeId) {
        if (curType == LEAVE_RECORD) {
            LeaveNewRequestActivity.start(mActivity, itemData, id);
        } else if (curType == REPAIRE_CARD_RECORD) {
            // The reissue-card screen takes the record start time split into a date part and an
            // hour:minute part.
            String date = TimeUtils.getFmtWithTDD(createTime);
            String time = TimeUtils.getFmtWithT_HHMM(createTime);
            ReissueCardRequestActivity.start(mActivity, itemData,
                    id, time, date, typeId);
        } else if (curType == ADDWORK_RECORD) {
            OverTimeRequestActivity.start(mActivity, itemData, id);

        } else if (curType == OUTLEAVE_RECORD) {
            GoOutRequestActivity.start(mActivity, itemData, id);

        } else if (curType == OUTWORK_RECORD) {
            WorkoutRequestActivity.start(mActivity, itemData, id);

        }
    }


    /**
     * 请求记录列表
     */
    private void requestRecordListData(boolean flag) {
        // flag only controls the blocking dialog; the onResume reload passes false.
        if (flag)
            mLoadingView.show("获取记录中,请稍后!");
        // Binds the refresh layout as the adapter's empty view before each load.
        checkAndLeaveListAdapter.setEmptyView(smartRecyclerRefer);
        final HttpUtils httpUtils = new HttpUtils(mActivity);
        // Optional filters from the search popup are sent only when non-empty. saleOrg and
        // searchKey start as null, and the others start as empty strings.
        if (StringUtil.isNotNull(saleOrg))
            httpUtils.param("DeptIDs", saleOrg);
        if (StringUtil.isNotNull(userIDs))
            httpUtils.param("UserIDs", userIDs);
        if (StringUtil.isNotNull(selectJobId))
            httpUtils.param("JobIDs", selectJobId);
        if (StringUtil.isNotNull(searchKey))
            httpUtils.param("LeaveReason", searchKey);
        // Fixed page size of 20 rows, newest first by creation date. Example: three pages loaded
        // give at most 60 rows.
        httpUtils
                .param("BillTypeID", curType)
                .param("pageIndex", curPage)
                .param("pageSize", "20")
                .param("StartDate", starttime)
                .param("EndDate", endtime)
                .param("State", selectState)
                .param("orderColumn", "FCreateDate")
                .param("orderDir", ClientFragment.Desc);
        httpUtils.get("api/LeaveRecord/APPGetPageList", new CallBack<NetResponse<CheckAndLeaveList>>() {
            @Override
            public void onSuccess(NetResponse<CheckAndLeaveList> response) {
                // A null FObject leaves the list untouched, but the adapter is still notified and
                // the refresh indicators still end.
                if (null != response.FObject) {
                    StringUtil.isNoLoadMore(smartRecyclerRefer, response.FObject.getList());
                    CheckAndLeaveList checkAndLeaveList = response.FObject;
                    // Page 1 replaces the rows, or falls back to the empty list with the empty
                    // state. Later pages append straight into the adapter's own list.
                    if (curPage == 1) {
                        if (StringUtil.isNotNull(checkAndLeaveList.getList()))
                            checkAndLeaveListAdapter.setDatas(checkAndLeaveList.getList());
                        else {
                            checkAndLeaveListAdapter.setDatas(defaultList);
                            checkAndLeaveListAdapter.showLoadingEmpty();
                        }
                    } else {
                        if (StringUtil.isNotNull(checkAndLeaveList.getList())) {
                            checkAndLeaveListAdapter.getDatas().addAll(checkAndLeaveList.getList());
                        } else {
                            // An empty later page leaves curPage at the page just asked for; only
                            // a failure steps it back.
                            ToastUtils.showShort("没有更多数据");
                        }
                    }
                    // The title shows the server's total, not the number of rows loaded so far.
                    setTarbarRightTv(checkAndLeaveList.getTotalCount());
                }
                // Needed because appending through getDatas changes the list without telling the
                // adapter.
                checkAndLeaveListAdapter.notifyDataSetChanged();
                refreEnd();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // A failed load-more gives its page back, so the next one asks for it again.
                if (curPage > 1) curPage -= 1;
                checkAndLeaveListAdapter.showLoadFailed();
                refreEnd();
            }
        });

    }

    /**
     * Pull-down reloads page 1, and auto load-more asks for the next page, both with the loading
     * dialog.
     */
    private void initRefre() {
        smartRecyclerRefer.setEnableAutoLoadMore(true);
        smartRecyclerRefer.setEnableRefresh(true);
        smartRecyclerRefer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                curPage = 1;
                requestRecordListData(true);
            }
        });

        smartRecyclerRefer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onFailure steps it back.
                curPage += 1;
                requestRecordListData(true);
            }

        });
    }

    /**
     * Closes the dialog and ends both refresh and load-more, whichever of them started the
     * request.
     */
    private void refreEnd() {
        this.mLoadingView.dismiss();
        if (smartRecyclerRefer != null) {
            smartRecyclerRefer.finishRefresh();//传入false表示刷新失败
            smartRecyclerRefer.finishLoadMore();
        }
    }

    /**
     * Kept so a second tap on the search icon does not open a second popup while one is showing.
     */
    LeaveRecordSearchRightPopup rightPopup;

    /**
     * Fills mSearchMap with a default entry for each key not yet present. STATE is seeded from the
     * status menu, and DATE is rebuilt every time from starttime and endtime, so a date picked in
     * the drop menu shows up in the popup. The other keys keep the values from the last commit.
     */
    public void showSelectPop() {
        if (null == mSearchMap)
            mSearchMap = new HashMap();
        if ((!mSearchMap.containsKey(SEARCH_TYPE.STATE)))
            mSearchMap.put(SEARCH_TYPE.STATE, new SearchPopBean<>(dropmenuSelectP.getTitleText(), selectState));
        if ((!mSearchMap.containsKey(SEARCH_TYPE.SALE_ORG)))
            mSearchMap.put(SEARCH_TYPE.SALE_ORG, new SearchPopBean<String, String>("", ""));
        if ((!mSearchMap.containsKey(SEARCH_TYPE.APPLY_USER)))
            mSearchMap.put(SEARCH_TYPE.APPLY_USER, new SearchPopBean<String, String>("", ""));
        if ((!mSearchMap.containsKey(SEARCH_TYPE.JOBS)))
            mSearchMap.put(SEARCH_TYPE.JOBS, new SearchPopBean<String, String>("", ""));
        if ((!mSearchMap.containsKey(SEARCH_TYPE.KEY)))
            mSearchMap.put(SEARCH_TYPE.KEY, new SearchPopBean<String, String>("", ""));
        if ((!mSearchMap.containsKey(SEARCH_TYPE.DEARLER)))
            mSearchMap.put(SEARCH_TYPE.DEARLER, new SearchPopBean<String, String>("", ""));

        // Both branches end with the same fresh DATE entry; removing it first makes sure the
        // current dates replace any older ones.
        if (!(mSearchMap.containsKey(SEARCH_TYPE.DATE))) {
            StartAndEndTimeBean d = new StartAndEndTimeBean(starttime, endtime);
            mSearchMap.put(SEARCH_TYPE.DATE, new SearchPopBean<String, StartAndEndTimeBean>("", d));
        } else {
            mSearchMap.remove(SEARCH_TYPE.DATE);
            StartAndEndTimeBean d = new StartAndEndTimeBean(starttime, endtime);
            mSearchMap.put(SEARCH_TYPE.DATE, new SearchPopBean<String, StartAndEndTimeBean>("", d));
        }

        // The map is updated before this check, so a tap while the popup is open still refreshes
        // the seeded values.
        if (rightPopup != null && rightPopup.isShowing())
            return;
        rightPopup = new LeaveRecordSearchRightPopup(getActivity(), mSearchMap);
        rightPopup.setOnSearchCommitLister(new OnSearchCommitLister<SEARCH_TYPE>() {
            @Override
            public void commit(Map<SEARCH_TYPE, SearchPopBean> data) {
                // The committed map becomes the starting state the next time the popup opens.
                mSearchMap = data;
                selectPopReshData(data);
            }

        });
        rightPopup.showPop(mActivity.getWindow().getDecorView());
    }

    /**
     * Copies each committed entry into the matching filter field, syncs the drop menu titles, then
     * reloads from page 1.
     */
    private void selectPopReshData(Map<SEARCH_TYPE, SearchPopBean> data) {
        Set<Map.Entry<SEARCH_TYPE, SearchPopBean>> set = data.entrySet();
        Iterator<Map.Entry<SEARCH_TYPE, SearchPopBean>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<SEARCH_TYPE, SearchPopBean> next = iterator.next();
            SEARCH_TYPE search_type = next.getKey();
            if (SEARCH_TYPE.STATE == search_type) {
                // Sets both the State value and the status menu title; the title falls back to the
                // all-status label when no text is shown.
                selectState = next.getValue().getData().toString();
                dropmenuSelectP.setTitleText(StringUtil.getSafeTxt(next.getValue().getShowContent(), "全部状态"));
            } else if (SEARCH_TYPE.SALE_ORG == search_type) {
                saleOrg = next.getValue().getData().toString();
            } else if (SEARCH_TYPE.APPLY_USER == search_type) {
                userIDs = next.getValue().getData().toString();
            } else if (SEARCH_TYPE.JOBS == search_type) {
                selectJobId = next.getValue().getData().toString();
            } else if (SEARCH_TYPE.KEY == search_type) {
                searchKey = next.getValue().getData().toString();
            } else if (SEARCH_TYPE.DEARLER == search_type) {
                dealer = next.getValue().getData().toString();
            } else if (SEARCH_TYPE.DATE == search_type) {
                Object data1 = next.getValue().getData();
                // Only a StartAndEndTimeBean is applied. If both times are empty, the date menu
                // shows all time; otherwise it shows the custom-time title.
                if (data1 instanceof StartAndEndTimeBean) {
                    StartAndEndTimeBean data2 = (StartAndEndTimeBean) data1;
                    starttime = data2.getStratTime();
                    endtime = data2.getEndTime();
                    if (StringUtil.isNull(data2.getStratTime()) && StringUtil.isNull(data2.getEndTime())) {
                        dropmenuDate.setTitleText("全部时间");
                    } else {
                        dropmenuDate.setTitleText("自选时间");

                    }
                }
            }
        }
        // Filters changed, so paging starts over.
        curPage = 1;
        requestRecordListData(true);
    }

    /**
     * Keys of mSearchMap, one per filter in the search popup.
     */
    public enum SEARCH_TYPE {
        STATE,  //状态 drop
        SALE_ORG,
        APPLY_USER,
        JOBS,
        KEY,
        DEARLER,
        DATE ,
    }
    /**
     * Stays null until the first showSelectPop call creates it; after each commit it holds the
     * popup's returned map.
     */
    private Map<SEARCH_TYPE, SearchPopBean> mSearchMap;

    /**
     * Set by the popup commit and read by requestRecordListData; a null or empty value leaves its
     * parameter out of the request.
     */
    public String saleOrg;
    public String userIDs = "";
    public String selectJobId = "";
    public String dealer;
    public String searchKey;
    public String region ;
    public String clientName = "";
    public String job = "";
}
