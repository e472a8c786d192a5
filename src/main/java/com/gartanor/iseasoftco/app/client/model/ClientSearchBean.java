package com.gartanor.iseasoftco.app.client.model;

/**
 * 客户筛选框所选的值
 */
public class ClientSearchBean {

    private String state;
    private String area;
    private String name;
    private String callMan;
    private String phone;
    private String channel;
    private String tag;

    public void setState(String state) {
        this.state = state;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCallMan() {
        return callMan;
    }

    public void setCallMan(String callMan) {
        this.callMan = callMan;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
