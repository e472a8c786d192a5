package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

/**
 * 客户等级
 */
public class MemberGradesBean {
    private String FGradeId;
    private String FName;

    public String getFGradeId() {
        return FGradeId;
    }

    public String getFName() {
        return FName;
    }
}
