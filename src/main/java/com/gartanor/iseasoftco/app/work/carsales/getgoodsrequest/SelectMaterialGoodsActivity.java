/*
 * Runs a goods picker with a category tree on the left, filter tabs on top and a paged product
 * list on the right, and returns the chosen goods to the screen that opened it. Category clicks,
 * filter changes, typed or scanned search text, pull-to-refresh and load-more all end in one paged
 * query, requestGoods, which reads the shared fields currPid, mPageIndex, curBrandId, curTagId,
 * isPromotion and isHistroy. Adding a product collects it in mShopCartList, and that list is put
 * in the result intent when the user commits. For type 6 each added unit is also posted to the
 * server cart, and the commit button shows the server cart total. In select mode, picking a
 * product posts it on EventBus and closes the screen at once.
 */
package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.main.entity.ClientTagBean;
import com.gartanor.iseasoftco.app.order.model.OrderEditorBean;
import com.gartanor.iseasoftco.app.wms.model.WmSaleBackQueryBean;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsLeftTreeClassifyAdapter;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsTopAllClassifyAdapter;
import com.gartanor.iseasoftco.app.work.buy.adapter.IndexProductListAdapter;
import com.gartanor.iseasoftco.app.work.carsales.model.SellCartBean;
import com.gartanor.iseasoftco.app.work.carsales.model.UploadCartAddBean;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.model.StockBasicInfoBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodCateBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsDetailListBean;
import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportSingBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.bean.PageBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CategoriesBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchUtils;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.goods.tag.holder.tag.GoodsTagTreeSelectDialog;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.KeyBoardUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.DragFloatActionButton;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;
import com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectMaterialGoodsActivity extends BaseActivity {

    private String inStockID;
    private UploadReportSingBean editData;
    private OrderEditorBean editor_order;
    private String uuid;
    /**
     * When true, the camera scanner opens as soon as the screen starts, the search-header callback
     * is not set, and a scan that returns no code closes the screen.
     */
    boolean isScan;
    /**
     * The last code taken from a scan or from the Enter key, so that a later IME search of the
     * same text goes down the scan branch in searchGoods.
     */
    private String lastScanCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_material;
    }

    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout ll_tar_back;
    @BindView(R.id.view_search_head)
    WmsNewSearchView view_search_head;
    @BindView(R.id.et_search_content)
    EditText et_search_content;
    @BindView(R.id.ll_search_clear)
    LinearLayout ll_search_clear;
    @BindView(R.id.ll_all_cate)
    LinearLayout ll_all_cate;
    @BindView(R.id.view_all_cate_left)
    View view_all_cate_left;
    @BindView(R.id.tv_all_cate)
    TextView tv_all_cate;
    @BindView(R.id.rcv_top)
    RecyclerView rcvTop;
    @BindView(R.id.rcv_left)
    RecyclerView rcvLeft;
    @BindView(R.id.xrcv_right_product)
    RecyclerView rcvRightProduct;
    @BindView(R.id.drag_shopcart)
    DragFloatActionButton dragShopcart;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_goods_cate_state)
    TextView tv_goods_cate_state;
    @BindView(R.id.ll_commit)//底部块
            LinearLayout ll_commit;

    /**
     * "0" means no brand filter and "0" in curTagId means no tag filter; requestGoods adds a
     * condition only for other values, and initLeftToAllMdoe puts both back to "0".
     */
    private String curBrandId = "0";
    private String curTagId = "0";
    /**
     * Filled once by requestBandData with a leading "全部" entry whose id is "0", then reused by
     * initSelectBrand as a cache.
     */
    public List<StockBasicInfoBean.BrandsInfoBean> mBrandList = new ArrayList<>();
    public List<ClientTagBean> mTagList = new ArrayList<>();
    /**
     * Screen type from the intent. It chooses the result code in saveShop and the adapter mode.
     * For 6, list counts are zeroed and each add is also reported to the server cart.
     */
    private int typeActivity;
    private TextWatcher textWatcher;
    /**
     * In select mode rows start unselected, the adapter only allows selecting, and picking a row
     * closes the screen through the EventBus event in initGoodsListView.
     */
    private boolean isSelectMode;
    private String OutStockID;
    private IndexProductListAdapter productListAdapter;

    /**
     * Reads the intent first, because initUI, requestALLCategories and the requests after them use
     * typeActivity, isSelectMode, orderClientBean and editor_order. Category loading starts before
     * the first goods request, since showData requests goods only after the categories arrive.
     */
    @Override
    protected void initView() {
        super.initView();
        uuid = getIntent().getStringExtra("uuid");
        isScan = getIntent().getBooleanExtra("isScan", false);
        initTabar();
        //引入客户数据
        orderClientBean = (ClientBeanNew.ListBean) getIntent().getSerializableExtra("client");
        typeActivity = getIntent().getIntExtra("type", 0);
        isShowUriType = getIntent().getBooleanExtra("activity", false);
        isSelectMode = getIntent().getBooleanExtra("isSelectMode", false);
        inStockID = getIntent().getStringExtra("InStockID");
        OutStockID = getIntent().getStringExtra("OutStockID");

        IsDataReport = getIntent().getStringExtra("IsDataReport");
        editData = (UploadReportSingBean) getIntent().getSerializableExtra("editData");

        editor_order = (OrderEditorBean) getIntent().getSerializableExtra("editor_order");
        // Either edit payload switches the screen to edit mode. An order editor also takes the
        // out-stock id from the client's default stock, so a client must be passed along with
        // editor_order.
        if (editData != null || editor_order != null) {
            if (editor_order != null) {
                OutStockID = orderClientBean.getFDefaultStockID();
            }
            isEdite = true;
        } else {
            isEdite = false;
        }
        initUI();
        setRefre();
        requestALLCategories();
        if (isScan) {
            startScan();
        } else {
            // A new type-6 order fetches the server cart once so the commit button shows its total
            // from the start; in edit mode this is not done.
            if (typeActivity == 6 && !isEdite) {
                requestCarSell(null);
            }
            // The search header hands over a complete code here and it goes through the same path
            // as a camera scan; this is left out in scan mode.
            view_search_head.setmOnSearchCallBack(new WmsNewSearchView.OnSearchCallBack() {
                @Override
                public void onSeach(String code) {
                    et_search_content.setText(code);
                    onScanSuccess();
                }
            });
        }

    }

    /**
     * Asks for the camera permission with request code 60 if it is not granted yet; otherwise it
     * opens ScanActivity with request code 11, whose result onActivityResult handles.
     */
    private void startScan() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 60);
        } else {
            Intent intent = new Intent(getActivity(), ScanActivity.class);
            startActivityForResult(intent, 11);
        }
    }

    /**
     * Both gestures reuse the current search text if there is any, otherwise the current category.
     * Refresh first resets to page 1, and load-more moves to the next page before asking, because
     * requestGoods reads mPageIndex directly.
     */
    private void setRefre() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPageIndex = 1;
                String searchTxt = et_search_content.getText().toString();
                if (StringUtil.isNotNull(searchTxt)) {
                    requestGoodsListForName(searchTxt);

                } else {
                    requestGoodsList(currPid);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                ++mPageIndex;
                String searchTxt = et_search_content.getText().toString();
                if (StringUtil.isNotNull(searchTxt)) {
                    requestGoodsListForName(searchTxt);
                } else {
                    requestGoodsList(currPid);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The IME search action goes through searchGoods, while a hardware Enter key is handled as a
     * finished scan through onScanSuccess.
     */
    private void initTabar() {
        et_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchGoods();
                    return true;
                }
                return false;
            }
        });
        et_search_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is consumed, so a single press does not start
                // two searches.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        //判断是回车键
                        onScanSuccess();
                        return true;
                    }
                }
                return false;
            }
        });
        addSearchLister();
    }

    /**
     * Starts again at page 1. Empty text only shows a toast, so an empty query never replaces the
     * list.
     */
    private void searchGoods() {
        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        mPageIndex = 1;
        String searchTxt = et_search_content.getText().toString();
        // Text equal to the last scanned code goes through the scan branch; any other text is a
        // name search. Both branches send the text as a LikeText condition.
        if (StringUtil.isNotNull(searchTxt)) {
            //扫码gohead
            if (StringUtil.isNotNull(lastScanCode) && lastScanCode.equals(searchTxt)) {
                requestGoods(searchTxt, true, true);
            } else {
                requestGoodsListForName(searchTxt);
            }

        } else {
            ToastUtils.showShort("请输入需要搜索的内容");
        }
    }

    /**
     * 扫码成功的回调
     */
    public void onScanSuccess() {
        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        mPageIndex = 1;
        String searchTxt = et_search_content.getText().toString();
        if (StringUtil.isNotNull(searchTxt)) {
            // Saved before the request so that a later IME search of the same text takes the scan
            // branch.
            lastScanCode = searchTxt;
            requestGoods(searchTxt, true, true);
        } else {
            ToastUtils.showShort("扫码错误,请重试!");
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The search header sees every key event first, so input from a hardware scanner is
        // consumed there before normal dispatch while its search callback is set (not in scan
        // mode); otherwise the keys go on to the search box.
        boolean isHandle = view_search_head.setScanKeyEvent(event);
        if (isHandle) {
            //扫码成功 会调用onScanSuccess方法 进行网络请求
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The watcher only reacts once a change is done. Emptying the box hides the clear button and
     * reloads the current category from page 1, so the clear button needs no request of its own.
     */
    private void addSearchLister() {

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isNotNull(editable.toString())) {
                    // INVISIBLE rather than GONE keeps the clear button's space, so the search box
                    // does not change width as text comes and goes.
                    ll_search_clear.setVisibility(View.VISIBLE);
                } else {
                    ll_search_clear.setVisibility(View.INVISIBLE);
                    //搜索框清空的时候直接 刷新页面,不需要再次点击频繁搜索
                    mPageIndex = 1;
                    requestGoodsList(currPid);
                }

            }
        };
        if (textWatcher != null) {
            et_search_content.addTextChangedListener(textWatcher);
        }
    }

    /**
     * The watcher is taken off while the text is emptied. Otherwise emptying the box would fire
     * the watcher's category reload on top of the request the category click is about to make.
     */
    private void searchEndUi() {
        //清空掉点击分类或者回车后的搜索结果
        if (textWatcher != null) {
            productListAdapter.setDatas(new ArrayList<>());
            et_search_content.removeTextChangedListener(textWatcher);
            et_search_content.setText("");
            et_search_content.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Posts one cart line for the client. It uses the product's count as quantity and the changed
     * price when it is zero or more, otherwise the sale price. On success the server cart total is
     * read again and the rows of the same product get their cart quantity raised.
     */
    private void reportSellAdd(ProductsBean productsBean) {
        mLoadingView.show();
        HttpUtils httpUtils = new HttpUtils<>(mActivity);
        UploadCartAddBean bean = new UploadCartAddBean();
        bean.setFQty(StringUtil.getSafeTxt("" + productsBean.getConut()));
        bean.setFPrice(StringUtil.getSafeTxt(productsBean.getChangedPrice() < 0 ? productsBean.getFSalePrice() : ("" + productsBean.getChangedPrice())));
        bean.setFCustID(StringUtil.getSafeTxt("" + orderClientBean.getFID()));
        bean.setFUserID(StringUtil.getSafeTxt(PreferencesConfig.FUserID.get()));
        bean.setFGoodsID(StringUtil.getSafeTxt(productsBean.getFProductId()));
        bean.setFOriPrice(StringUtil.getSafeTxt(productsBean.getFSalePrice()));
        bean.setFIsPromotion("" + productsBean.getFIsPromotion());
        bean.setFBuyMinQty("" + productsBean.getMinnum());
        // The amount is price times count before formatting. For example, price "12.5" with count
        // 1 gives 12.5.
        bean.setFAmount(StringUtil.getFmtRetainTowMicrometer("" + (Double.parseDouble(StringUtil.getSafeTxt("" + bean.getFPrice(), "0")) * productsBean.getConut())));
        httpUtils.setJsonObject(bean);
        httpUtils.postJson("api/UploadCart/AddGoods", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                //加入购物车成功
                requestCarSell(productsBean);
                // Each row with the same product id gets the added bean's cart quantity plus the
                // count, for example "2" plus 1 gives 3.0 before retainZreo. A non-numeric
                // quantity throws here, and the list is still redrawn below.
                try {
                    for (ProductsBean mProductsBean : productListAdapter.getDatas()) {
                        if (mProductsBean.getFProductId().equals(productsBean.getFProductId())) {
                            mProductsBean.setFCartQty(
                                    StringUtil.retainZreo("" + (Double.parseDouble(StringUtil.getSafeTxt("" + productsBean.getFCartQty(), "0")) + productsBean.getConut())));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                productListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errCode) {
                super.onFailure(errCode);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * Reads the whole server cart of this user and client in one page, since the page size is
     * Integer.MAX_VALUE. Only the total is used: it becomes the commit button's label.
     */
    private void requestCarSell(ProductsBean productsBean) {
        mLoadingView.show();
        HttpUtils httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("UserID", PreferencesConfig.FUserID.get());
        httpUtils.param("CustID", StringUtil.getSafeTxt("" + orderClientBean.getFID()));
        httpUtils.param("pageSize", Integer.MAX_VALUE);
        httpUtils.param("pageIndex", 1);
        httpUtils.postParmsToJson("api/UploadCart/GetPageList", new CallBack<NetResponse<PageBean<SellCartBean>>>() {
            @Override
            public void onSuccess(NetResponse<PageBean<SellCartBean>> response) {
                mLoadingView.dismiss();
                if (bt_commit == null) {
                    // activit销毁了
                    return;
                }

                int count = 0;
                if (null != response.FObject) {
                    count = response.FObject.getTotal();
                }
                // A missing body or a total of 0 both give the plain "提交" label.
                if (count > 0) {

                    bt_commit.setText(String.format("提交(%s)", count));

                } else {
                    bt_commit.setText("提交");
                }
            }

            @Override
            public void onFailure(String errCode) {
                super.onFailure(errCode);
                mLoadingView.dismiss();
            }
        });
    }

    /*购物车商品的总数量*/
    private void calculateShopcartCount() {
        // Adds up the counts of all local cart entries. For example, one product added twice and
        // another once gives 3. For type 6 this label is overwritten by the server total once
        // requestCarSell answers.
        int count = 0;
        for (ProductsBean productsBean : mShopCartList) {
            count = count + productsBean.getConut();
        }
        dragShopcart.setShopCartCount(count);
        if (count > 0) {
            bt_commit.setText(String.format("提交(%s)", count));
        } else {
            bt_commit.setText("提交");
        }
    }

    /**
     * Local cart: one entry per product id, built in onAddToShopCart and sent back as the "data"
     * extra by saveShop. A non-empty list also makes back ask for confirmation.
     */
    private final List<ProductsBean> mShopCartList = new ArrayList<>();
    /**
     * Page to request next. requestGoods always sends this field, so every caller sets it first: 1
     * for a new query, plus one for load-more.
     */
    private int mPageIndex = 1;

    /*请求商品列表*/
    public void requestGoodsList(String pid) {
        // The page passed here is ignored further down; the request uses the mPageIndex field.
        requestGoods(pid, false, mPageIndex);
    }


    /*获取商品列表*/
    public void requestGoodsListForName(String name) {
        // Same as requestGoodsList, but the string goes out as search text instead of a category
        // id.
        requestGoods(name, true, mPageIndex);
    }

    /**
     * Category id behind the list; "0" stands for all categories and adds no FType condition.
     */
    public String currPid = "0";

    /**
     * The pageIndex argument is not passed on; the page that is sent comes from mPageIndex.
     */
    public void requestGoods(String currPid, boolean isSearch, int pageIndex) {
        requestGoods(currPid, isSearch, false);
    }

    /**
     * The same string is either free search text or a category id, chosen by isSearch. Search text
     * becomes a LikeText condition. A category id becomes an FType condition, which is left out
     * when it is "0" so that all goods are listed. The brand, tag, promotion and history filters
     * that are set are added as conditions too. The page size here is fixed at 20.
     */
    public void requestGoods(String currPid, boolean isSearch, boolean isScan) {
        // Returns without a request when the views are no longer bound.
        if (null == tv_goods_cate_state) {
            return;
        }


        tv_goods_cate_state.setVisibility(View.GONE);
        showNormalCateUI();
        HttpUtils httpUtils = new HttpUtils<>(mActivity);
        mLoadingView.show("加载商品中!");

        WmSaleBackQueryBean wmSaleBackQueryBean = new WmSaleBackQueryBean();
        wmSaleBackQueryBean.setPageIndex(mPageIndex);
        // The 20 here and the 20 passed to isNoLoadMore below must stay equal, or the check on
        // whether more pages remain will be off.
        wmSaleBackQueryBean.setPageSize(20);
        String code;
        String type;

        //code和type切换查询
        if (isSearch) {
            type = "";
            code = currPid;
        } else {
            type = currPid;
            code = "";
        }

        List<WmSaleBackQueryBean.ConditionsBean> conditions = new ArrayList<>();
        if (StringUtil.isNotNull(code)) {
            //Like模糊搜索goodcode和名称
            conditions.add(new WmSaleBackQueryBean.ConditionsBean("LikeText", code, 0));
        }
        if (StringUtil.isNotNull(type) && !"0".equals(type)) {
            //普通搜索 goodType 为0 代表全部
            conditions.add(new WmSaleBackQueryBean.ConditionsBean("FType", type, 0));
        }
        if (!"0".equals(curBrandId)) {
            //品牌
            conditions.add(new WmSaleBackQueryBean.ConditionsBean("FBrandID", curBrandId, 0));
        }
        // Several tag ids travel in one comma-joined value, for example "3,7", with condition type
        // 6 instead of the 0 used by the other filters.
        if (!"0".equals(curTagId)) {
            //标签,多个以逗号分隔
            conditions.add(new WmSaleBackQueryBean.ConditionsBean("FTagID", curTagId, 6));
        }
        if (isPromotion) {
            conditions.add(new WmSaleBackQueryBean.ConditionsBean("FIsPromotion", "1", 0));
        }
        if (isHistroy) {
            conditions.add(new WmSaleBackQueryBean.ConditionsBean("FIsHistory", "1", 0));
        }
        wmSaleBackQueryBean.setConditions(conditions);
        httpUtils.setJsonObject(wmSaleBackQueryBean);
        httpUtils.postJson("api/Goods/GetGoodsMaterialPageList", new CallBack<NetResponse<GoodsDetailListBean>>() {
            @Override
            public void onSuccess(NetResponse<GoodsDetailListBean> response) {
                // Stores the parameters of this successful query on the application object.
                AppApplication.getInstance().goodsParamsMap = httpUtils.getParams();
                mLoadingView.dismiss();
                StringUtil.isNoLoadMore(refreshLayout, response.FObject.getList(), 20);
                GoodsDetailListBean fObject = response.FObject;
                List<ProductsBean> productsBeans = ProdectDetailTo(fObject.getList());
                // Page 1 replaces the list and switches between the list and the empty message.
                // Later pages are only appended, so an empty later page leaves the rows on screen.
                if (mPageIndex == 1) {
                    if (StringUtil.isNotNull(productsBeans)) {
                        showNormalCateUI();
                    } else {
                        showNoGoodsUI();
                    }
                    productListAdapter.setDatas(productsBeans);
                } else {
                    productListAdapter.getDatas().addAll(productsBeans);
                    productListAdapter.notifyDataSetChanged();
                }
                loadSuccess();
            }

            @Override
            public void onFailure(String errCode) {
                super.onFailure(errCode);
                loadSuccess();
                // Only a "no more goods" error on the first page turns into the empty message.
                // Other errors leave the old list showing.
                if (errCode.contains("没有更多商品") && mPageIndex == 1) {
                    showNoGoodsUI();
                }
                // A failed load-more gives its page back, so the next one asks for it again.
                if (mPageIndex > 1) mPageIndex -= 1;
            }
        });
    }

    /**
     * Closes both the refresh and the load-more indicators, whichever one started the request, and
     * the loading dialog.
     */
    private void loadSuccess() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        mLoadingView.dismiss();
    }

    /**
     * 将商品对象转成自定义的对象  并且赋值数量
     *
     * @param resList
     */
    private List<ProductsBean> ProdectDetailTo(List<GoodsDetailBean> resList) {
        // A null or empty server list gives an empty list, which requestGoods treats as no goods
        // on page 1.
        if (StringUtil.isNull(resList)) {
            return new ArrayList<>();
        }

        List<ProductsBean> result = new ArrayList<>();
        for (GoodsDetailBean resBean : resList) {
            boolean isAdd = true;
            // Goods without SKUs take the count of the local cart entry with the same product
            // code. Goods with SKUs, or with no match, start at 0 through the isAdd branch.
            for (ProductsBean shopBean : mShopCartList) {
                if (resBean.getHasSku().equals("false")) {
                    //没有sku
                    if (resBean.getFProductCode().equals(shopBean.getFProductCode())) {
                        result.add(toNewBean(resBean, shopBean));
                        isAdd = false;
                    }
                }
            }

            if (isAdd) {
                result.add(toNewBean(resBean, null));
            }
        }
        return result;
    }

    /**
     * Maps a server goods item to the list's row bean. The count comes from the matching cart
     * entry, or is 0 when shopBean is null.
     */
    private ProductsBean toNewBean(GoodsDetailBean resBean, ProductsBean shopBean) {
        ProductsBean bean = new ProductsBean();
        bean.setFSalePrice(resBean.getPrice());
        if (null == shopBean) {
            bean.setConut(0);
        } else {
            bean.setConut(shopBean.getConut());
        }
        // For type 6 both branches set 0, so rows never show local cart quantities in this mode.
        // The server-side amount is kept in FCartQty further down.
        if (typeActivity == 6) {
            if (isEdite) {
                bean.setConut(0);
            } else {
                bean.setConut(0);
            }
        }
        bean.setFConvNum(resBean.getFConvNum());
        bean.setFConvNum2(resBean.getFConvNum2());
        bean.setFSmallUnit(resBean.getFSmallUnit());
        bean.setFSmallUnit2(resBean.getFSmallUnit2());
        bean.setFProductName(resBean.getName());
        bean.setFProductCode(resBean.getFProductCode());
        bean.setFUnit(resBean.getUnit());
        bean.setFMarketPrice(resBean.getMarketprice());
        bean.setFMinOrderNum(resBean.getMinnum());
        bean.setFThumbnailUrl310(resBean.getPic());
        bean.setFProductId(resBean.getPid());
        // Rows start selected unless the screen is in select mode.
        bean.setSelect(!isSelectMode);
        bean.setPurchaserate(1);
        bean.setMinnum(1);
        bean.setNoShowMinNum(true);
        bean.setHasSku(resBean.getHasSku());
        bean.setGoneGiftUI(true);
        // The SKU data is stored as Gson JSON strings on the row bean.
        bean.setDefaultSku(GsonUtils.getGson().toJson(resBean.getDefaultSku()));
        bean.setSkus(GsonUtils.getGson().toJson(resBean.getSkus()));
        bean.setSkuItem(GsonUtils.getGson().toJson(resBean.getSkuItem()));
        bean.setFCarQtyAvailable(resBean.getFCarQtyAvailable());
        bean.setFQtyAvailable(resBean.getFQtyAvailableInt());
        //服务器接口配置
        bean.setFBarCode(resBean.getFBarCode());
        bean.setFIsPromotion(resBean.getFIsPromotion());
        bean.setFPromotionID(resBean.getFPromotionID());
        bean.setFSpec(resBean.getFSpec());
        bean.setFSalePriceMin(resBean.getFSalePriceMin());
        bean.setFPromotionName(resBean.getFPromotionName());
        bean.setFPriceType(resBean.getFPriceType());
        bean.setFGoodSalePrice(resBean.getFGoodSalePrice());
        bean.setFGoodSalePriceType(resBean.getFGoodSalePriceType());
        bean.setFDiscountRate(resBean.getFDiscountRate());
        bean.setFCartQty(resBean.getCartnum());

        bean.setFNote(resBean.getFNote());
        bean.setFShortName(resBean.getFShortName());
        bean.setFOriPrice(resBean.getFOriPrice());
        return bean;
    }

    /**
     * The cart button and the commit button both end in saveShop. Clearing the search relies on
     * the text watcher to reload the list.
     */
    @OnClick({R.id.ll_search_clear, R.id.tv_all_cate, R.id.drag_shopcart,
            R.id.common_title_view_layout_left_container, R.id.iv_goods_list_scan, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.drag_shopcart:
                //购物车
                saveShop();
                break;
            case R.id.ll_search_clear:
                //清空搜索框
                KeyBoardUtils.hideSoftKeyboardIfShow(this);
                et_search_content.setText("");
                break;
            case R.id.tv_all_cate:
                //商品分类
                setAllCateShow(true);
                // Resets the filters only when the screen is not already in all-categories mode.
                // The list then reloads from page 1 with category "0".
                initLeftToAllMdoe();
                mPageIndex = 1;
                currPid = "0";
                requestGoodsList(currPid);

                break;
            case R.id.common_title_view_layout_left_container:
                onBackPressed();
                break;

            case R.id.iv_goods_list_scan:
                //选择商品页面的扫描功能

                startScan();
                break;
            case R.id.bt_commit:
                saveShop();
                break;
            default:
                break;
        }
    }

    /**
     * Types 0, 1, 6 and 7 return the cart with result code 23, and type 2 with 25. For any other
     * type nothing is returned and the screen stays open.
     */
    private void saveShop() {
        if (typeActivity == 1 || typeActivity == 0) {
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) mShopCartList);
            setResult(23, intent);
            finish();
        } else if (typeActivity == 2) {
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) mShopCartList);
            setResult(25, intent);
            finish();
        } else if (typeActivity == 6 || typeActivity == 7) {
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) mShopCartList);
            setResult(23, intent);
            finish();

        }
    }

    @Override
    public void onBackPressed() {

        // A non-empty local cart needs confirmation before leaving, because going back sets no
        // result.
        if (StringUtil.isNotNull(mShopCartList) && mShopCartList.size() > 0) {
            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示",
                    "数据尚未提交，是否确认返回？", isOK -> {
                        // The outer class's super is named here because the lambda would otherwise
                        // reach this class's own override and show the dialog again.
                        if (isOK) {
                            SelectMaterialGoodsActivity.super.onBackPressed();
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Client from the intent. It gives the customer id for the cart requests and, when editing an
     * order, the default stock and the category filter.
     */
    private ClientBeanNew.ListBean orderClientBean;
    private boolean isShowUriType = false;
    /**
     * True when an edit payload came with the intent. It stops the initial cart fetch for type 6
     * and adds no other behaviour here.
     */
    private boolean isEdite;
    /**
     * True while the "all" view with its top filter tabs is active. It makes initLeftToAllMdoe
     * skip its reset, so the filters chosen on the tabs survive later calls.
     */
    private boolean isAllCateMode;


    private String IsDataReport = "";
    private GoodsTopAllClassifyAdapter allAdapter;
    /**
     * Set from the check state of the first two top tabs; each one adds a "1" condition to the
     * goods query when true.
     */
    private boolean isPromotion;
    private boolean isHistroy;

    private final List<SellCartBean> dataCart = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-empty code is put in the search box and searched as a scan; the watcher only shows
        // the clear button for it. An empty code closes the screen only in scan mode.
        if (requestCode == 11) {
            //扫码返回
            if (resultCode == ScanActivity.RESULT_SCAN) {
                String code = data.getStringExtra("code");
                if (StringUtil.isNotNull(code)) {
                    //设置扫码code
                    et_search_content.setText(code);
                    onScanSuccess();
                } else {
                    if (isScan) {
                        finish();
                    }
                }
            }
        }
    }

    /**
     * initLeftRcv must come before setAllCateShow, which redraws leftAdapter. initGoodsListView
     * must come before requestALLCategories in initView, because its callbacks fill
     * productListAdapter.
     */
    private void initUI() {
        LinearLayoutManager linearLayoutManagerLeft = new LinearLayoutManager(mActivity);
        linearLayoutManagerLeft.setOrientation(RecyclerView.VERTICAL);
        rcvLeft.setLayoutManager(linearLayoutManagerLeft);

        LinearLayoutManager linearLayoutManagerTop = new LinearLayoutManager(mActivity);
        linearLayoutManagerTop.setOrientation(RecyclerView.HORIZONTAL);
        rcvTop.setLayoutManager(linearLayoutManagerTop);

        //创建
        initLeftRcv();
        //分类加载
        setAllCateShow(true);
        //左侧分类加载
        initLeftToAllMdoe();
        initGoodsListView();
        //物料进来直接规定
        dragShopcart.setVisibility(View.GONE);
        // The floating cart button stays hidden; the bottom commit bar is the only way to return
        // the cart.
        ll_commit.setVisibility(View.VISIBLE);

    }

    /**
     * Called after the category tree arrives. Top-level categories fill the left list and the
     * goods of currPid load. With no top-level category, both lists are emptied and the state text
     * is shown instead.
     */
    private void showData() {

        // Top-level categories are those whose parent id, turned into a string, equals "0".
        List<GoodCateBean> parentCateBean = getCateData("0");
        if (StringUtil.isNotNull(parentCateBean)) {
            leftAdapter.setDatas(parentCateBean);
            requestGoodsList(currPid);

        } else {
            showNoCateUI();
        }
    }

    /**
     * Returns at once when the views are no longer bound.
     */
    private void showNoCateUI() {
        if (null == rcvRightProduct) {
            return;
        }
        leftAdapter.setDatas(new ArrayList<>());
        productListAdapter.setDatas(new ArrayList<>());
        tv_goods_cate_state.setVisibility(View.VISIBLE);
        rcvRightProduct.setVisibility(View.GONE);
    }

    private void showNormalCateUI() {
        if (null != tv_goods_cate_state) {
            tv_goods_cate_state.setVisibility(View.GONE);
            rcvRightProduct.setVisibility(View.VISIBLE);
        }
    }

    private GoodsLeftTreeClassifyAdapter leftAdapter;

    /**
     * Filters the flattened tree by parent id through string comparison. For example, parent id 12
     * matches pid "12", and pid "0" gives the roots.
     */
    private List<GoodCateBean> getCateData(String pid) {
        if (allCateBeanList == null) {
            requestALLCategories();
            return new ArrayList<>();
        }
        List<GoodCateBean> newList = new ArrayList<>();
        for (GoodCateBean i :
                allCateBeanList) {
            if (pid.equals("" + i.getParentcategoryId())) {
                newList.add(i);
            }
        }
        return newList;
    }

    /**
     * Flat, depth-first copy of the whole category tree, rebuilt on every successful category
     * load; the adapters get subsets of it.
     */
    private final List<GoodCateBean> allCateBeanList = new ArrayList<>();

    /**
     * Asks for the category tree, limited to the client and contract when an order is being
     * edited. On success it flattens the tree and calls showData, which then starts the first
     * goods request.
     */
    private void requestALLCategories() {
        mLoadingView.show("加载商品分类中,请稍后");
        HttpUtils httpUtils = new HttpUtils<>(mActivity);
        if (editor_order != null) {
            httpUtils.param("custid", orderClientBean.getFID());
            httpUtils.param("contractguid", editor_order.getFContractGUID());
        }


        httpUtils.post("api/Goods/GetAPPTypeList", new CallBack<NetResponse<List<GoodCateBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<GoodCateBean>> response) {
                mLoadingView.dismiss();
                if (null != response.FObject) {
                    // Cleared first so that loading again does not duplicate categories.
                    allCateBeanList.clear();
                    for (GoodCateBean cateBean : response.FObject) {
                        allCateBeanList.addAll(getAllCateBean(cateBean));
                    }
                    showData();
                } else {
                    ToastUtils.showShort("加载分类失败,请重试");
                }
            }

            @Override
            public void onFailure(String errCode) {
                super.onFailure(errCode);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * Flattens one node with the parent before its children. For example, A with children B and C,
     * where B has child D, gives [A, B, D, C].
     */
    private List<GoodCateBean> getAllCateBean(GoodCateBean cateBean) {
        List<GoodCateBean> result = new ArrayList<>();
        result.add(cateBean);
        // Children are followed only when the flag is the string "true" and the child list is not
        // empty.
        if ("true".equals(cateBean.getHasChildren()) && StringUtil.isNotNull(cateBean.getSubs())) {
            for (GoodCateBean mCateBean : cateBean.getSubs()) {
                result.addAll(getAllCateBean(mCateBean));
            }
        }
        return result;
    }

    /**
     * true collapses and unchecks every category, so no left item stays highlighted, and styles
     * the "all" tab as active. false only greys the "all" tab.
     */
    private void setAllCateShow(boolean isShow) {
        if (isShow) {
            for (GoodCateBean cateBean : allCateBeanList) {
                cateBean.setExpand(false);
                cateBean.setCheck(false);
            }
            leftAdapter.notifyDataSetChanged();
            tv_all_cate.setTextColor(mActivity.getResources().getColor(R.color.blue_color3285ff));
            ll_all_cate.setBackgroundResource(R.color.white);
            view_all_cate_left.setVisibility(View.VISIBLE);
        } else {
            tv_all_cate.setTextColor(mActivity.getResources().getColor(R.color.goods_item_goods_top_classify_black_333));
            ll_all_cate.setBackgroundResource(R.color.goods_classify_bg_eee);
            view_all_cate_left.setVisibility(View.INVISIBLE);
        }
    }

    /*左侧分类*/
    private void initLeftRcv() {
        // A category click empties the search and loads that category from page 1.
        leftAdapter = new GoodsLeftTreeClassifyAdapter(mActivity);
        rcvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnCateClickLister(new GoodsLeftTreeClassifyAdapter.OnCateClickLister() {
            @Override
            public void onClick(GoodCateBean mGoodCateBean) {
                //点击变色
                searchEndUi();
                // If the screen was in all mode, initLeftToAllMdoe returns at once and the brand,
                // tag, promotion and history filters still apply to this category. Clearing the
                // flag afterwards lets the next call reset them.
                setAllCateShow(false);
                initLeftToAllMdoe();
                isAllCateMode = false;
                if (null == mGoodCateBean) {
                    ToastUtils.showShort("加载失败,请重试");
                } else {
                    // The category id becomes the new currPid, so refresh and load-more keep to
                    // this category.
                    currPid = "" + mGoodCateBean.getCid();
                    mPageIndex = 1;
                    //请求列表
                    requestGoodsList(currPid);
                }

            }
        });
    }

    /*初始化商品列表*/
    private void initGoodsListView() {
        // A grid with one column, which lays rows out like a plain list.
        GridLayoutManager gridLayoutManagerRightProduct = new GridLayoutManager(mActivity, 1);
        productListAdapter = new IndexProductListAdapter(mActivity);
        productListAdapter.setOnlyCanSelect(isSelectMode);
        // Both branches pass typeActivity on unchanged.
        if (typeActivity == 6) {
            //销售订单
            productListAdapter.setActivityType(6);
        } else {
            productListAdapter.setActivityType(typeActivity);
        }
        // In select mode a pick posts the product with the uuid from the intent and closes the
        // screen, without going through the cart or a result intent.
        productListAdapter.setmOnSelectChange(new IndexProductListAdapter.onSelectChange() {
            @Override
            public void onChange(View view, int position, ProductsBean mProductsBean) {
                //选择按钮后事件
                EventBus.getDefault().post(new RemovePhotoListBean(uuid, mProductsBean));
                finish();
            }
        });
        rcvRightProduct.setLayoutManager(gridLayoutManagerRightProduct);
        rcvRightProduct.setAdapter(productListAdapter);
        productListAdapter.setmOnItemClickLitener(new IndexProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onAddToShopCart(ProductsBean mProductsBean, boolean isAdd) {
                //加入一件,已在购物车的商品数量加一
                ProductsBean cartBean = null;
                // Entries are matched by product id; if more than one matched, the last one would
                // be used.
                for (ProductsBean shopBean : mShopCartList) {
                    if (shopBean.getFProductId().equals(mProductsBean.getFProductId())) {
                        cartBean = shopBean;
                    }
                }
                // The first add stores a copy made by a Gson round trip, starting at count 0.
                // Later changes to the list row then do not change the cart entry.
                if (null == cartBean) {
                    cartBean = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(mProductsBean), ProductsBean.class);
                    cartBean.setConut(0);
                    mShopCartList.add(cartBean);
                }
                // Every callback adds exactly one unit whatever isAdd says. For example, two taps
                // give count 2.
                cartBean.setConut(cartBean.getConut() + 1);
                calculateShopcartCount();
                // For type 6 each tap also sends one unit to the server cart. The row's count is
                // set to 1 so reportSellAdd posts a quantity of 1 and an amount of one unit's
                // price.
                if (typeActivity == 6) {
                    //客户订单:这一件加入客户的服务器购物车
                    mProductsBean.setConut(1);
                    reportSellAdd(mProductsBean);
                }
            }
        });
    }

    /**
     * Hides the product list and shows the state text.
     */
    private void showNoGoodsUI() {
        tv_goods_cate_state.setVisibility(View.VISIBLE);
        rcvRightProduct.setVisibility(View.GONE);
    }

    /**
     * Puts back the "all" defaults: no brand, no tag, no promotion or history filter, page 1, and
     * a new set of the four top tabs. The early return keeps filters chosen in all mode from being
     * wiped.
     */
    private void initLeftToAllMdoe() {
        if (isAllCateMode) {
            return;
        }
        isAllCateMode = true;
        curBrandId = "0";
        curTagId = "0";
        isHistroy = false;
        isPromotion = false;
        mPageIndex = 1;
        allAdapter = new GoodsTopAllClassifyAdapter(mActivity);
        // Tab order matters: the click handler relies on positions 0 to 3 being promotion,
        // history, tags and brands.
        List<CategoriesBean> mData = new ArrayList<>();
        mData.add(new CategoriesBean("促销活动", "1"));
        mData.add(new CategoriesBean("历史销售", "2"));
        mData.add(new CategoriesBean("商品标签", "3"));
        mData.add(new CategoriesBean("商品品牌", "4"));
        allAdapter.setDatas(mData);
        rcvTop.setAdapter(allAdapter);
        allAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    isAllCateMode = true;
                    setAllCateShow(true);
                    // The check state of both toggles is read back each time, so promotion and
                    // history can be active together; the query uses category "0".
                    if (position == 0 || position == 1) {
                        isPromotion = allAdapter.getDatas().get(0).isCheck();
                        isHistroy = allAdapter.getDatas().get(1).isCheck();
                        mPageIndex = 1;
                        requestGoodsList("0");
                    } else if (position == 2) {
                        initSelectTag();
                    } else if (position == 3) {
                        initSelectBrand();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    /*初始化品牌选择对话框*/
    private void initSelectBrand() {
        // The brand list is cached once loaded, and the "全部" entry keeps it non-empty, so later
        // taps skip the request.
        if (StringUtil.isNotNull(mBrandList)) {
            showBrandSelectDialog();
        } else {
            requestBandData(true);
        }
    }

    /*弹出品牌选择对话框*/
    private void showBrandSelectDialog() {
        // Names and ids are built in the same order, so the dialog can hand back the id that
        // belongs to the chosen name.
        List<String> brandNameData = new ArrayList<>();
        List<String> brandIdData = new ArrayList<>();

        if (null != this.mBrandList) {
            for (StockBasicInfoBean.BrandsInfoBean brandsInfoBean : this.mBrandList) {
                brandNameData.add(StringUtil.getSafeTxt(brandsInfoBean.getFName(), ""));
                brandIdData.add(StringUtil.getSafeTxt("" + brandsInfoBean.getFID(), ""));
            }
            DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity,
                    brandNameData, brandIdData,
                    new DialogWithListForSearchUtils.EditDialogCallBack() {
                        @Override
                        public void exectEvent(String bandName, String bandId) {
                            // Choosing "全部" gives id "0", which removes the brand condition from
                            // the query.
                            curBrandId = bandId;
                            mPageIndex = 1;
                            requestGoodsList("0");
                        }
                    });
        }
    }

    /*请求品牌列表*/
    private void requestBandData(boolean isShowDialog) {

        mLoadingView.show("加载品牌列表中...");
        HttpUtils httpUtils = new HttpUtils<>(mActivity);
        // The brands are fetched for the client when one was passed in.
        if (null != orderClientBean) {
            httpUtils.param("custid", orderClientBean.getFID());
        }

        httpUtils.get("api/Inventory/AppGetStockBasicInfo", new CallBack<NetResponse<StockBasicInfoBean>>() {
            @Override
            public void onSuccess(NetResponse<StockBasicInfoBean> response) {
                mLoadingView.dismiss();
                if (null == response.FObject) {
                    return;
                }
                // An empty server list still gets the "全部" entry, so the dialog always has at
                // least one choice.
                mBrandList = StringUtil.isNotNull(response.FObject.getBrandsInfo()) ? response.FObject.getBrandsInfo() : new ArrayList<>();
                StockBasicInfoBean.BrandsInfoBean brandsInfoBeanDefault = new StockBasicInfoBean.BrandsInfoBean();
                brandsInfoBeanDefault.setFName("全部");
                brandsInfoBeanDefault.setFID("0");
                mBrandList.add(0, brandsInfoBeanDefault);
                showBrandSelectDialog();

            }

            @Override
            public void onFailure(String errCode) {
                super.onFailure(errCode);
                mLoadingView.dismiss();
            }
        });
    }


    /*初始化标签对话框选择*/
    private void initSelectTag() {
        // The tag list is loaded only while it is empty; a non-empty list is reused.
        if (StringUtil.isNotNull(mTagList)) {
            showTagSelectDialog();
        } else {
            requestTagData(true);
        }
    }

    /*初始化选择标签数据*/
    private void showTagSelectDialog() {
        // The dialog gets the whole tag tree and reports the chosen tags as an id-to-name map.
        GoodsTagTreeSelectDialog goodsTagSelectDialog = new GoodsTagTreeSelectDialog(mActivity, true, mTagList);
        goodsTagSelectDialog.show();
        goodsTagSelectDialog.setOnConfirmListener(new GoodsTagTreeSelectDialog.OnConfirmListener() {
            @Override
            public void onConfirm(HashMap<String, String> selectTagList) {
                if (null != selectTagList) {
                    // The ids are joined with commas and the trailing one is cut off. For example,
                    // ids 3 and 7 give "3,7", in the map's iteration order.
                    String tagsSelectIds = "";
                    String tagsSelectNames = "";
                    for (Map.Entry<String, String> entry : selectTagList.entrySet()) {
                        String id = entry.getKey();
                        String name = entry.getValue();
                        tagsSelectIds = tagsSelectIds + id + ",";
                        tagsSelectNames = tagsSelectNames + name + ",";
                    }
                    // An empty selection leaves curTagId as it was and does not reload.
                    if (StringUtil.isNotNull(tagsSelectIds)) {
                        tagsSelectIds = tagsSelectIds.substring(0, tagsSelectIds.length() - 1);
                        tagsSelectNames = tagsSelectNames.substring(0, tagsSelectNames.length() - 1);
                        curTagId = tagsSelectIds;
                        mPageIndex = 1;
                        requestGoodsList("0");
                    }
                }
            }
        });

    }

    /*请求商品标签*/
    private void requestTagData(boolean isShowDialog) {
        mLoadingView.show("加载标签列表中...");
        HttpUtils httpUtils = new HttpUtils<>(mActivity);

        httpUtils.get("api/Goods/GetGoodsTag", new CallBack<NetResponse<List<ClientTagBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<ClientTagBean>> response) {
                mLoadingView.dismiss();
                // A missing body shows no dialog, and mTagList stays empty, so the next tap asks
                // again.
                if (null == response.FObject) {
                    return;
                }
                mTagList = StringUtil.isNotNull(response.FObject) ? response.FObject : new ArrayList<>();
                showTagSelectDialog();
            }

            @Override
            public void onFailure(String errCode) {
                super.onFailure(errCode);
                mLoadingView.dismiss();
            }
        });
    }
}
