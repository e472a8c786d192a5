/*
 * Lists the clients near a given location on a Baidu map, with numbered markers and a swipeable
 * pager of client cards. The flow is: initView sets up the map, the radius dropdown, and either
 * the cached client types or the chain requestClientType, then getGradeData, then initDrop. Each
 * filter change rebuilds the query in requestClientForArea, whether it comes from the radius, type
 * or grade dropdown or from either search drawer. A non-empty result becomes VisitPlanBean items,
 * and setMapListData draws the markers and fills the pager. Marker titles hold 1-based list
 * positions, so map taps and page swipes can find each other. The static type and grade lists are
 * shared by every instance of the screen.
 */
package com.gartanor.iseasoftco.app.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientSearchBean;
import com.gartanor.iseasoftco.app.client.model.ClientTypeBean;
import com.gartanor.iseasoftco.app.client.model.ClientTypeConfigBean;
import com.gartanor.iseasoftco.app.main.adapter.ClientFragmentAdapter;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.VisitClientPathViewPagerAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.ClientSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.CustomCommonSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenuClickInterface;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：我的附近
 */

public class ClientNearbyActivity extends BaseTitleActivity {

    /**
     * Static cache of client types. Once requestClientType fills it, later openings of the screen
     * skip both the type and grade requests and go straight to initDrop.
     * getCurrSelectClientBeanForId also searches it.
     */
    public static List<ClientTypeBean> mTypeList = new ArrayList<>();
    /**
     * Type dropdown. It hands the chosen type id back as a string, which initClassType parses into
     * currSelectClientTypeId.
     */
    @BindView(R.id.dropmenu_class)
    StatusDropMenu dropmenuType;
    @BindView(R.id.dropmenu_grade)
    DropMenu dropmenuGrade;
    /**
     * Radius dropdown. Its item positions map to the distance values in initSortDrop.
     */
    @BindView(R.id.dropmenu_sort)
    DropMenu dropmenuSort;

    /**
     * Both flags go to the pager adapter. setMapListData resets isCarSales to false, and
     * isSupervisor is not assigned in this class, so it keeps its default of false.
     */
    private boolean isCarSales;
    private boolean isSupervisor;
    /**
     * Entry i belongs to client i and pager page i. Clients without coordinates get a null entry,
     * so the indexes stay aligned.
     */
    private List<Marker> listMark = new ArrayList<>();
    /**
     * Rebuilt for each non-empty result. The location listener pushes the current city into
     * whichever adapter is current.
     */
    private VisitClientPathViewPagerAdapter visitClientPathViewPagerAdapter;
    private boolean mCanShowDataType = false;
    /**
     * Static grade list shared across instances and passed to the generic drawer. initGradeDrop
     * inserts an "all grades" entry with id "0" at index 0, and that entry stays in the list
     * afterwards.
     */
    public static List<MemberGradesBean> memberGradesBeans = new ArrayList<>();
    /**
     * Stays 0 until initDrop picks the first type. It is sent as Type and compared with each
     * grade's FCategory text to choose which grades the dropdown offers.
     */
    private int currSelectClientTypeId = 0;
    /**
     * 0 means all grades. Three places write it: the grade dropdown, the GradeId entry of the
     * configured drawer, and the GRADE entry of the generic drawer. It is sent as GradeId.
     */
    private int clientGradeId = 0;
    /**
     * Search radius in metres, kept as text. The default "500" matches the dropdown's initial
     * title "500米".
     */
    private String distance = "500";
    private BaiduMap baiduMap;
    @BindView(R.id.mv_visit_client_pathbaidumap)
    MapView mvVisitClientPathbaidumap;
    @BindView(R.id.vp_visit_client_pathbaidumap)
    ViewPager vpVisitClientPathbaidumap;
    /**
     * Created on the first non-empty result and reused for every later location request.
     */
    private MyLocationListener.CustomLocationListener customLocationListener;
    /**
     * The marker currently painted red. changeMarkIcon repaints it blue before it highlights
     * another marker.
     */
    private Marker preMark;

    /**
     * Read from the intent in initView. Its lng and lat become the centre of the radius query.
     */
    private LocationInfoBean mLocation;
    /**
     * The fields from here to isParentCust are filled only by searchForPop. The id and date fields
     * are sent even when they are empty strings.
     */
    private String salesmanids = "";
    private String creatManids = "";
    private String parentCustId = "";
    private String groupId = "";
    /**
     * "-1" is the value searchForPop also falls back to when the tagging filter is left empty.
     */
    private String taggingstatus = "-1";
    private String startcreatedate = "";
    private String endcreatedate = "";
    private String startvisitdate = "";
    private String endvisitdate = "";
    private String startorderdate = "";
    private String endorderdate = "";
    /**
     * Sent on every query; searchForPop resets it to -1 when the dealer filter is empty.
     */
    private int isParentCust = -1;
    /**
     * Holds the grades the dropdown shows, in the same order as its labels, so a dropdown index
     * picks the matching grade. It is also the grade list handed to the configured drawer.
     */
    private final List<MemberGradesBean> currentClientGradeList = new ArrayList<>();
    /**
     * These three stay null until a generic drawer commit. Null or empty values are left out of
     * the request.
     */
    private String mIsEnable;
    private String approveState;
    private String sale_areaid;
    /**
     * Last commit of the configured drawer. Each entry with a non-empty value is sent under its
     * own searchId.
     */
    private List<ClientTypeConfigBean.SearchListBean> mSearchList = new ArrayList<>();

    /**
     * Name, contact, area, phone, channel and tag filters. searchForPop swaps in a fresh bean on
     * each generic drawer commit, so filters cleared in the drawer do not linger.
     */
    private ClientSearchBean bean = new ClientSearchBean();

    /**
     * Created lazily in showSearchPop, then replaced by the map the drawer hands back on commit.
     */
    private Map<ClientFragment.CLIENT_SEARCH_TYPE, SearchPopBean> mSearchMap;

    /**
     * The location travels as a serializable extra under "mLocation". initView reads it back, and
     * each query uses its coordinates.
     */
    public static void start(Context context, LocationInfoBean locationInfoBean) {
        Intent intent = new Intent(context, ClientNearbyActivity.class);
        intent.putExtra("mLocation", locationInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_nearby;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_area_client_title;
    }

    @Override
    protected void initView() {
        super.initView();

        mLocation = (LocationInfoBean) getIntent().getSerializableExtra("mLocation");
        AppApplication.getInstance().initMapSetting();

        baiduMap = mvVisitClientPathbaidumap.getMap();
        // The bottom 800 pixels are padding, so the point that againLoc centres sits higher in the
        // view than the middle of the full map.
        baiduMap.setPadding(0, 0, 0, 800);//左，上右下
        //注册监听函数
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //获得marker的位置
                String title = marker.getTitle();
                // The title is the 1-based number set in initMapMarks, so subtracting 1 gives the
                // pager page. For example, marker "3" selects page 2. If the page changes,
                // onPageSelected also recolours the marker and recentres the map.
                LatLng position = marker.getPosition();
                againLoc(position.latitude, position.longitude);
                vpVisitClientPathbaidumap.setCurrentItem(Integer.valueOf(title) - 1);
                showInforToast(marker);
                // Returning true consumes the click, and this handler shows the info window
                // itself.
                return true;
            }
        });

        // The radius choices are fixed and need no server data, so this dropdown is built before
        // any request.
        initSortDrop();

        // With no cached types, the chain requestClientType, getGradeData, initDrop builds the
        // dropdowns and sends the first query. Otherwise the cached types and the cached grade
        // list are used as they are.
        if (StringUtil.isNull(mTypeList)) {
            requestClientType();
        } else {
            initDrop();
        }

        // The "筛选" title button opens either the configured drawer or the generic drawer;
        // selectData decides which.
        setRightTitleText("筛选", view -> selectData());
    }

    /**
     * Requires a non-empty mTypeList, since it reads index 0. The type id has to be set before
     * initGradeDrop, because the grade list is filtered by that id. Only then is the first query
     * sent.
     */
    private void initDrop() {
        ClientTypeBean classBean = mTypeList.get(0);
        currSelectClientTypeId = classBean.getFCustTypeID();
        initClassType(mTypeList, classBean.getFCustTypeName());
        initGradeDrop();

        requestClientForArea();
    }


    /**
     * An empty type list only sets the shared HttpUtils.isNoClient flag; no dropdowns are built
     * and no query is sent. A non-empty list replaces the static cache and moves on to the grade
     * request.
     */
    private void requestClientType() {
        new HttpUtils<List<ClientTypeBean>>(getActivity())
                .get("api/Customer/GetCustomerType", new CallBack<NetResponse<List<ClientTypeBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ClientTypeBean>> response) {
                        if (StringUtil.isNull(response.FObject)) {
                            HttpUtils.isNoClient = true;
                        } else {
                            HttpUtils.isNoClient = false;
                            if (StringUtil.isNull(response.FObject)) {
                                ToastUtils.showShort("终端类型为空,请联系后台添加!");
                                return;
                            }

                            mTypeList = response.FObject;
                            getGradeData();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // On failure the chain stops here: no dropdowns are built and no nearby
                        // query is sent.
                        super.onFailure(error);
                    }
                });
    }

    /**
     * 获取全部等级
     */
    private void getGradeData() {
        mLoadingView.show("获取客户等级");

        HttpUtils request = new HttpUtils<List<MemberGradesBean>>(getActivity());
        // Asks the server for the filtered grade list.
        request.param("isFilter", "1");
        request.post("api/Customer/GetAPPGradeList", new CallBack<NetResponse<List<MemberGradesBean>>>() {

            @Override
            public void onSuccess(NetResponse<List<MemberGradesBean>> response) {
                mLoadingView.dismiss();

                // An empty grade list keeps the shared list; initGradeDrop then offers only "all
                // grades", and the nearby query is still sent.
                if (response.FObject != null && response.FObject.size() > 0)
                    memberGradesBeans = response.FObject;

                initDrop();
            }

            // Failure clears the shared grade list and never reaches initDrop, so the screen shows
            // no type or grade dropdown and sends no query.
            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                mLoadingView.dismiss();
                memberGradesBeans.clear();
                ToastUtils.showShort("客户等级为空,请联系后台添加");
            }
        });
    }

    /**
     * 描述：初始化附近客户半径数据
     */
    private void initSortDrop() {
        // Label i lines up with switch case i below. Adding, removing or reordering a label needs
        // the same change in the switch.
        List<String> list = new ArrayList<>();
        list.add("500米");
        list.add("1000米");
        list.add("2000米");
        list.add("3000米");
        list.add("4000米");
        list.add("5000米");

        dropmenuSort.setDataSouece(list);
        dropmenuSort.setTitleText("500米");
        // Each pick stores the radius and queries again at once. For example, position 2 sets
        // distance to "2000".
        dropmenuSort.setDropMenuClickInterface((position, subPosition) -> {
            switch (position) {
                case 0:
                    distance = "500";
                    break;
                case 1:
                    distance = "1000";
                    break;
                case 2:
                    distance = "2000";
                    break;
                case 3:
                    distance = "3000";
                    break;
                case 4:
                    distance = "4000";
                    break;
                case 5:
                    distance = "5000";
                    break;
            }
            requestClientForArea();
        });
    }


    /**
     * 客户等级
     */
    private void initGradeDrop() {
        // Cleared first, so the indexes restart for the current type. If the view is not bound,
        // the method returns with the list left empty.
        currentClientGradeList.clear();
        if (dropmenuGrade == null) return;

        String allStr = "全部等级";
        //全部
        if (StringUtil.isNotNull(memberGradesBeans) && memberGradesBeans.size() > 0) {
            if (!StringUtil.getSafeTxt(memberGradesBeans.get(0).getFGradeId()).equals("0")) {
                MemberGradesBean gradesBean = new MemberGradesBean();
                gradesBean.setFName(allStr);
                gradesBean.setFGradeId("0");
                memberGradesBeans.add(0, gradesBean);
            }

        } else {
            MemberGradesBean gradesBean = new MemberGradesBean();
            gradesBean.setFName(allStr);
            gradesBean.setFGradeId("0");
            memberGradesBeans.add(0, gradesBean);
        }

        List<String> strings = new ArrayList<>();
        String showContent = allStr;
        // Keeps the grades whose FCategory equals the current type id, plus the "all" entry. For
        // type 5, the dropdown offers "全部等级" and every grade with FCategory "5".
        for (MemberGradesBean memberGradesBean : memberGradesBeans) {
            try {
                if (StringUtil.getSafeTxt("" + currSelectClientTypeId).equals(memberGradesBean.getFCategory())
                        || StringUtil.getSafeTxt(memberGradesBean.getFGradeId()).equals("0")) {
                    strings.add(memberGradesBean.getFName());
                    if (!currentClientGradeList.contains(memberGradesBean)) {
                        currentClientGradeList.add(memberGradesBean);
                    }
                    // The label and the grade are added before this parse, so a non-numeric id
                    // only skips the title match and the label-to-grade alignment holds. If no
                    // grade matches clientGradeId, the title stays "全部等级".
                    if (clientGradeId == Integer.parseInt(memberGradesBean.getFGradeId())) {
                        showContent = memberGradesBean.getFName();
                        if (!currentClientGradeList.contains(memberGradesBean)) {
                            currentClientGradeList.add(memberGradesBean);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        dropmenuGrade.setDataSouece(strings);
        dropmenuGrade.setTitleText(showContent);
        dropmenuGrade.setDropMenuClickInterface(new DropMenuClickInterface() {
            @Override
            public void dropMenuItemClick(int firstIndex, int secondIndex) {
                try {
                    // firstIndex indexes currentClientGradeList, which is aligned with the labels.
                    // A non-numeric id falls back to 0, meaning all grades.
                    clientGradeId = Integer.parseInt(currentClientGradeList.get(firstIndex).getFGradeId());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    clientGradeId = 0;
                }
                requestClientForArea();
            }
        });
    }

    //客户类型下拉
    private void initClassType(List<ClientTypeBean> list, String title) {
        if (list == null) return;

        // datas and ids are parallel lists, so StatusDropMenu can return the id of the chosen
        // name.
        List<String> datas = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (ClientTypeBean classBean : list) {
            datas.add(classBean.getFCustTypeName());
            ids.add(classBean.getFCustTypeID() + "");
        }
        dropmenuType.initDrop(datas, ids);
        dropmenuType.setTitleText(title);
        dropmenuType.setOnStatusSelectLister(new StatusDropMenu.OnStatusSelectLister() {
            @Override
            public void select(String id) {
                try {
                    // A non-numeric id shows a toast and returns, so neither the grade dropdown
                    // nor the query is refreshed.
                    currSelectClientTypeId = Integer.parseInt(id);
                    try {
                        // The grade dropdown is rebuilt for the new type before the query. Errors
                        // while rebuilding are swallowed, so the query still runs.
                        initGradeDrop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("请联系后台检查客户类型ID数据!");
                    return;
                }
                requestClientForArea();
            }
        });
    }


    /**
     * Builds one POST from the current state of every filter: the dropdown fields, the generic
     * drawer fields, the configured drawer list and the start location.
     */
    private void requestClientForArea() {
        mLoadingView.show("获取客户信息中,请稍后!");

        HttpUtils request = new HttpUtils<>(getActivity());
        String callMan = "";
        String phone = "";
        String channel = "";
        String tag = "";
        String area = "";
        String name = "";
        // These text filters come from bean, which searchForPop replaces on each generic drawer
        // commit.
        if (bean != null) {
            name = bean.getName();
            callMan = bean.getCallMan();
            area = bean.getArea();
            phone = bean.getPhone();
            channel = bean.getChannel();
            tag = bean.getTag();
        }

        request.param("SalesmanID", salesmanids);
        request.param("CreateUserID", creatManids);
        request.param("CreateStartDate", startcreatedate);
        request.param("CreateEndDate", endcreatedate);
        request.param("VisitStartDate", startvisitdate);
        request.param("VisitEndDate", endvisitdate);
        request.param("OrderStartDate", startorderdate);
        request.param("OrderEndDate", endorderdate);

        request.param("IsTagging", taggingstatus);
        request.param("ChannelID", StringUtil.getSafeTxt(channel, "0"));
        // searchForPop stores "-1" when no tag is chosen, and in that case TagID is not sent at
        // all.
        if (!"-1".equals(tag)) {
            request.param("TagID", StringUtil.getSafeTxt(tag, ""));
        }
        request.param("DeptID", StringUtil.getSafeTxt(area, "0"));
        request.param("IsParentCust", isParentCust);
        // The optional filters below are sent only when non-empty, so values cleared in a drawer
        // drop out of the query.
        if (StringUtil.isNotNull(parentCustId)) {
            request.param("ParentCustId", parentCustId);
        }
        if (StringUtil.isNotNull(mIsEnable)) {
            request.param("IsEnable", mIsEnable);
        }

        if (StringUtil.isNotNull(approveState)) {
            request.param("State", approveState);
        }
        if (StringUtil.isNotNull(sale_areaid)) {
            request.param("RegionID", sale_areaid);
        }
        if (StringUtil.isNotNull(groupId)) {
            request.param("GroupId", groupId);
        }
        if (StringUtil.isNotNull(name)) {
            request.param("Name", name);
        }
        if (StringUtil.isNotNull(callMan)) {
            request.param("Contact", callMan);
        }
        if (StringUtil.isNotNull(phone)) {
            request.param("Phone", phone);
        }
        // Results are limited to the radius and sorted ascending by distance, so marker 1 and page
        // 0 belong to the closest client returned.
        request.param("orderDir", ClientFragment.Asc);
        request.param("Radius", distance);
        request.param("orderColumn", "FDistance");
        request.param("lng", mLocation.getLng() + "");
        request.param("lat", mLocation.getLat() + "");
        if (mLocation != null && mLocation.getAddress() != null) {
            request.param("PositionProvince", mLocation.getAddress().getProvince());
            request.param("PositionCity", mLocation.getAddress().getCity());
        }


        // The configured drawer's choices go under their searchId; GradeId is then set from
        // clientGradeId, which the drawer and the grade dropdown both update.
        for (ClientTypeConfigBean.SearchListBean search : mSearchList) {
            if (StringUtil.isNotNull(search.getValue())) {
                request.param(search.getSearchId(), search.getValue());
            }
        }
        request.param("Type", currSelectClientTypeId);
        request.param("GradeId", clientGradeId);
        request.param("QueryType", "1");
        // One page of up to 999 rows loads the whole result at once, so the screen has no paging.
        request.param("pageindex", 1).param("pagesize", 999);

        request.post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {
            @Override
            public void onSuccess(NetResponse<ClientBeanNew> response) {
                // When the title view is null, the response is dropped before any view is touched.
                if (mCustomTitleView == null) {
                    return;
                }
                mLoadingView.dismiss();
                // An empty result hides the pager, clears the previous query's markers and count,
                // and returns early.
                if (StringUtil.isNull(response.FObject.getList())) {
                    vpVisitClientPathbaidumap.setVisibility(View.GONE);
                    setTitleShowCount("0");
                    initMapMarks(new ArrayList<>());
                    ToastUtils.showShort("附近暂无客户!");
                    return;
                } else {
                    vpVisitClientPathbaidumap.setVisibility(View.VISIBLE);
                }

                List<VisitPlanBean> data_list = new ArrayList<>();

                // Each row is converted to a VisitPlanBean. The pager adapter and the marker
                // extras both use that type.
                ClientFragmentAdapter clientFragmentAdapter = new ClientFragmentAdapter(mActivity);
                for (ClientBeanNew.ListBean bean : response.FObject.getList()) {
                    data_list.add(clientFragmentAdapter.addToVisitPlan(bean, mActivity));
                }

                setMapListData(data_list);
            }

            @Override
            public void onFailure(String error) {
                // On failure the markers and pager from the previous query stay on screen.
                mLoadingView.dismiss();
                super.onFailure(error);
            }
        });
    }

    private void againLoc(double lat, double lng) {
        // Moves the map to the point at a fixed zoom of 15. Marker taps, page changes and the
        // first marker all use this.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(15).build());
        baiduMap.setMapStatus(mapStatusUpdate);
    }


    protected void setMapListData(List<VisitPlanBean> list_data) {
        // The count, the flags and the markers are set before the empty check, so an empty list
        // still clears the map and shows 0.
        setTitleShowCount(list_data.size() + "");
        mCanShowDataType = true;
        isCarSales = false;
        initMapMarks(list_data);
        if (StringUtil.isNull(list_data) || list_data.size() < 1) {
            ToastUtils.showShort("暂无数据！");
            return;
        }
        // A new adapter replaces the old one, and a new page listener replaces the previous one.
        visitClientPathViewPagerAdapter = new VisitClientPathViewPagerAdapter(mActivity, list_data);
        visitClientPathViewPagerAdapter.canShowDataType(mCanShowDataType, isCarSales);
        visitClientPathViewPagerAdapter.setSupervisor(isSupervisor);
        vpVisitClientPathbaidumap.setAdapter(visitClientPathViewPagerAdapter);
        //设置切换页监听
        vpVisitClientPathbaidumap.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page position indexes listMark. A null entry means that client has no
                // coordinates, so the user gets a toast instead of a map move.
                if (listMark.size() > 0 && listMark.get(position) != null) {
                    Marker marker = listMark.get(position);
                    changeMarkIcon(marker);
                    // Brings the highlighted marker above any neighbours that overlap it.
                    marker.setToTop();
                    LatLng latLng = marker.getPosition();
                    againLoc(latLng.latitude, latLng.longitude);
                } else {
                    ToastUtils.showShort("未找到地图上对应的位置，请核对经纬度");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        //------------当前位置
        if (customLocationListener == null) {
            customLocationListener = new MyLocationListener.CustomLocationListener() {
                @Override
                public void onLocationChanged(LocationInfoBean locationInfoBean) {
                    // Only a successful fix that has a city updates the adapter.
                    if (locationInfoBean.isSuccess() && StringUtil.isNotNull(locationInfoBean.getCity())) {
                        if (visitClientPathViewPagerAdapter != null) {
                            visitClientPathViewPagerAdapter.setLocalCity(locationInfoBean.getCity(), locationInfoBean.getLng(), locationInfoBean.getLat());
                        }
                    }
                }
            };
        }
        // A current-location request is made each time results are shown, always with the same
        // listener.
        AppApplication.getInstance().getCurrLocation(customLocationListener);
    }

    private void changeMarkIcon(Marker marker) {
        //改变上个
        if (preMark != null) {
            // Icons are images rendered from a fresh TextView, because fromView snapshots the
            // view. The number text stays and only the blue or red background changes.
            String title = preMark.getTitle();
            TextView textView = new TextView(mActivity);
            textView.setText(title);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackground(getResources().getDrawable(R.drawable.ic_client_baidu_blue));
            textView.setGravity(Gravity.CENTER);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(textView);
            preMark.setIcon(bitmap);
        }
        //改变最新
        String title = marker.getTitle();
        TextView textView = new TextView(mActivity);
        textView.setText(title);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackground(getResources().getDrawable(R.drawable.ic_client_baidu_red));
        textView.setGravity(Gravity.CENTER);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(textView);
        marker.setIcon(bitmap);

        // From here on, this marker is the one repainted blue on the next change.
        preMark = marker;
    }

    private void initMapMarks(List<VisitPlanBean> list) {
        // Markers, overlays and the highlight are reset together, so no stale marker from the
        // previous query survives.
        listMark.clear();
        // 清空所有覆盖物
        baiduMap.clear();
        preMark = null;
        // Null or empty input leaves an empty map.
        if (!StringUtil.isNotNull(list) || list.size() <= 0)
            return;

        LatLng latLng;
        for (int i = 0; i < list.size(); i++) {

            if (StringUtil.isNotNull(list.get(i).getFLat()) && StringUtil.isNotNull(list.get(i).getFLng())) {
                // Non-empty coordinates are parsed as doubles. A client at exactly 0,0 is drawn at
                // a fixed fallback point instead.
                if (Double.parseDouble(list.get(i).getFLat()) == 0 && Double.parseDouble(list.get(i).getFLng()) == 0) {
                    latLng = new LatLng(39.915, 116.404);
                } else {
                    latLng = new LatLng(Double.parseDouble(list.get(i).getFLat()),
                            Double.parseDouble(list.get(i).getFLng()));
                }

                TextView textView = new TextView(mActivity);
                // The label and the title share the same 1-based number. Clients without
                // coordinates still use up their number, so for 3 clients where the 2nd lacks
                // coordinates, the markers read "1" and "3" and listMark becomes [m1, null, m3].
                textView.setText((i + 1) + "");
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackground(getResources().getDrawable(R.drawable.ic_client_baidu_blue));
                textView.setGravity(Gravity.CENTER);
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(textView);
                //构建MarkerOption，用于在地图上添加Marker
                //在地图上添加Marker，并显示

                Bundle bundle = new Bundle();
                // showInforToast reads the client back from the "infor" key.
                bundle.putSerializable("infor", list.get(i));
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).extraInfo(bundle).icon(bitmap);
                markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);
                Marker marker = ((Marker) baiduMap.addOverlay(markerOptions));
                // onMarkerClick turns this title back into a pager page by subtracting 1.
                marker.setTitle((i + 1) + "");

                listMark.add(marker);
                if (preMark == null) {
                    // The first client drawn, the first with coordinates, is highlighted and
                    // centred. preMark was dropped with the markers that baiduMap.clear() removed,
                    // so changeMarkIcon restyles no removed marker. Here it paints this marker
                    // blue, then red.
                    preMark = marker;
                    changeMarkIcon(marker);
                    marker.setToTop();

                    if (Double.parseDouble(list.get(i).getFLat()) == 0 && Double.parseDouble(list.get(i).getFLng()) == 0) {
                        //改变地图中心点
                        againLoc(39.915, 116.404);
                    } else {
                        //改变地图中心点
                        againLoc(Double.parseDouble(list.get(i).getFLat()), Double.parseDouble(list.get(i).getFLng()));
                    }
                }
            } else {
                // Keeps listMark aligned with the pager pages.
                listMark.add(null);
            }
        }
    }

    /**
     * 描述：在marker之上显示信息
     */
    private void showInforToast(Marker marker) {
        // The icon's bitmap height sets the vertical offset, and the client is read from the
        // marker's extra info.
        int height = marker.getIcon().getBitmap().getHeight();
        VisitPlanBean planBean = (VisitPlanBean) marker.getExtraInfo().getSerializable("infor");
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_visit_show_toast_area, null);
        setPopInfo(view, planBean);
        LatLng latLng = marker.getPosition();
        //创建InfoWindow :
        // 传入的是 view,();
        // 地理位置,改变Y的方向上来的。
        // 这里传入的地理位置负值就是 水平线一下。所以要 -height
        final InfoWindow mInfoWindow = new InfoWindow(view, latLng, -height);
        //显示InfoWindow
        baiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * Fills the info window with the client's name and address, using empty text when either is
     * missing.
     */
    private void setPopInfo(View view, VisitPlanBean planBean) {
        TextView tv_man_name = view.findViewById(R.id.tv_man_name);
        TextView tv_man_position = view.findViewById(R.id.tv_man_position);
        //  设置各个组件的内容
        tv_man_name.setText(String.format("%s", StringUtil.getSafeTxt(planBean.getFRealName(), "")));
        tv_man_position.setText(StringUtil.getSafeTxt(planBean.getFAddress(), ""));
    }

    @Override
    protected void onResume() {
        // The Baidu MapView has to receive the activity's resume, pause and destroy calls, which
        // these three overrides pass on.
        mvVisitClientPathbaidumap.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mvVisitClientPathbaidumap.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mvVisitClientPathbaidumap.onDestroy();
        super.onDestroy();
    }


    /*************筛选弹筐*****************/
    public void selectData() {
        // If the current type has a configured search list, the configured drawer opens.
        // Otherwise, and also when no type matches, the generic drawer with its fixed set of
        // filters opens.
        if (getCurrSelectClientBeanForId() == null
                || getCurrSelectClientBeanForId().toClientTypeConfigBean() == null
                || !StringUtil.isNotNull(getCurrSelectClientBeanForId().toClientTypeConfigBean().getSearchList())) {
            showSearchPop();
        } else {
            CustomCommonSearchRightPopup popup = new CustomCommonSearchRightPopup(mActivity,
                    getCurrSelectClientBeanForId().toClientTypeConfigBean().getSearchList(), currentClientGradeList);
            popup.setOnSearchCommitLister(new CustomCommonSearchRightPopup.OnSearchCallBackLister() {
                @Override
                public void commit(List<ClientTypeConfigBean.SearchListBean> list) {
                    // A commit replaces the whole list. Its GradeId entry, if present, moves the
                    // dropdown title and clientGradeId so all grade sources agree.
                    mSearchList = list;
                    if (mSearchList != null) {
                        for (ClientTypeConfigBean.SearchListBean bean : mSearchList) {
                            if ("GradeId".equals(bean.getSearchId())) {
                                dropmenuGrade.setTitleText(StringUtil.getSafeTxt(bean.getSelectText(), "全部等级"));
                                clientGradeId = FloatUtils.toInt(bean.getValue());
                            }
                        }
                    }
                    requestClientForArea();
                }
            });

            popup.showPop(getActivity().getWindow().getDecorView());
        }
    }


    /**
     * Returns the cached type whose id equals currSelectClientTypeId. If the cache is null or
     * nothing matches, it returns a placeholder with id 0 named "全部".
     */
    public ClientTypeBean getCurrSelectClientBeanForId() {
        if (mTypeList == null) return new ClientTypeBean(0, "全部");

        for (ClientTypeBean bean : mTypeList) {
            if (bean.getFCustTypeID() == currSelectClientTypeId) return bean;
        }

        return new ClientTypeBean(0, "全部");
    }

    /**
     * Kept so that a second generic drawer is not opened while one is already showing.
     */
    ClientSearchRightPopup orderSearchRightPopup;

    public void showSearchPop() {
        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }

        // The GRADE entry is rewritten on every opening from the dropdown title and clientGradeId.
        // This way the drawer starts on the grade the dropdown shows, even after a change made
        // outside the drawer.
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.GRADE)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.GRADE, new SearchPopBean<>(dropmenuGrade.getTitleText(), clientGradeId));
        } else {
            mSearchMap.remove(ClientFragment.CLIENT_SEARCH_TYPE.GRADE);
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.GRADE, new SearchPopBean<>(dropmenuGrade.getTitleText(), clientGradeId));
        }
        // The other keys are seeded with empty values only when missing, so earlier drawer choices
        // are kept between openings.
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.AREA)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.AREA, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.BELONG_CHANNEL)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.BELONG_CHANNEL, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.SALE_AREA)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.SALE_AREA, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.TAGS)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.TAGS, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.SALE_MAN)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.SALE_MAN, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.CREAT_PERSON)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.CREAT_PERSON, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.DEALER)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.DEALER, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.ISMARK)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.ISMARK, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.CLIENT_NAME)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.CLIENT_NAME, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.CONTACT_MAN)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.CONTACT_MAN, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.PHONE)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.PHONE, new SearchPopBean<>("", ""));
        }

        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.CREAT)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.CREAT, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.VISIT)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.VISIT, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.CREAT_ORDER)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.CREAT_ORDER, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.IsEnable)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.IsEnable, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.APPROVE_STATE)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.APPROVE_STATE, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.PARENT_CLIENT_ID)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.PARENT_CLIENT_ID, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.GROUP)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.GROUP, new SearchPopBean<>("", ""));
        }

        if (orderSearchRightPopup != null && orderSearchRightPopup.isShowing()) return;
        orderSearchRightPopup = new ClientSearchRightPopup(getActivity(), mSearchMap, true);
        // The shared list, including its "all grades" entry, is what the drawer offers.
        orderSearchRightPopup.setGradeList(memberGradesBeans);
        orderSearchRightPopup.setOnSearchCommitLister(new OnSearchCommitLister<ClientFragment.CLIENT_SEARCH_TYPE>() {
            @Override
            public void commit(Map<ClientFragment.CLIENT_SEARCH_TYPE, SearchPopBean> mSearchMap) {
                // The committed map is applied to the fields first, then the query runs with the
                // new values.
                searchForPop(mSearchMap);
                requestClientForArea();
            }
        });
        orderSearchRightPopup.showPop(getActivity().getWindow().getDecorView());
    }

    private void searchForPop(Map<ClientFragment.CLIENT_SEARCH_TYPE, SearchPopBean> mSearchMap) {
        this.mSearchMap = mSearchMap;
        // A fresh bean clears the previous text filters, and the map then refills them.
        bean = new ClientSearchBean();
        bean.setState("");
        for (Map.Entry<ClientFragment.CLIENT_SEARCH_TYPE, SearchPopBean> entry : mSearchMap.entrySet()) {
            if (ClientFragment.CLIENT_SEARCH_TYPE.GRADE == entry.getKey()) {
                // The dropdown title follows the drawer's choice, with "全部等级" used when the choice
                // has no display text.
                clientGradeId = Integer.parseInt(StringUtil.getSafeTxt(entry.getValue().getData().toString(), "0"));
                dropmenuGrade.setTitleText(StringUtil.isNotNull(entry.getValue().getShowContent()) ? entry.getValue().getShowContent() : "全部等级");
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.AREA == entry.getKey()) {
                String areaNameStr = entry.getValue().getData().toString();
                bean.setArea(StringUtil.isNotNull(areaNameStr) ? areaNameStr : "0");
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.SALE_MAN == entry.getKey()) {
                String areaNameStr = entry.getValue().getData().toString();
                salesmanids = StringUtil.isNotNull(areaNameStr) ? areaNameStr : "";
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.CREAT_PERSON == entry.getKey()) {
                String areaNameStr = entry.getValue().getData().toString();
                creatManids = StringUtil.isNotNull(areaNameStr) ? areaNameStr : "";
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.DEALER == entry.getKey()) {
                // An empty dealer filter becomes -1.
                isParentCust = Integer.parseInt(StringUtil.getSafeTxt(entry.getValue().getData().toString(), "-1"));
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.ISMARK == entry.getKey()) {
                String mapStr = entry.getValue().getData().toString();
                taggingstatus = StringUtil.isNotNull(mapStr) ? mapStr : "-1";
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.CLIENT_NAME == entry.getKey()) {
                String clientStr = entry.getValue().getData().toString();
                bean.setName(StringUtil.isNotNull(clientStr) ? clientStr : "");
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.CONTACT_MAN == entry.getKey()) {
                String clientStr = entry.getValue().getData().toString();
                bean.setCallMan(StringUtil.isNotNull(clientStr) ? clientStr : "");
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.PHONE == entry.getKey()) {
                String clientStr = entry.getValue().getData().toString();
                bean.setPhone(StringUtil.isNotNull(clientStr) ? clientStr : "");
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.CREAT == entry.getKey()) {
                // A date range is updated only when the data is a StartAndEndTimeBean. Otherwise
                // the earlier start and end dates stay in place.
                if (entry.getValue().getData() instanceof StartAndEndTimeBean) {
                    StartAndEndTimeBean timeBean = (StartAndEndTimeBean) entry.getValue().getData();
                    startcreatedate = timeBean.getStratTime();
                    endcreatedate = timeBean.getEndTime();
                }
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.VISIT == entry.getKey()) {
                if (entry.getValue().getData() instanceof StartAndEndTimeBean) {
                    StartAndEndTimeBean timeBean = (StartAndEndTimeBean) entry.getValue().getData();
                    startvisitdate = timeBean.getStratTime();
                    endvisitdate = timeBean.getEndTime();
                }
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.CREAT_ORDER == entry.getKey()) {
                if (entry.getValue().getData() instanceof StartAndEndTimeBean) {
                    StartAndEndTimeBean timeBean = (StartAndEndTimeBean) entry.getValue().getData();
                    startorderdate = timeBean.getStratTime();
                    endorderdate = timeBean.getEndTime();
                }
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.BELONG_CHANNEL == entry.getKey()) {
                String mapStr = entry.getValue().getData().toString();
                // An empty channel or tag becomes "-1". For tags, requestClientForArea treats "-1"
                // as no TagID.
                bean.setChannel(StringUtil.isNotNull(mapStr) ? mapStr : "-1");
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.TAGS == entry.getKey()) {
                String mapStr = entry.getValue().getData().toString();
                bean.setTag(StringUtil.isNotNull(mapStr) ? mapStr : "-1");
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.IsEnable == entry.getKey()) {
                // The remaining entries are stored as raw text. Empty ones are left out of the
                // request by the non-empty checks in requestClientForArea.
                mIsEnable = entry.getValue().getData().toString();
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.APPROVE_STATE == entry.getKey()) {
                approveState = entry.getValue().getData().toString();
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.SALE_AREA == entry.getKey()) {
                sale_areaid = entry.getValue().getData().toString();
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.PARENT_CLIENT_ID == entry.getKey()) {
                parentCustId = entry.getValue().getData().toString();
            } else if (ClientFragment.CLIENT_SEARCH_TYPE.GROUP == entry.getKey()) {
                groupId = entry.getValue().getData().toString();
            }
        }
    }


}
