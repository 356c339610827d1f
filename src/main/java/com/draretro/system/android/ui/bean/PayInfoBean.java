/*
 * Gson model for a single payment response. A status code and message wrap one DataBean, which
 * flattens bill, building, energy type, household, payment and settlement columns into one object.
 * Each @SerializedName repeats its field name, so renaming a Java field keeps the JSON key
 * unchanged. Keys absent from the response leave fields at 0 or null, and a null or missing data
 * key leaves data null.
 */
package com.draretro.system.android.ui.bean;

import com.google.gson.annotations.SerializedName;

public class PayInfoBean {

    /**
     * Must be null-checked before use, since Gson leaves it null when the response omits data or
     * sends null.
     */
    @SerializedName("data")
    public DataBean data;
    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;

    /**
     * Static so Gson can build it without an enclosing PayInfoBean instance.
     */
    public static class DataBean {

        /**
         * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a String, a
         * Double for any number, a map or null. Callers must check the runtime type.
         */
        @SerializedName("bigTotalAmount")
        public Object bigTotalAmount;
        /**
         * The fee and amount fields here are ints. Gson rejects a fractional value such as 12.5
         * for an int with a JsonSyntaxException, so these amounts must arrive as whole numbers or
         * parsing of the whole response fails.
         */
        @SerializedName("billBaseFee")
        public int billBaseFee;
        @SerializedName("billEnergyFee")
        public int billEnergyFee;
        @SerializedName("billEnergyTypeId")
        public int billEnergyTypeId;
        @SerializedName("billHasPaid")
        public int billHasPaid;
        @SerializedName("billHouseholderId")
        public int billHouseholderId;
        @SerializedName("billId")
        public int billId;
        @SerializedName("billMaintenanceFee")
        public int billMaintenanceFee;
        @SerializedName("billOtherFee")
        public int billOtherFee;
        @SerializedName("billSettleBaseId")
        public int billSettleBaseId;
        @SerializedName("billShareFee")
        public int billShareFee;
        @SerializedName("billTitle")
        public String billTitle;
        @SerializedName("billTotal")
        public int billTotal;
        @SerializedName("buildingAddress")
        public String buildingAddress;
        @SerializedName("buildingCityId")
        public int buildingCityId;
        @SerializedName("buildingCountyId")
        public int buildingCountyId;
        @SerializedName("buildingId")
        public int buildingId;
        @SerializedName("buildingName")
        public String buildingName;
        @SerializedName("buildingOrgId")
        public int buildingOrgId;
        @SerializedName("buildingProvinceId")
        public int buildingProvinceId;
        @SerializedName("energyTypeCategoryTypeId")
        public int energyTypeCategoryTypeId;
        @SerializedName("energyTypeEnergyType")
        public String energyTypeEnergyType;
        @SerializedName("energyTypeId")
        public int energyTypeId;
        @SerializedName("energyTypeIsSys")
        public int energyTypeIsSys;
        @SerializedName("energyTypeName")
        public String energyTypeName;
        @SerializedName("energyTypeSort")
        public int energyTypeSort;
        @SerializedName("householdAddress")
        public String householdAddress;
        @SerializedName("householdCityId")
        public int householdCityId;
        @SerializedName("householdCountyId")
        public int householdCountyId;
        @SerializedName("householdId")
        public int householdId;
        @SerializedName("householdName")
        public String householdName;
        @SerializedName("householdProvinceId")
        public int householdProvinceId;
        @SerializedName("householdRegionId")
        public int householdRegionId;
        /**
         * Phone, address and date fields are kept as raw strings, with no parsing or formatting
         * here.
         */
        @SerializedName("householdTel1")
        public String householdTel1;
        @SerializedName("householdTel2")
        public String householdTel2;
        @SerializedName("paymentBillId")
        public int paymentBillId;
        /**
         * A date-time string stored exactly as received; any parsing happens elsewhere.
         */
        @SerializedName("paymentDatetime")
        public String paymentDatetime;
        @SerializedName("paymentId")
        public int paymentId;
        @SerializedName("paymentMoney")
        public int paymentMoney;
        @SerializedName("paymentOrderId")
        public String paymentOrderId;
        @SerializedName("paymentPayType")
        public int paymentPayType;
        @SerializedName("paymentPayee")
        public String paymentPayee;
        @SerializedName("paymentStatus")
        public int paymentStatus;
        @SerializedName("settleBaseDoneDateTime")
        public String settleBaseDoneDateTime;
        @SerializedName("settleBaseEndDateDate")
        public String settleBaseEndDateDate;
        @SerializedName("settleBaseId")
        public int settleBaseId;
        /**
         * The settler and inspector ids are Object, so a numeric id comes back as a Double, for
         * example 7.0 rather than 7.
         */
        @SerializedName("settleBaseInspectorId")
        public Object settleBaseInspectorId;
        @SerializedName("settleBaseOrgId")
        public int settleBaseOrgId;
        @SerializedName("settleBaseResult")
        public int settleBaseResult;
        @SerializedName("settleBaseSettlerId")
        public Object settleBaseSettlerId;
        @SerializedName("settleBaseStartDateDate")
        public String settleBaseStartDateDate;
        /**
         * Left as an untyped Object here, so a JSON array becomes a generic list of maps, not
         * typed detail objects as in PayPaidBean.
         */
        @SerializedName("settleDetails")
        public Object settleDetails;
    }
}
