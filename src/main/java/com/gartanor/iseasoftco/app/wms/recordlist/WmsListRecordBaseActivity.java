/*
 * Base screen for warehouse record lists. It sets up a paged list with pull-to-refresh and
 * load-more, a date dropdown, a status dropdown, a search icon that opens a right-side filter
 * popup, and an add icon. Filter values are kept in public fields. Every trigger sets or advances
 * curPage and then calls the subclass's requestListData: a dropdown pick, a refresh or load-more,
 * a popup commit, or a resume with isNeedRefre set. addSearchParms turns the fields into query
 * conditions, and loadSuccess stops the loading indicators.
 */
package com.gartanor.iseasoftco.app.wms.recordlist;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.wms.model.WmSaleBackQueryBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.WmsRecordListRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/// <summary>
/// 其他入库/出库/调拨
/// </summary>
public abstract class WmsListRecordBaseActivity extends BaseTitleActivity {

    /**
     * Keys of the map shared with the filter popup; selectPopReshData copies each of the eleven
     * keys into its own filter field.
     */
    public enum SEARCH_TYPE {
        STATE,//-1 全部状态 0 草稿 1 审核中 2 已审核
        APPLY_USER,//申请人
        SALE_ORG,//销售组织
        DEARLER,//经销商
        STOCK,//仓库
        IN_STOCK,//调入仓库
        OUT_STOCK,//调出仓库
        IN_STOCK_TYPE,//入库类型
        OUT_STOCK_TYPE,//出库类型
        BILL_NO,//单据编号
        DATE,//日期
    }

    public RecyclerView rcv_list;
    public SmartRefreshLayout refreshLayout;
    public DateDropMenu dropmenuDate;
    public StatusDropMenu dropmenu_report_status;
    // 5 其他入库, 6 其他出库, 4 调拨
    public int curType = 5;
    /**
     * Page number starting at 1; reset to 1 on every filter change or refresh and incremented only
     * by load-more.
     */
    public int curPage = 1;

    //查询条件参数
    public String starttime = "";
    public String endtime = "";
    public String userIDs = "";
    /**
     * These filter fields stay null until a popup commit assigns them; addSearchParms skips those
     * that StringUtil.isNotNull rejects.
     */
    public String saleOrg;
    public String dealerId;
    public String inStock;//调入仓库
    public String outStock;//调出仓库
    public String inStockType;//入库类型
    public String outStockType;//出库类型
    public String stock;
    public String billNo;
    /**
     * Parallel to statusStringsId: the label at index i is shown for the id at index i, e.g. "审核中"
     * ↔ "1".
     */
    public String[] statusStrings = {"全部状态", "草稿", "审核中", "已审核"};
    public String[] statusStringsId = {"-1", "0", "1", "2"};
    /**
     * "-1" means all states and adds no FState condition.
     */
    public String checkStatus = "-1";

    /**
     * Holds the last range picked in the date dropdown; starttime and endtime carry the same
     * values for querying.
     */
    private StartAndEndTimeBean startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.ALL);
    /**
     * Created lazily in showSelectPop and replaced by the popup's committed map, so reopening the
     * popup shows the previous choices.
     */
    private Map<SEARCH_TYPE, SearchPopBean> mSearchMap;

    /**
     * Static, so one flag is shared by every instance; other screens set it and onResume consumes
     * it.
     */
    public static boolean isNeedRefre = false;


    @Override
    protected void initView() {
        super.initView();
        // initRcv must run before initRefre, because initRefre uses the refreshLayout that initRcv
        // looks up.
        initRcv();
        initRefre();
        initDrop();
        setTabarRight();
    }

    private void setTabarRight() {
        // Inflated without a parent; setRightTitleView places it in the title bar.
        View view = getLayoutInflater().inflate(R.layout.part_right_title_search, null);
        ImageView tv_tabar_right = view.findViewById(R.id.tv_tabar_right);
        tv_tabar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectPop();
            }
        });
        ImageView tv_tabar_right2 = view.findViewById(R.id.tv_tabar_right2);
        tv_tabar_right2.setOnClickListener(v -> goToAddActivity());
        setRightTitleView(view);
    }

    public void initRcv() {
        rcv_list = findViewById(R.id.rcv_list);
        refreshLayout = findViewById(R.id.smart_refer);
        rcv_list.setLayoutManager(new LinearLayoutManager(mActivity));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wms_list_record;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_event_report_apply_record_title;
    }


    private void initDrop() {
        dropmenu_report_status = findViewById(R.id.dropmenu_report_status);
        dropmenuDate = findViewById(R.id.dropmenu_date);
        dropmenuDate.setDefaultTitle("全部日期");
        // A date pick copies start and end into the query fields and reloads from page 1.
        dropmenuDate.setOnDateSelectLister(startAndEndTimeBean -> {
            WmsListRecordBaseActivity.this.startAndEndTimeBean = startAndEndTimeBean;
            WmsListRecordBaseActivity.this.starttime = startAndEndTimeBean.getStratTime();
            WmsListRecordBaseActivity.this.endtime = startAndEndTimeBean.getEndTime();
            curPage = 1;
            requestListData();
        });

        dropmenu_report_status.setTitleText("全部状态");
        dropmenu_report_status.initDrop(Arrays.asList(statusStrings), Arrays.asList(statusStringsId));
        // The listener receives the selected id (from statusStringsId), not the label.
        dropmenu_report_status.setOnStatusSelectLister(checkStatus -> {
            WmsListRecordBaseActivity.this.checkStatus = checkStatus;
            curPage = 1;
            requestListData();
        });
    }

    private void initRefre() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                requestListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so requestListData sees the next page number.
                curPage++;
                requestListData();
            }
        });
    }

    /**
     * Returns early if the views were never looked up. It finishes both refresh and load-more
     * because which one started the request is not tracked.
     */
    public void loadSuccess() {
        if (refreshLayout == null) return;
        mLoadingView.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Appends one condition per non-empty filter to the caller's list. For example, with
     * checkStatus "1", billNo "A", no dates and curType 6, it adds FState=1, FBillNo=A and
     * FBillTypeID=309. Both stock-type fields map to FBillClassID, so setting both adds two
     * conditions on that field.
     */
    public void addSearchParms(List<WmSaleBackQueryBean.ConditionsBean> list) {
        if (StringUtil.isNotNull(checkStatus) && !"-1".equals(checkStatus)) {
            list.add(new WmSaleBackQueryBean.ConditionsBean("FState", checkStatus, 6));
        }
        if (StringUtil.isNotNull(userIDs)) {
            list.add(new WmSaleBackQueryBean.ConditionsBean("FCreateID", userIDs, 6));
        }
        if (StringUtil.isNotNull(saleOrg)) {
            list.add(new WmSaleBackQueryBean.ConditionsBean("FDeptID", saleOrg, 6));
        }
        if (StringUtil.isNotNull(dealerId)) {
            list.add(new WmSaleBackQueryBean.ConditionsBean("FDealerID", dealerId, 6));
        }
        if (StringUtil.isNotNull(inStock)) {
            list.add(new WmSaleBackQueryBean.ConditionsBean("FInStockID", inStock, 6));
        }
        if (StringUtil.isNotNull(outStock)) {
            list.add(new WmSaleBackQueryBean.ConditionsBean("FOutStockID", outStock, 6));
        }
        if (StringUtil.isNotNull(stock)) {
            list.add(new WmSaleBackQueryBean.ConditionsBean("FStockID", stock, 6));
        }

        if (StringUtil.isNotNull(billNo)) {
            list.add(new WmSaleBackQueryBean.ConditionsBean("FBillNo", billNo, 1));
        }
        if (StringUtil.isNotNull(outStockType)) {
            list.add(new WmSaleBackQueryBean.ConditionsBean("FBillClassID", outStockType, 6));
        }
        if (StringUtil.isNotNull(inStockType)) {
            list.add(new WmSaleBackQueryBean.ConditionsBean("FBillClassID", inStockType, 6));
        }
        // The date condition is added only when both ends are set, joined as "start|end".
        if (StringUtil.isNotNull(starttime) && StringUtil.isNotNull(endtime)) {
            list.add(new WmSaleBackQueryBean.ConditionsBean("FDate", String.format("%s|%s", starttime, endtime), 14));
        }
        // curType 4 adds no bill-type condition; 6 gives "309" and any other value gives "308".
        if (curType != 4) {
            if (curType == 6) list.add(new WmSaleBackQueryBean.ConditionsBean("FBillTypeID", "309", 0));
            else list.add(new WmSaleBackQueryBean.ConditionsBean("FBillTypeID", "308", 0));
        }
    }


    WmsRecordListRightPopup rightPopup;

    /**
     * Refreshes the shared map before the popup is shown. STATE is rebuilt, every missing key gets
     * an empty entry, and DATE is rebuilt each time from starttime and endtime, since the date
     * dropdown can change them outside the popup.
     */
    public void showSelectPop() {
        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }
        // STATE is always rebuilt from the current dropdown title and checkStatus, because the
        // status dropdown can change them outside the popup.
        SearchPopBean<String, String> searchPopBean = new SearchPopBean<>(dropmenu_report_status.getTitleText(), checkStatus);
        mSearchMap.put(SEARCH_TYPE.STATE, searchPopBean);

        if (!mSearchMap.containsKey(SEARCH_TYPE.APPLY_USER)) {
            mSearchMap.put(SEARCH_TYPE.APPLY_USER, new SearchPopBean<String, String>("", ""));
        }
        if (!mSearchMap.containsKey(SEARCH_TYPE.SALE_ORG)) {
            mSearchMap.put(SEARCH_TYPE.SALE_ORG, new SearchPopBean<String, String>("", ""));
        }
        if (!mSearchMap.containsKey(SEARCH_TYPE.DEARLER)) {
            mSearchMap.put(SEARCH_TYPE.DEARLER, new SearchPopBean<String, String>("", ""));
        }
        if (!mSearchMap.containsKey(SEARCH_TYPE.STOCK)) {
            mSearchMap.put(SEARCH_TYPE.STOCK, new SearchPopBean<String, String>("", ""));
        }
        if (!mSearchMap.containsKey(SEARCH_TYPE.IN_STOCK)) {
            mSearchMap.put(SEARCH_TYPE.IN_STOCK, new SearchPopBean<String, String>("", ""));
        }
        if (!mSearchMap.containsKey(SEARCH_TYPE.OUT_STOCK)) {
            mSearchMap.put(SEARCH_TYPE.OUT_STOCK, new SearchPopBean<String, String>("", ""));
        }
        if (!mSearchMap.containsKey(SEARCH_TYPE.IN_STOCK_TYPE)) {
            mSearchMap.put(SEARCH_TYPE.IN_STOCK_TYPE, new SearchPopBean<String, String>("", ""));
        }
        if (!mSearchMap.containsKey(SEARCH_TYPE.OUT_STOCK_TYPE)) {
            mSearchMap.put(SEARCH_TYPE.OUT_STOCK_TYPE, new SearchPopBean<String, String>("", ""));
        }
        if (!mSearchMap.containsKey(SEARCH_TYPE.BILL_NO)) {
            mSearchMap.put(SEARCH_TYPE.BILL_NO, new SearchPopBean<String, String>("", ""));
        }
        if (!mSearchMap.containsKey(SEARCH_TYPE.DATE)) {
            StartAndEndTimeBean startAndEndTimeBean = new StartAndEndTimeBean(starttime, endtime);
            mSearchMap.put(SEARCH_TYPE.DATE, new SearchPopBean<String, StartAndEndTimeBean>("", startAndEndTimeBean));
        } else {
            mSearchMap.remove(SEARCH_TYPE.DATE);
            StartAndEndTimeBean startAndEndTimeBean = new StartAndEndTimeBean(starttime, endtime);
            mSearchMap.put(SEARCH_TYPE.DATE, new SearchPopBean<String, StartAndEndTimeBean>("", startAndEndTimeBean));
        }

        // If a popup is already showing, the map is still refreshed above but no second popup is
        // created.
        if (rightPopup != null && rightPopup.isShowing()) return;
        rightPopup = new WmsRecordListRightPopup(mActivity, mSearchMap, curType);
        rightPopup.setOnSearchCommitLister(new OnSearchCommitLister<SEARCH_TYPE>() {
            @Override
            public void commit(Map<SEARCH_TYPE, SearchPopBean> searchData) {
                // The committed map replaces mSearchMap before the fields are updated from it.
                mSearchMap = searchData;
                selectPopReshData(searchData);
            }
        });
        rightPopup.showPop(mActivity.getWindow().getDecorView());
    }

    /**
     * Copies every committed entry into its field via toString of the entry's data, then reloads
     * from page 1.
     */
    private void selectPopReshData(Map<SEARCH_TYPE, SearchPopBean> searchData) {
        Set<Map.Entry<SEARCH_TYPE, SearchPopBean>> entries = searchData.entrySet();
        for (Map.Entry<SEARCH_TYPE, SearchPopBean> searchTypeSearchPopBeanEntry : entries) {
            SEARCH_TYPE searchType = searchTypeSearchPopBeanEntry.getKey();
            if (SEARCH_TYPE.STATE == searchType) {
                // Also syncs the status dropdown title, falling back to "全部状态" when the popup
                // gives no label.
                checkStatus = searchTypeSearchPopBeanEntry.getValue().getData().toString();
                dropmenu_report_status.setTitleText(StringUtil.getSafeTxt(searchTypeSearchPopBeanEntry.getValue().getShowContent(), "全部状态"));
            } else if (SEARCH_TYPE.APPLY_USER == searchType) {
                userIDs = searchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (SEARCH_TYPE.SALE_ORG == searchType) {
                saleOrg = searchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (SEARCH_TYPE.DEARLER == searchType) {
                dealerId = searchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (SEARCH_TYPE.STOCK == searchType) {
                stock = searchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (SEARCH_TYPE.IN_STOCK == searchType) {
                inStock = searchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (SEARCH_TYPE.OUT_STOCK == searchType) {
                outStock = searchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (SEARCH_TYPE.OUT_STOCK_TYPE == searchType) {
                outStockType = searchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (SEARCH_TYPE.IN_STOCK_TYPE == searchType) {
                inStockType = searchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (SEARCH_TYPE.BILL_NO == searchType) {
                billNo = searchTypeSearchPopBeanEntry.getValue().getData().toString();
            } else if (SEARCH_TYPE.DATE == searchType) {
                Object data = searchTypeSearchPopBeanEntry.getValue().getData();
                // The date is applied only when the data is a StartAndEndTimeBean. The title shows
                // "全部时间" when both ends are empty and "自选时间" otherwise.
                if (data instanceof StartAndEndTimeBean) {
                    StartAndEndTimeBean startAndEndTimeBean = (StartAndEndTimeBean) data;
                    starttime = startAndEndTimeBean.getStratTime();
                    endtime = startAndEndTimeBean.getEndTime();
                    if (StringUtil.isNull(startAndEndTimeBean.getStratTime()) && StringUtil.isNull(startAndEndTimeBean.getEndTime())) {
                        dropmenuDate.setTitleText("全部时间");
                    } else {
                        dropmenuDate.setTitleText("自选时间");
                    }
                }
            }
        }
        curPage = 1;
        requestListData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefre) {
            // Cleared before the request so the reload happens once per flag set.
            isNeedRefre = false;
            curPage = 1;
            requestListData();
        }
    }

    /**
     * Subclasses load page curPage with the current filters.
     */
    protected abstract void requestListData();

    /**
     * Called by the add icon in the title bar.
     */
    abstract void goToAddActivity();

}
