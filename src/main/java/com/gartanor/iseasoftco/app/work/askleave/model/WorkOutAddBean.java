/*
 * Carries one leg of a business trip to and from the server as a Gson-mapped bean. Annotated
 * fields travel under the server's F-prefixed names while the Java names differ, and unannotated
 * fields keep their own names. Every value, including days and fee, is a String, so nothing here
 * parses or checks numbers or times.
 */
package com.gartanor.iseasoftco.app.work.askleave.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 出差行程的一段；服务端字段名见 @SerializedName
 */
public class WorkOutAddBean implements Serializable {

    /**
     * Gson uses the annotated name when writing and when reading, so renaming the Java field is
     * safe but changing the annotation changes the JSON key.
     */
    @SerializedName("FStartTime")
    private String StartTime;
    @SerializedName("FEndTime")
    private String EndTime;
    /**
     * The origin and destination are exposed as StartArea and EndArea but sent as FOrigin and
     * FDestination.
     */
    @SerializedName("FOrigin")
    private String StartArea;
    @SerializedName("FDestination")
    private String EndArea;
    /**
     * The area id and name are separate fields with no annotation. Nothing here keeps the two
     * consistent with each other.
     */
    private String FAreaID;
    private String FAreaName;
    /**
     * The day count travels as FDays, and the getter name WorkOutTime is the only link to it.
     */
    @SerializedName("FDays")
    private String WorkOutTime;
    /**
     * The note and fee go out under their own names. The fee is text, so any arithmetic needs
     * parsing elsewhere.
     */
    private String FNote;
    private String FFeeAmount;
    /**
     * The Java name Verche maps to the JSON key FTransport.
     */
    @SerializedName("FTransport")
    private String Verche;
    /**
     * The start and end time types carry no annotation, so their JSON keys are the field names
     * themselves.
     */
    private String FStartTimeType;
    private String FEndTimeType;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getStartArea() {
        return StartArea;
    }

    public void setStartArea(String StartArea) {
        this.StartArea = StartArea;
    }

    public String getEndArea() {
        return EndArea;
    }

    public void setEndArea(String EndArea) {
        this.EndArea = EndArea;
    }

    public String getFAreaID() {
        return FAreaID;
    }

    public void setFAreaID(String FAreaID) {
        this.FAreaID = FAreaID;
    }

    public String getFAreaName() {
        return FAreaName;
    }

    public void setFAreaName(String FAreaName) {
        this.FAreaName = FAreaName;
    }

    public String getWorkOutTime() {
        return WorkOutTime;
    }

    public void setWorkOutTime(String WorkOutTime) {
        this.WorkOutTime = WorkOutTime;
    }

    public String getFNote() {
        return FNote;
    }

    public void setFNote(String FNote) {
        this.FNote = FNote;
    }

    public String getFFeeAmount() {
        return FFeeAmount;
    }

    public void setFFeeAmount(String FFeeAmount) {
        this.FFeeAmount = FFeeAmount;
    }

    public String getVerche() {
        return Verche;
    }

    public void setVerche(String Verche) {
        this.Verche = Verche;
    }

    public String getFStartTimeType() {
        return FStartTimeType;
    }

    public void setFStartTimeType(String FStartTimeType) {
        this.FStartTimeType = FStartTimeType;
    }

    public String getFEndTimeType() {
        return FEndTimeType;
    }
}
