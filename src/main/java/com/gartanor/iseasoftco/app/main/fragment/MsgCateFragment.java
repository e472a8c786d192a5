package com.gartanor.iseasoftco.app.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.message.MessageTabActivity;
import com.gartanor.iseasoftco.app.message.adapter.MsgCateAdapter;
import com.gartanor.iseasoftco.app.message.model.MsgCateInfoBean;
import com.gartanor.iseasoftco.app.message.model.MsgCateRptBean;
import com.gartanor.iseasoftco.app.message.model.MsgCateRptListBean;
import com.gartanor.iseasoftco.app.message.model.MsgCateShowBean;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * @desc 消息分类界面
 */

public class MsgCateFragment extends LazyBaseFragment {

    /**
     * Kept in step with cateTypeNames. Index 0 is type 1, 1 is type 12, 2 is type 13 and 3 is type
     * 14, as mapped in initUI.
     */
    private static int[] cateLogos = {
            R.drawable.ic_msg_business,
            R.drawable.ic_msg_approve,
            R.drawable.ic_msg_waring,
            R.drawable.ic_msg_board
    };
    private static String[] cateTypeNames = {
            "业务提醒",
            "审批提醒",
            "预警提醒",
            "通知公告"
    };

    private static String[] cateTypebemarks = {
            "查看业务提醒",
            "查看审批提醒",
            "查看预警提醒",
            "查看通知公告"
    };

    private MsgCateAdapter adapter;
    private MsgCateAdapter rptAdapter;
    private List<MsgCateInfoBean.MsgCatesBean> msgList = new ArrayList<>();
    private List<MsgCateShowBean> mList = new ArrayList<>();

    public static int MSG_TYPE_NOTICE_14 = 14;  //通知公告
    public static int MSG_TYPE_13 = 13;  //预警信息
    public static int MSG_TYPE_Colleagues = 30;  //同事圈

    // 获取消息分类时，是否显示加载等待视图
    public static Boolean IS_SHOW_LOAD_PROGRESS = false;

    @BindView(R.id.lv_msg_cate)
    ListView lvMsgCate;

    @BindView(R.id.lv_msg_cate_new)
    ListView lv_msg_cate_new;

    @BindView(R.id.common_title_view_layout_title)
    TextView commonTitleViewLayoutTitle;
    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout commonTitleViewLayoutLeftContainer;
    @BindView(R.id.common_title_view_layout_right_container)
    LinearLayout commonTitleViewLayoutRightContainer;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_msg_cate;
    }

    @Override
    public void initView() {
        try {
            // Guarded so that a repeated or failed registration does not crash view setup.
            // updataMsgUI receives events only while the fragment is registered.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // adapter holds the message categories from the server. rptAdapter holds the report to-do
        // rows.
        adapter = new MsgCateAdapter(getActivity());
        lvMsgCate.setAdapter(adapter);
        rptAdapter = new MsgCateAdapter(getActivity());
        lv_msg_cate_new.setAdapter(rptAdapter);
        commonTitleViewLayoutTitle.setText("消息");
        commonTitleViewLayoutLeftContainer.setVisibility(View.INVISIBLE);
    }

    private void requestMesseList() {
        // The loading view is shown only when this flag is set, but the reply dismisses it either
        // way.
        if (IS_SHOW_LOAD_PROGRESS) {
            mLoadingView.show("获取消息分类中,请稍后!");
        }

        HttpUtils<NetResponse<List<MsgCateShowBean>>> httpUtils = new HttpUtils<>(getActivity());
        httpUtils.get("api/SysSet/GetAPPMsgType", new CallBack<NetResponse<List<MsgCateShowBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<MsgCateShowBean>> response) {
                mLoadingView.dismiss();
                // A null payload leaves mList and the shown list unchanged.
                if (StringUtil.isNotNull(response.FObject)) {
                    mList = response.FObject;
                    initUI();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                mLoadingView.dismiss();
            }
        });
    }


    private void requestCustomMsgCate() {
        HttpUtils<NetResponse<MsgCateRptListBean>> httpUtils = new HttpUtils<>(getActivity());
        httpUtils.param("ReportType", "oa_GetToDoList").postParmsToJson("api/Report/RPT", new CallBack<NetResponse<MsgCateRptListBean>>() {
            @Override
            public void onSuccess(NetResponse<MsgCateRptListBean> response) {
                // Bound fields are nulled on unbind, so a reply that arrives after the view is
                // gone is dropped.
                if (lvMsgCate == null) return;
                if (StringUtil.isNotNull(response.FObject.getTable1())) {
                    List<MsgCateShowBean> list = new ArrayList<>();
                    for (MsgCateRptBean bean : response.FObject.getTable1()) {
                        list.add(new MsgCateShowBean(bean));
                    }
                    rptAdapter.setData(list);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                mLoadingView.dismiss();
            }
        });
    }

    @Override

    public void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void initUI() {
        List<MsgCateShowBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            MsgCateShowBean bean = mList.get(i);
            // The fallback text uses the category name sent by the server, before the switch below
            // replaces it with a local name. A name "X" with no last message gives "查看X".
            bean.setLastMsg(StringUtil.getSafeTxt(bean.getLastMsg(), String.format("查看%s", bean.getCateName())));
            // Known types get a local logo and name. Any other type is shown as the server sent
            // it.
            switch (bean.getType()) {
                case 1:
                    bean.setCateLogo(cateLogos[0]);
                    bean.setCateName(cateTypeNames[0]);
                    list.add(bean);
                    break;
                case 12:
                    bean.setCateLogo(cateLogos[1]);
                    bean.setCateName(cateTypeNames[1]);
                    list.add(bean);
                    break;
                case 13:
                    bean.setCateLogo(cateLogos[2]);
                    bean.setCateName(cateTypeNames[2]);
                    list.add(bean);
                    break;
                case 14:
                    bean.setCateLogo(cateLogos[3]);
                    bean.setCateName(cateTypeNames[3]);
                    // Notices are listed only when the user holds this privilege code.
                    if (StringUtil.isExistRolesPrivileges("51010102")) {
                        list.add(bean);
                    }
                    break;
                default:
                    list.add(bean);
                    break;


            }
        }
        adapter.setData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataMsgUI(List<MsgCateInfoBean.MsgCatesBean> list) {
        if (StringUtil.isNull(list)) {
            return;
        }
        // With no categories shown yet, there are no rows to update. The list is requested
        // instead, and these counts are not kept.
        if (StringUtil.isNull(adapter.getData())) {
            requestMesseList();
        } else {
            List<MsgCateShowBean> data = adapter.getData();
            for (MsgCateInfoBean.MsgCatesBean bean : list) {
                for (int i = 0; i < data.size(); i++) {
                    MsgCateShowBean showBean = data.get(i);
                    // Every row with a matching type is updated, so duplicate rows all get the
                    // same values.
                    if (showBean.getType() == bean.getFtype()) {
                        // Empty message text resets the preview to "查看<name>". The unread count
                        // and time are updated in both branches.
                        if (StringUtil.isNull(bean.getMsg())) {
                            showBean.setLastMsg(String.format("查看%s", data.get(i).getCateName()));
                            showBean.setUnreadCount(bean.getColumn1());
                            showBean.setLastMsgTime(bean.getSendtime());
                        } else {
                            showBean.setLastMsg(bean.getMsg());
                            showBean.setUnreadCount(bean.getColumn1());
                            showBean.setLastMsgTime(bean.getSendtime());
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnClearListener(new MsgCateAdapter.OnClearListener() {
            @Override
            public void onClear(int type) {
                setMsgCateRead(type);
            }

            @Override
            public void onItemClick(int type, String title) {
                // Types below 1 are not opened, and the type is shown in the toast as the error
                // code.
                if (type < 1) {
                    ToastUtils.showShort("跳转消息失败,错误码:" + type);
                    return;
                }
                Intent intent = new Intent(getActivity(), MessageTabActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("title", title);
                // Request code 1 is the one onActivityResult checks before it resyncs unread
                // counts on return.
                startActivityForResult(intent, 1);
            }
        });
    }


    private void setMsgCateRead(int type) {
        ConfirmDialogForPhone dialog = new ConfirmDialogForPhone(getActivity(), "是否将当前分类内消息全部设为已读?", 2);
        dialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
            @Override
            public void onConfirm() {
                requestMsgAllRead(type);
            }
        });
        dialog.show();
    }

    private void requestMsgAllRead(int type) {
        HttpUtils<NetResponse<String>> httpUtils = new HttpUtils<>(getActivity());
        httpUtils.param("type", type).get("api/SysSet/APPUpTypeRead", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                // Concatenating with "" turns a null payload into "null", which counts as not
                // confirmed. Both capitalisations of true are accepted.
                if ("true".equals("" + response.FObject) || "True".equals("" + response.FObject)) {
                    ToastUtils.showShort("操作成功！");
                }
                // The resync runs whether or not the server confirmed, by reusing the
                // return-from-detail path.
                onActivityResult(1, Activity.RESULT_CANCELED, new Intent());
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A screen returns RESULT_CANCELED on back unless it sets a result, so the normal return
        // path triggers a resync.
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            AppApplication.getInstance().syncUnreadMsg();
        }
    }

    @Override
    protected void lazyLoad() {
        setIsFirstLoad(true);
        requestMesseList();
        requestCustomMsgCate();
        //  获取缓存的消息
        if (AppApplication.getInstance().getUnreadMsg() != null) {
            // Cached unread counts are applied at once. If the category list has not arrived yet,
            // updataMsgUI sends the list request a second time instead.
            msgList = AppApplication.getInstance().getUnreadMsg();
            updataMsgUI(msgList);
        }
    }

}
