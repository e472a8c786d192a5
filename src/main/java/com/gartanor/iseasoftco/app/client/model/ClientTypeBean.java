package com.gartanor.iseasoftco.app.client.model;

import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.JsonSyntaxException;

/**
 * 客户类型；FType 为类别(1 终端，2 经销商)，FConfig 为该类型在后台的界面配置(JSON，见 ClientTypeConfigBean)
 */
public class ClientTypeBean {

    private int FCustTypeID;
    private String FCustTypeName;
    private int FType;
    private String FConfig;
    // 解析过的配置，筛选框所填的值留在其中
    private transient ClientTypeConfigBean configBean;

    public ClientTypeBean(int FCustTypeID, String FCustTypeName) {
        this.FCustTypeID = FCustTypeID;
        this.FCustTypeName = FCustTypeName;
    }

    public int getFCustTypeID() {
        return FCustTypeID;
    }

    public String getFCustTypeName() {
        return FCustTypeName;
    }

    public int getFType() {
        return FType;
    }

    /**
     * 没有配置或配置不是 JSON 时为 null
     */
    public ClientTypeConfigBean toClientTypeConfigBean() {
        if (configBean == null && StringUtil.isNotNull(FConfig)) {
            try {
                configBean = GsonUtils.getGson().fromJson(FConfig, ClientTypeConfigBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return configBean;
    }
}
