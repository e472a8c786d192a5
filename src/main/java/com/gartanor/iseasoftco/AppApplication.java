package com.gartanor.iseasoftco;

import android.app.Application;

import com.gartanor.iseasoftco.app.message.model.MsgCateInfoBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

public class AppApplication extends Application {

    private static AppApplication instance;
    // 调试时网页不用缓存
    public static boolean isDebug = false;

    // 最近一次同步到的各分类未读消息
    private List<MsgCateInfoBean.MsgCatesBean> unreadMsg;

    // 最近一次成功加载商品列表时的请求参数
    public Map<String, Object> goodsParamsMap;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public List<MsgCateInfoBean.MsgCatesBean> getUnreadMsg() {
        return unreadMsg;
    }

    /**
     * 同步各分类未读消息数，结果通过 EventBus 发出(MsgCateFragment.updataMsgUI 接收)
     */
    public void syncUnreadMsg() {
        HttpUtils<NetResponse<MsgCateInfoBean>> httpUtils = new HttpUtils<>(this);
        httpUtils.get("api/SysSet/GetAPPUnreadMsg", new CallBack<NetResponse<MsgCateInfoBean>>() {
            @Override
            public void onSuccess(NetResponse<MsgCateInfoBean> response) {
                if (response.FObject != null && response.FObject.getMsgCates() != null) {
                    unreadMsg = response.FObject.getMsgCates();
                    EventBus.getDefault().post(unreadMsg);
                }
            }
        });
    }

    /**
     * 地图初始化：地图替身(stubs/android 的 com.baidu.mapapi)不用密钥和坐标系设置，这里无事可做
     */
    public void initMapSetting() {
    }

    /**
     * 定位一次当前位置，结果交给监听
     */
    public void getCurrLocation(MyLocationListener.CustomLocationListener listener) {
        new MyLocationListener(listener).start();
    }
}
