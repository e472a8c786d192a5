/*
 * Plain holder for a grade id, a name and a category id; the category has a getter but no setter
 * here.
 */
package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

/**
 * 客户等级；FCategory 为所属的客户类型 id
 */
public class MemberGradesBean {

    private String FGradeId;
    private String FName;
    private String FCategory;

    public String getFGradeId() {
        return FGradeId;
    }

    public void setFGradeId(String FGradeId) {
        this.FGradeId = FGradeId;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFCategory() {
        return FCategory;
    }
}
