package com.gartanor.iseasoftco.app.client;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientBinderRegionSelectBean;
import com.gartanor.iseasoftco.app.client.model.ClientProvincesBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐级选择地区，选到最后一级时以粘性事件 ClientBinderRegionSelectBean(extra "mUUID", 所选各级) 发出并关闭
 */
public class ClientAreaActivity extends BaseTitleActivity {

    private ListView lvArea;
    private final List<ClientProvincesBean.GetprovincesBean> selectList = new ArrayList<>();
    private List<ClientProvincesBean.GetprovincesBean> regions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_area;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_client_area_title;
    }

    @Override
    protected void initView() {
        lvArea = findViewById(R.id.lv_client_area);
        lvArea.setOnItemClickListener((parent, view, position, id) -> {
            selectList.add(regions.get(position));
            requestRegions(regions.get(position).getFRegionId());
        });
        requestRegions("0");
    }

    private void requestRegions(String parentId) {
        mLoadingView.show();
        HttpUtils<NetResponse<ClientProvincesBean>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("ParentID", parentId).get("api/Customer/GetAPPRegionList", new CallBack<NetResponse<ClientProvincesBean>>() {
            @Override
            public void onSuccess(NetResponse<ClientProvincesBean> response) {
                mLoadingView.dismiss();
                List<ClientProvincesBean.GetprovincesBean> list = response.FObject == null ? null : response.FObject.getGetprovinces();
                // 没有下一级即选定
                if (StringUtil.isNull(list)) {
                    EventBus.getDefault().postSticky(new ClientBinderRegionSelectBean(getIntent().getStringExtra("mUUID"), selectList));
                    finish();
                    return;
                }
                regions = list;
                List<String> names = new ArrayList<>();
                for (ClientProvincesBean.GetprovincesBean bean : list) {
                    names.add(bean.getFRegionName());
                }
                lvArea.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names));
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                mLoadingView.dismiss();
            }
        });
    }
}
