/*
 * Serializable record for one report entry shown by MsgCateAdapter. The adapter uses FName as the
 * row title, FQueryCaption in the subtitle and in the opened URL, FURL as the icon source, FCount
 * for the unread badge and FGUID in the URL. The accessors store and return values as given, with
 * no checks. The int fields default to 0, which the adapter shows as no badge.
 */
package com.gartanor.iseasoftco.app.message.model;

import java.io.Serializable;

public class MsgCateRptBean implements Serializable {

    private int FIndex;
    private String FGUID;
    private String FName;
    private String FQueryCaption;
    private String FIcon;
    private String FURL;
    private int FCount;

    public int getFIndex() {
        return FIndex;
    }

    public void setFIndex(int FIndex) {
        this.FIndex = FIndex;
    }

    public String getFGUID() {
        return FGUID;
    }

    public void setFGUID(String FGUID) {
        this.FGUID = FGUID;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFQueryCaption() {
        return FQueryCaption;
    }

    public void setFQueryCaption(String FQueryCaption) {
        this.FQueryCaption = FQueryCaption;
    }

    public String getFIcon() {
        return FIcon;
    }

    public void setFIcon(String FIcon) {
        this.FIcon = FIcon;
    }

    public String getFURL() {
        return FURL;
    }

    public void setFURL(String FURL) {
        this.FURL = FURL;
    }

    public int getFCount() {
        return FCount;
    }

    public void setFCount(int FCount) {
        this.FCount = FCount;
    }
}
