package com.gartanor.iseasoftco.app.work.report.question.model;

import java.io.Serializable;

/**
 * 正在修改的上报单(选商品界面的 "editData")，选商品时只看它是否给出
 */
public class UploadReportSingBean implements Serializable {
}
