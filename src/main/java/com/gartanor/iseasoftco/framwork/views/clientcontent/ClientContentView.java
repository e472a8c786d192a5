/*
 * Shows one client as a card with the name, address and GPS marker at the top, up to two state
 * badges, and a list of configured fields laid out by ClientContentAdapter. The constructor
 * inflates the layout and binds the views before it creates the adapter. setClientTypeConfigBean
 * stores the config and the client, hands the client to the adapter, and then builds the rows, the
 * top line and the badges. The init methods run only from that call and read the two stored beans.
 */
package com.gartanor.iseasoftco.framwork.views.clientcontent;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientTypeConfigBean;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ClientContentView extends RelativeLayout {
    @BindView(R.id.rcv_list)
    RecyclerView rcv_list;
    @BindView(R.id.tv_client_name)
    TextView mTvClientName;
    @BindView(R.id.tv_client_address)
    TextView mTvClientAddress;
    @BindView(R.id.tv_status_state)
    RoundTextView tv_status_state;
    @BindView(R.id.tv_status_isenable)
    RoundTextView tv_status_isenable;
    @BindView(R.id.iv_client_is_gps)
    ImageView iv_client_is_gps;

    private ClientTypeConfigBean clientTypeConfigBean;
    private ClientBeanNew.ListBean clientBean;
    private ClientContentAdapter mAdapter;

    public ClientContentView(Context context) {
        this(context, null);
    }

    public ClientContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClientContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView has to run first because it binds rcv_list, which initRcv uses.
        initView();
        initRcv();
    }

    private void initRcv() {
        rcv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ClientContentAdapter(getContext());
        rcv_list.setAdapter(mAdapter);
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_client_content, this, true));
    }

    public void setClientTypeConfigBean(ClientTypeConfigBean clientTypeConfigBean,ClientBeanNew.ListBean clientBean) {
        this.clientTypeConfigBean = clientTypeConfigBean;
        this.clientBean = clientBean;
        // The adapter gets the client before initContentList calls setDatas, so the rows it binds
        // can find their values.
        mAdapter.setClientBean(clientBean);
        initContentList();
        initTopName();
        initState();
    }

    private void initState() {
        // With no state config, both badges are left as they were.
        if (clientTypeConfigBean.getListStates() != null) {
            if (StringUtil.isNull(clientTypeConfigBean.getListStates().getFState())) {
                tv_status_state.setVisibility(GONE);
            } else {
                tv_status_state.setVisibility(VISIBLE);
                // Config values are compared as strings, so a value of 1 matches a client state of
                // "1". If several entries match, the last one wins; if none match, the badge is
                // shown with whatever text it already had.
                for (ClientTypeConfigBean.ListStatesBean.FStateBean stateBean : clientTypeConfigBean.getListStates().getFState()) {
                    if (clientBean.getFState().equals(stateBean.getValue()+"")){
                        setStateTv(tv_status_state,stateBean);
                    }
                }
            }
            if (StringUtil.isNull(clientTypeConfigBean.getListStates().getFIsEnable())) {
                tv_status_isenable.setVisibility(GONE);
            } else {
                tv_status_isenable.setVisibility(VISIBLE);
                for (ClientTypeConfigBean.ListStatesBean.FStateBean stateBean : clientTypeConfigBean.getListStates().getFIsEnable()) {
                    if (clientBean.getFIsEnable().equals(stateBean.getValue()+"")){
                        setStateTv(tv_status_isenable,stateBean);
                    }
                }
            }
        }
    }

    private void setStateTv(RoundTextView stateTv, ClientTypeConfigBean.ListStatesBean.FStateBean stateBean) {
        stateTv.setText(StringUtil.getSafeTxt(stateBean.getText()));
        // Unlike the adapter, these colours are expected to include the '#', and "#666666" is
        // passed as the default for both text and background.
        stateTv.setTextColor(Color.parseColor(StringUtil.getSafeTxt(stateBean.getColor(),"#666666")));
        stateTv.setBackgroungColor(Color.parseColor(StringUtil.getSafeTxt(stateBean.getBgcolor(),"#666666")));
    }

    private void initTopName() {
        mTvClientName.setText(StringUtil.isNotNull(clientBean.getFName())?clientBean.getFName()+"":"");
        mTvClientAddress.setText(StringUtil.isNotNull(clientBean.getFAddress())?clientBean.getFAddress()+"":"暂无地址");
        // The GPS marker needs both coordinates to convert to non-zero; if either is 0 the marker
        // is hidden.
        if (FloatUtils.toFloat(clientBean.getFLat()) != 0 && FloatUtils.toFloat(clientBean.getFLng()) != 0 ){
            iv_client_is_gps.setVisibility(VISIBLE);
        }else{
            iv_client_is_gps.setVisibility(GONE);
        }
    }

    private void initContentList() {
        List<ClientItemConfigChildBean> listFields = clientTypeConfigBean.getListFields();
        //先对下标进行排序
        Collections.sort(listFields,(a,b) -> a.getIndex() - b.getIndex());
        LinkedList<ClientItemConfigChildBean> linkedListFields = new LinkedList<>(listFields);
        List<ClientItemConfigBean> data = new ArrayList<>();
        // Packs fields into rows. A field with cols 2 takes the next field as its partner, unless
        // that field has cols 1, in which case each gets its own row; any other field fills a row
        // alone. For fields a to d with cols 2,1,2,2 this gives rows [a], [b], [c, d]; with cols
        // 2,2,1,2 it gives [a, b], [c], [d].
        while (linkedListFields.iterator().hasNext()){
            ClientItemConfigBean clientItemConfigBean = new ClientItemConfigBean();
            ClientItemConfigChildBean clientItemConfigChild = linkedListFields.poll();
            if (clientItemConfigChild.getCols() == 2){
                ClientItemConfigChildBean clientItemConfigChild2 = linkedListFields.poll();
                if (clientItemConfigChild2 == null){
                    // last half-width field has no partner
                    clientItemConfigBean.getItems().add(clientItemConfigChild);
                    data.add(clientItemConfigBean);
                }else if (clientItemConfigChild2.getCols() == 1){
                    clientItemConfigBean.getItems().add(clientItemConfigChild);
                    data.add(clientItemConfigBean);
                    ClientItemConfigBean clientItemConfigBean1 = new ClientItemConfigBean();
                    clientItemConfigBean1.getItems().add(clientItemConfigChild2);
                    data.add(clientItemConfigBean1);
                }else{
                    clientItemConfigBean.getItems().add(clientItemConfigChild);
                    clientItemConfigBean.getItems().add(clientItemConfigChild2);
                    data.add(clientItemConfigBean);
                }
            }else{
                clientItemConfigBean.getItems().add(clientItemConfigChild);
                data.add(clientItemConfigBean);
            }
        }
        // Hands the rows to the adapter, which binds one or two items per row.
        mAdapter.setDatas(data);
    }
}
