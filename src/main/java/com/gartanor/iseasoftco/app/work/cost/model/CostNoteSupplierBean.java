/*
 * Holds the decoded result of a supplier lookup: a list of supplier records, a list of gift goods
 * and a list of customer regions, each behind a plain getter and setter pair. Gson fills the
 * objects by reflection, matching JSON keys to the @SerializedName values or, where there is none,
 * to the field names, and uses the same mapping when writing the bean back to JSON.
 * SupplierInfoBean is the per-supplier record, a flat set of scalar fields plus several loosely
 * typed Object fields. No method does more than store or return its own field, so calls can come
 * in any order and nothing is shared between instances.
 */
package com.gartanor.iseasoftco.app.work.cost.model;

import com.google.gson.annotations.SerializedName;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * Both classes implement Serializable, but Java serialization succeeds only if the runtime objects
 * held in the three lists are serializable too. No serialVersionUID is declared, so the runtime
 * derives one from the class shape; adding, removing or retyping a field changes it, and instances
 * serialized before such a change can no longer be read.
 */
public class CostNoteSupplierBean implements Serializable {

    /**
     * The annotation fixes the JSON key as "SupplierInfo" regardless of the Java field name or any
     * naming policy on the Gson instance, and each array element is built as a SupplierInfoBean.
     */
    @SerializedName("SupplierInfo")
    private List<SupplierInfoBean> SupplierInfo;

    private List<GoodsDetailBean> GiftList;

    /**
     * Also unannotated, so under Gson's default naming the key is exactly "CustomerRegion"; if the
     * JSON omits it, the field stays null and callers must check before iterating.
     */
    private List<OrgnizaBean> CustomerRegion;

    /**
     * Returns the stored list reference itself, not a copy, so a caller that adds or removes gifts
     * changes this bean's contents.
     */
    public List<GoodsDetailBean> getGiftList() {
        return GiftList;
    }

    /**
     * Stores the caller's list by reference with no copy and no null check, so later edits to that
     * list show through getGiftList.
     */
    public void setGiftList(List<GoodsDetailBean> giftList) {
        this.GiftList = giftList;
    }

    public List<OrgnizaBean> getCustomerRegion() {
        return CustomerRegion;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would stay unchanged.
     */
    public void setCustomerRegion(List<OrgnizaBean> CustomerRegion) {
        this.CustomerRegion = CustomerRegion;
    }

    public List<SupplierInfoBean> getSupplierInfo() {
        return SupplierInfo;
    }

    /**
     * Replacing the list discards the previous suppliers wholesale; there is no merge by FID or by
     * any other key.
     */
    public void setSupplierInfo(List<SupplierInfoBean> SupplierInfo) {
        this.SupplierInfo = SupplierInfo;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing CostNoteSupplierBean and Gson
     * can create it on its own through the implicit no-argument constructor. Every field is a
     * reference type, so a key that is absent from the JSON or sent as null leaves the field null
     * rather than zero or empty.
     */
    public static class SupplierInfoBean implements Serializable {
        /**
         * Integer rather than int lets an absent id stay null; unboxing getFID() into an int when
         * the key was missing throws NullPointerException.
         */
        @SerializedName("FID")
        private Integer FID;
        @SerializedName("FNumber")
        private String FNumber;
        @SerializedName("FName")
        private String FName;
        @SerializedName("FHelpCode")
        private String FHelpCode;
        @SerializedName("FContact")
        private String FContact;
        @SerializedName("FPhone")
        private String FPhone;
        @SerializedName("FTel")
        private String FTel;
        @SerializedName("FFax")
        private String FFax;
        @SerializedName("FEmail")
        private String FEmail;
        @SerializedName("FAddress")
        private String FAddress;
        @SerializedName("FSalesmanID")
        private Integer FSalesmanID;
        @SerializedName("FDeptID")
        private Integer FDeptID;
        /**
         * Each of the three numeric flags here has a matching Txt string field further down; they
         * come from separate keys, and nothing in this class keeps a number and its text in step.
         */
        @SerializedName("FIsFreezeBusiness")
        private Integer FIsFreezeBusiness;
        @SerializedName("FIsEnable")
        private Integer FIsEnable;
        @SerializedName("FIsFreezeAccount")
        private Integer FIsFreezeAccount;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON token at runtime: a string
         * becomes String, a number Double, true or false Boolean, an object a Map and an array a
         * List. A value sent as 30 therefore reads back as the Double 30.0, and a cast to Integer
         * fails with ClassCastException.
         */
        @SerializedName("FSettleType")
        private Object FSettleType;
        @SerializedName("FSettleDaysNum")
        private Object FSettleDaysNum;
        /**
         * Typed Integer, unlike the neighbouring Object fields, so Gson parses the number
         * directly: 7 arrives as Integer 7, while a fractional value such as 7.5 makes the whole
         * parse fail. The key keeps the spelling FDelieveDaysNum exactly, and a response that
         * spells it differently leaves this field null.
         */
        @SerializedName("FDelieveDaysNum")
        private Integer FDelieveDaysNum;
        @SerializedName("FSettleDay")
        private Object FSettleDay;
        @SerializedName("FPaymentDay")
        private Object FPaymentDay;
        @SerializedName("FPaymentType")
        private Object FPaymentType;
        @SerializedName("FStaCheckAccountDay")
        private Object FStaCheckAccountDay;
        @SerializedName("FEndCheckAccountDay")
        private Object FEndCheckAccountDay;
        @SerializedName("FCheckAccountDay")
        private Object FCheckAccountDay;
        @SerializedName("FCheckAccountType")
        private Object FCheckAccountType;
        @SerializedName("FBankName")
        private String FBankName;
        @SerializedName("FBankAccount")
        private String FBankAccount;
        @SerializedName("FImage")
        private String FImage;
        @SerializedName("FInvoiceTax")
        private String FInvoiceTax;
        @SerializedName("FMemo")
        private String FMemo;
        @SerializedName("FCreateID")
        private Integer FCreateID;
        /**
         * Dates are kept as the raw JSON text and nothing here parses them, so any comparison or
         * formatting must parse the string first; an absent date stays null.
         */
        @SerializedName("FCreateDate")
        private String FCreateDate;
        @SerializedName("FUpdateID")
        private Integer FUpdateID;
        @SerializedName("FUpdateDate")
        private String FUpdateDate;
        /**
         * FField1 through FField10 are ten string slots, each mapped one to one to the key of the
         * same name; the class applies no checks to their contents.
         */
        @SerializedName("FField1")
        private String FField1;
        @SerializedName("FField2")
        private String FField2;
        @SerializedName("FField3")
        private String FField3;
        @SerializedName("FField4")
        private String FField4;
        @SerializedName("FField5")
        private String FField5;
        @SerializedName("FField6")
        private String FField6;
        @SerializedName("FField7")
        private String FField7;
        @SerializedName("FField8")
        private String FField8;
        @SerializedName("FField9")
        private String FField9;
        @SerializedName("FField10")
        private String FField10;
        /**
         * Like the other Object fields, these names take their runtime type from the JSON token,
         * so a name sent as a string reads back as a String, while calling toString() on one that
         * was absent throws NullPointerException.
         */
        @SerializedName("FSalesmanName")
        private Object FSalesmanName;
        @SerializedName("FDeptName")
        private Object FDeptName;
        @SerializedName("FOthersStr")
        private Object FOthersStr;
        @SerializedName("FOtherIdsStr")
        private Object FOtherIdsStr;
        @SerializedName("FCreatorName")
        private Object FCreatorName;
        @SerializedName("FUpdateName")
        private Object FUpdateName;
        @SerializedName("FBrandName")
        private Object FBrandName;
        /**
         * Typed String, so Gson still accepts a JSON number or boolean here and stores its text: 1
         * becomes "1" and true becomes "true".
         */
        @SerializedName("FIsFreezeBusinessTxt")
        private String FIsFreezeBusinessTxt;
        @SerializedName("FIsFreezeAccountTxt")
        private String FIsFreezeAccountTxt;
        @SerializedName("FSettleTypeTxt")
        private String FSettleTypeTxt;
        @SerializedName("FIsEnableTxt")
        private String FIsEnableTxt;
        /**
         * The wildcard gives Gson no element type, so it reads each element as Object under the
         * same rules as the Object fields; [3, 5] becomes a list holding the Doubles 3.0 and 5.0,
         * not Integers.
         */
        @SerializedName("FOtherIds")
        private List<?> FOtherIds;

        public Integer getFID() {
            return FID;
        }

        public void setFID(Integer FID) {
            this.FID = FID;
        }

        public String getFNumber() {
            return FNumber;
        }

        public void setFNumber(String FNumber) {
            this.FNumber = FNumber;
        }

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
        }

        public String getFHelpCode() {
            return FHelpCode;
        }

        public void setFHelpCode(String FHelpCode) {
            this.FHelpCode = FHelpCode;
        }

        public String getFContact() {
            return FContact;
        }

        public void setFContact(String FContact) {
            this.FContact = FContact;
        }

        public String getFPhone() {
            return FPhone;
        }

        public void setFPhone(String FPhone) {
            this.FPhone = FPhone;
        }

        public String getFTel() {
            return FTel;
        }

        public void setFTel(String FTel) {
            this.FTel = FTel;
        }

        public String getFFax() {
            return FFax;
        }

        public void setFFax(String FFax) {
            this.FFax = FFax;
        }

        public String getFEmail() {
            return FEmail;
        }

        public void setFEmail(String FEmail) {
            this.FEmail = FEmail;
        }

        public String getFAddress() {
            return FAddress;
        }

        public void setFAddress(String FAddress) {
            this.FAddress = FAddress;
        }

        public Integer getFSalesmanID() {
            return FSalesmanID;
        }

        public void setFSalesmanID(Integer FSalesmanID) {
            this.FSalesmanID = FSalesmanID;
        }

        public Integer getFDeptID() {
            return FDeptID;
        }

        public void setFDeptID(Integer FDeptID) {
            this.FDeptID = FDeptID;
        }

        public Integer getFIsFreezeBusiness() {
            return FIsFreezeBusiness;
        }

        public void setFIsFreezeBusiness(Integer FIsFreezeBusiness) {
            this.FIsFreezeBusiness = FIsFreezeBusiness;
        }

        public Integer getFIsEnable() {
            return FIsEnable;
        }

        public void setFIsEnable(Integer FIsEnable) {
            this.FIsEnable = FIsEnable;
        }

        public Integer getFIsFreezeAccount() {
            return FIsFreezeAccount;
        }

        public void setFIsFreezeAccount(Integer FIsFreezeAccount) {
            this.FIsFreezeAccount = FIsFreezeAccount;
        }

        /**
         * Returns whatever runtime type Gson chose for the token, or null, so callers should test
         * with instanceof before casting.
         */
        public Object getFSettleType() {
            return FSettleType;
        }

        public void setFSettleType(Object FSettleType) {
            this.FSettleType = FSettleType;
        }

        public Object getFSettleDaysNum() {
            return FSettleDaysNum;
        }

        public void setFSettleDaysNum(Object FSettleDaysNum) {
            this.FSettleDaysNum = FSettleDaysNum;
        }

        public Integer getFDelieveDaysNum() {
            return FDelieveDaysNum;
        }

        public void setFDelieveDaysNum(Integer FDelieveDaysNum) {
            this.FDelieveDaysNum = FDelieveDaysNum;
        }

        public Object getFSettleDay() {
            return FSettleDay;
        }

        public void setFSettleDay(Object FSettleDay) {
            this.FSettleDay = FSettleDay;
        }

        public Object getFPaymentDay() {
            return FPaymentDay;
        }

        public void setFPaymentDay(Object FPaymentDay) {
            this.FPaymentDay = FPaymentDay;
        }

        public Object getFPaymentType() {
            return FPaymentType;
        }

        public void setFPaymentType(Object FPaymentType) {
            this.FPaymentType = FPaymentType;
        }

        public Object getFStaCheckAccountDay() {
            return FStaCheckAccountDay;
        }

        public void setFStaCheckAccountDay(Object FStaCheckAccountDay) {
            this.FStaCheckAccountDay = FStaCheckAccountDay;
        }

        public Object getFEndCheckAccountDay() {
            return FEndCheckAccountDay;
        }

        public void setFEndCheckAccountDay(Object FEndCheckAccountDay) {
            this.FEndCheckAccountDay = FEndCheckAccountDay;
        }

        public Object getFCheckAccountDay() {
            return FCheckAccountDay;
        }

        public void setFCheckAccountDay(Object FCheckAccountDay) {
            this.FCheckAccountDay = FCheckAccountDay;
        }

        public Object getFCheckAccountType() {
            return FCheckAccountType;
        }

        public void setFCheckAccountType(Object FCheckAccountType) {
            this.FCheckAccountType = FCheckAccountType;
        }

        public String getFBankName() {
            return FBankName;
        }

        public void setFBankName(String FBankName) {
            this.FBankName = FBankName;
        }

        public String getFBankAccount() {
            return FBankAccount;
        }

        public void setFBankAccount(String FBankAccount) {
            this.FBankAccount = FBankAccount;
        }

        public String getFImage() {
            return FImage;
        }

        public void setFImage(String FImage) {
            this.FImage = FImage;
        }

        public String getFInvoiceTax() {
            return FInvoiceTax;
        }

        public void setFInvoiceTax(String FInvoiceTax) {
            this.FInvoiceTax = FInvoiceTax;
        }

        public String getFMemo() {
            return FMemo;
        }

        public void setFMemo(String FMemo) {
            this.FMemo = FMemo;
        }

        public Integer getFCreateID() {
            return FCreateID;
        }

        public void setFCreateID(Integer FCreateID) {
            this.FCreateID = FCreateID;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public void setFCreateDate(String FCreateDate) {
            this.FCreateDate = FCreateDate;
        }

        public Integer getFUpdateID() {
            return FUpdateID;
        }

        public void setFUpdateID(Integer FUpdateID) {
            this.FUpdateID = FUpdateID;
        }

        public String getFUpdateDate() {
            return FUpdateDate;
        }

        public void setFUpdateDate(String FUpdateDate) {
            this.FUpdateDate = FUpdateDate;
        }

        public String getFField1() {
            return FField1;
        }

        public void setFField1(String FField1) {
            this.FField1 = FField1;
        }

        public String getFField2() {
            return FField2;
        }

        public void setFField2(String FField2) {
            this.FField2 = FField2;
        }

        public String getFField3() {
            return FField3;
        }

        public void setFField3(String FField3) {
            this.FField3 = FField3;
        }

        public String getFField4() {
            return FField4;
        }

        public void setFField4(String FField4) {
            this.FField4 = FField4;
        }

        public String getFField5() {
            return FField5;
        }

        public void setFField5(String FField5) {
            this.FField5 = FField5;
        }

        public String getFField6() {
            return FField6;
        }

        public void setFField6(String FField6) {
            this.FField6 = FField6;
        }

        public String getFField7() {
            return FField7;
        }

        public void setFField7(String FField7) {
            this.FField7 = FField7;
        }

        public String getFField8() {
            return FField8;
        }

        public void setFField8(String FField8) {
            this.FField8 = FField8;
        }

        public String getFField9() {
            return FField9;
        }

        public void setFField9(String FField9) {
            this.FField9 = FField9;
        }

        public String getFField10() {
            return FField10;
        }

        public void setFField10(String FField10) {
            this.FField10 = FField10;
        }

        public Object getFSalesmanName() {
            return FSalesmanName;
        }

        public void setFSalesmanName(Object FSalesmanName) {
            this.FSalesmanName = FSalesmanName;
        }

        public Object getFDeptName() {
            return FDeptName;
        }

        public void setFDeptName(Object FDeptName) {
            this.FDeptName = FDeptName;
        }

        public Object getFOthersStr() {
            return FOthersStr;
        }

        public void setFOthersStr(Object FOthersStr) {
            this.FOthersStr = FOthersStr;
        }

        public Object getFOtherIdsStr() {
            return FOtherIdsStr;
        }

        public void setFOtherIdsStr(Object FOtherIdsStr) {
            this.FOtherIdsStr = FOtherIdsStr;
        }

        public Object getFCreatorName() {
            return FCreatorName;
        }

        public void setFCreatorName(Object FCreatorName) {
            this.FCreatorName = FCreatorName;
        }

        public Object getFUpdateName() {
            return FUpdateName;
        }

        public void setFUpdateName(Object FUpdateName) {
            this.FUpdateName = FUpdateName;
        }

        public Object getFBrandName() {
            return FBrandName;
        }

        public void setFBrandName(Object FBrandName) {
            this.FBrandName = FBrandName;
        }

        public String getFIsFreezeBusinessTxt() {
            return FIsFreezeBusinessTxt;
        }

        public void setFIsFreezeBusinessTxt(String FIsFreezeBusinessTxt) {
            this.FIsFreezeBusinessTxt = FIsFreezeBusinessTxt;
        }

        public String getFIsFreezeAccountTxt() {
            return FIsFreezeAccountTxt;
        }

        public void setFIsFreezeAccountTxt(String FIsFreezeAccountTxt) {
            this.FIsFreezeAccountTxt = FIsFreezeAccountTxt;
        }

        public String getFSettleTypeTxt() {
            return FSettleTypeTxt;
        }

        public void setFSettleTypeTxt(String FSettleTypeTxt) {
            this.FSettleTypeTxt = FSettleTypeTxt;
        }

        public String getFIsEnableTxt() {
            return FIsEnableTxt;
        }

        public void setFIsEnableTxt(String FIsEnableTxt) {
            this.FIsEnableTxt = FIsEnableTxt;
        }

        /**
         * Returns the stored list itself; because its element type is unknown to the compiler,
         * callers can read elements only as Object and cannot add to it, except null, without an
         * unchecked cast.
         */
        public List<?> getFOtherIds() {
            return FOtherIds;
        }

        /**
         * Accepts a list of any element type and stores it by reference, so later edits to the
         * caller's list appear here, and serializing the bean writes each element using its own
         * runtime type.
         */
        public void setFOtherIds(List<?> FOtherIds) {
            this.FOtherIds = FOtherIds;
        }
    }

}
