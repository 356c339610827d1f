/*
 * Gson model for a paid-bills response: a status code and message wrap a list of DataBean, each
 * with its own list of SettleDetailsBean. The outer class and both nested classes implement
 * Serializable, so the whole tree can go through Java serialization together. Money fields here
 * are doubles, so fractional amounts parse without error. Keys absent from the JSON leave numeric
 * fields at 0 and references null, including both lists.
 */
package com.draretro.system.android.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping fields changes it, and data serialized earlier will no longer read back.
 */
public class PayPaidBean implements Serializable {

    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;
    /**
     * Null when the response omits data, and possibly empty. Iterating it needs a null check.
     */
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * Must stay Serializable, because serializing the outer bean writes every list element. Any
     * Object field must also hold a Serializable value at that time.
     */
    public static class DataBean implements Serializable {

        @SerializedName("settleBaseOrgId")
        public int settleBaseOrgId;
        @SerializedName("settleBaseStartDateDate")
        public String settleBaseStartDateDate;
        @SerializedName("settleBaseEndDateDate")
        public String settleBaseEndDateDate;
        @SerializedName("settleBaseId")
        public int settleBaseId;
        @SerializedName("settleBaseResult")
        public int settleBaseResult;
        @SerializedName("settleBaseDoneDateTime")
        public String settleBaseDoneDateTime;
        @SerializedName("settleBaseSettlerId")
        public Object settleBaseSettlerId;
        @SerializedName("settleBaseInspectorId")
        public Object settleBaseInspectorId;
        @SerializedName("billTitle")
        public String billTitle;
        /**
         * Fees are doubles, so a value like 12.5 keeps its fraction. Floating-point sums of
         * several fees can show rounding, for example 0.1 + 0.2 giving 0.30000000000000004.
         */
        @SerializedName("billShareFee")
        public double billShareFee;
        @SerializedName("billBaseFee")
        public double billBaseFee;
        @SerializedName("billMaintenanceFee")
        public double billMaintenanceFee;
        @SerializedName("billEnergyFee")
        public double billEnergyFee;
        @SerializedName("billOtherFee")
        public double billOtherFee;
        @SerializedName("billTotal")
        public double billTotal;
        @SerializedName("billSettleBaseId")
        public int billSettleBaseId;
        @SerializedName("billHouseholderId")
        public int billHouseholderId;
        @SerializedName("billId")
        public int billId;
        /**
         * billHasPaid, billEnergyTypeId, energyTypeSort and energyTypeIsSys are doubles here but
         * ints in PayInfoBean. Code comparing them with int ids must convert, for example 3.0
         * against 3.
         */
        @SerializedName("billHasPaid")
        public double billHasPaid;
        @SerializedName("billEnergyTypeId")
        public double billEnergyTypeId;
        @SerializedName("energyTypeName")
        public String energyTypeName;
        @SerializedName("energyTypeId")
        public int energyTypeId;
        @SerializedName("energyTypeSort")
        public double energyTypeSort;
        @SerializedName("energyTypeEnergyType")
        public String energyTypeEnergyType;
        @SerializedName("energyTypeCategoryTypeId")
        public int energyTypeCategoryTypeId;
        @SerializedName("energyTypeIsSys")
        public double energyTypeIsSys;
        @SerializedName("householdRegionId")
        public int householdRegionId;
        @SerializedName("householdId")
        public int householdId;
        @SerializedName("householdName")
        public String householdName;
        @SerializedName("householdAddress")
        public String householdAddress;
        @SerializedName("householdProvinceId")
        public int householdProvinceId;
        @SerializedName("householdCityId")
        public int householdCityId;
        @SerializedName("householdCountyId")
        public int householdCountyId;
        @SerializedName("householdTel1")
        public String householdTel1;
        @SerializedName("householdTel2")
        public String householdTel2;
        /**
         * A String here but an Object in PayInfoBean, so a numeric JSON value would not map onto
         * this field the same way in both beans.
         */
        @SerializedName("bigTotalAmount")
        public String bigTotalAmount;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList of typed
         * SettleDetailsBean objects. It is null when the key is absent.
         */
        @SerializedName("settleDetails")
        public ArrayList<SettleDetailsBean> settleDetails;
        /**
         * Untyped, so Gson stores whatever JSON value arrives, and serialization needs that value
         * to be Serializable.
         */
        @SerializedName("type")
        public Object type;

        /**
         * One settlement line, with price, quantity and energy fee as doubles. Nothing here
         * computes the fee from price and quantity; each is stored as received.
         */
        public static class SettleDetailsBean implements Serializable {

            @SerializedName("settleDetailId")
            public int settleDetailId;
            @SerializedName("settleDetailPlanId")
            public int settleDetailPlanId;
            @SerializedName("settleDetailBaseId")
            public int settleDetailBaseId;
            @SerializedName("settleDetailDeviceId")
            public int settleDetailDeviceId;
            @SerializedName("settleDetailEnergyTypeId")
            public int settleDetailEnergyTypeId;
            @SerializedName("settleDetailEnergyFee")
            public double settleDetailEnergyFee;
            @SerializedName("settleDetailSettleDatetime")
            public String settleDetailSettleDatetime;
            @SerializedName("settleDetailPrice")
            public double settleDetailPrice;
            @SerializedName("settleDetailQuantity")
            public double settleDetailQuantity;
            @SerializedName("description")
            public String description;
            @SerializedName("energyTypeName")
            public String energyTypeName;
            @SerializedName("energyTypeId")
            public int energyTypeId;
            @SerializedName("energyTypeSort")
            public double energyTypeSort;
            @SerializedName("energyTypeEnergyType")
            public String energyTypeEnergyType;
            @SerializedName("energyTypeCategoryTypeId")
            public int energyTypeCategoryTypeId;
            @SerializedName("energyTypeIsSys")
            public double energyTypeIsSys;
            @SerializedName("reqInterval")
            public double reqInterval;
            @SerializedName("lastRequestTime")
            public String lastRequestTime;
            @SerializedName("disDevName")
            public String disDevName;
            /**
             * Kept as a raw String; any structure inside it is not parsed by this class.
             */
            @SerializedName("deviceJsonObject")
            public String deviceJsonObject;
            /**
             * A double, so an enabled check must compare numbers, such as isEnabled == 1.0, not a
             * boolean.
             */
            @SerializedName("isEnabled")
            public double isEnabled;
            @SerializedName("devUdid")
            public String devUdid;
            @SerializedName("devTypeId")
            public int devTypeId;
            @SerializedName("createdAt")
            public String createdAt;
        }
    }
}
