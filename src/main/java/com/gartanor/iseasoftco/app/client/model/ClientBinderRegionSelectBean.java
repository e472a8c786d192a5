package com.gartanor.iseasoftco.app.client.model;

import java.util.List;

/**
 * 地区选择的结果(EventBus 粘性事件)：发起选择时给出的 UUID 与从上到下所选的各级地区
 */
public class ClientBinderRegionSelectBean {

    private final String UUID;
    private final List<ClientProvincesBean.GetprovincesBean> selectarealist;

    public ClientBinderRegionSelectBean(String UUID, List<ClientProvincesBean.GetprovincesBean> selectarealist) {
        this.UUID = UUID;
        this.selectarealist = selectarealist;
    }

    public String getUUID() {
        return UUID;
    }

    public List<ClientProvincesBean.GetprovincesBean> getSelectarealist() {
        return selectarealist;
    }
}
