/*
 * Holds a device-list result in three nested layers. The outer object carries a message text and
 * an integer status. A DataBean carries three integer counters and a list of device records, and
 * each DevicesBean is one flat record of device, type, category, gateway, region and household
 * attributes. Every class is mutable: it is built with the no-argument constructor, filled through
 * setters and read back through getters that return the stored values and references unchanged.
 * Nothing here computes, checks or cross-links values, and the two toString methods only render
 * fields as text.
 */
package com.draretro.system.android.ui.bean;

import java.util.List;

/**
 * Outer envelope. A new instance has null message, null data and status 0, so a caller that reads
 * status before any setter runs sees 0, not a missing value.
 */
public class UserDeviceListBean {

    private String message;
    private int status;
    /**
     * Null until setData runs, so a chain like getData().getDevices() needs a null check at each
     * level.
     */
    private DataBean data;

    @Override
    public String toString() {
        // Concatenates the fields in declaration order, quoting message and leaving status bare.
        // For message "ok", status 1 and no data, the result is UserDeviceListBean{message='ok',
        // status=1, data=null}. DataBean declares no toString, so a non-null data renders as
        // Object.toString gives it: the binary class name, an @ sign and a hex hash code, not its
        // counters or devices.
        return "UserDeviceListBean{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stores the value as given, including null or an empty string; no trimming or check is done.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; no value is given a meaning or rejected here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, so later changes made to that DataBean show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle layer holding three counters and the device list. The counters are separate fields,
     * so all need not equal onLine plus offLine or devices.size(). Each one is whatever was last
     * set, and 0 by default.
     */
    public static class DataBean {

        private int all;
        private int offLine;
        private int onLine;
        /**
         * Null until setDevices runs. An empty list and null are different states, and callers
         * iterating it must handle both.
         */
        private List<DevicesBean> devices;

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getOffLine() {
            return offLine;
        }

        public void setOffLine(int offLine) {
            this.offLine = offLine;
        }

        /**
         * This counter is unrelated in code to the onLine field each DevicesBean carries, so
         * summing device flags need not match it.
         */
        public int getOnLine() {
            return onLine;
        }

        public void setOnLine(int onLine) {
            this.onLine = onLine;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean's contents.
         */
        public List<DevicesBean> getDevices() {
            return devices;
        }

        /**
         * Keeps the given reference rather than a copy; passing null clears the list.
         */
        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        /**
         * One device as a flat record: attributes of the device, its type, its category, its
         * gateway link, its region and its household sit side by side as prefixed fields instead
         * of nested objects. int fields default to 0 and String fields to null. An unset numeric
         * id therefore reads as 0 and cannot be told apart from a real id of 0.
         */
        public static class DevicesBean {

            private int deviceId;
            private String devUdid;
            /**
             * Separate from deviceTypeId below; setting one never changes the other, so both must
             * be set if both are read.
             */
            private int devTypeId;
            private String disDevName;
            /**
             * Plain int with no unit or range enforced here; 0 when unset.
             */
            private int reqInterval;
            /**
             * Kept as text; nothing here parses or validates it, so any time arithmetic needs
             * parsing by the caller.
             */
            private String lastRequestTime;
            /**
             * Raw text, as is devicesJson; no method here parses either, and both may differ or be
             * null independently.
             */
            private String deviceJsonObject;
            /**
             * An int rather than a boolean, and no value is interpreted here, so callers decide
             * which numbers count as enabled.
             */
            private int isEnabled;
            private String createdAt;
            private String description;
            private String devicesExtendID;
            private String devicesBaseId;
            /**
             * Longitude and latitude are strings. Double.parseDouble throws NumberFormatException
             * on non-numeric text and NullPointerException on null, so callers must handle both
             * before converting.
             */
            private String devicesLongitude;
            private String devicesLatitude;
            private String devicesJson;
            private String devicesAdcode;
            private String devicesMcuFirmwareVer;
            private String devicesUpdatePrior;
            /**
             * Defaults to 0 like every int field, independent of devTypeId above.
             */
            private int deviceTypeId;
            private String deviceTypeDevType;
            private String deviceTypeDevTypeName;
            private int deviceTypeWiredWireless;
            /**
             * An int, while devicesCategoryId below is a String. Matching them needs conversion,
             * for example Integer.parseInt("3") == 3.
             */
            private int deviceTypeDevCategoryId;
            private int deviceTypeSort;
            /**
             * A String, unlike the int category id on the type side, so an unset value is null
             * rather than 0.
             */
            private String devicesCategoryId;
            private String devicesCategoryDevCategory;
            private String devicesCategoryDevCategoryName;
            private String devicesCategoryIsSys;
            /**
             * A String, while deviceTypeSort is an int. Ordering by this text compares lexically,
             * so "10" sorts before "9".
             */
            private String devicesCategorySort;
            private int gatewayId;
            private String gatewayGatewayCode;
            private String gatewayDescription;
            private int gatewayOrgId;
            /**
             * Three gateway-related ids are stored without any link between them; nothing forces
             * deviceGatewayId, gatewayId and devicesGatewayGatewayId to agree.
             */
            private int deviceGatewayId;
            private int devicesGatewayGatewayId;
            private int devicesGatewayDeviceId;
            private int regionId;
            private int regionBuildingId;
            private String regionName;
            /**
             * An int, so a missing parent reads as 0.
             */
            private int regionParentRegionId;
            /**
             * Text, not a list or count; nothing here splits or parses it.
             */
            private String regionHouseholds;
            private String lastGeneratedDate;
            private int householdId;
            private String householdName;
            /**
             * Telephone values are Strings, which keeps leading zeros and plus signs that an int
             * would drop.
             */
            private String householdTel1;
            private String householdTel2;
            private int householdProvinceId;
            private int householdCityId;
            private int householdCountyId;
            private String householdAddress;
            private int householdRegionId;
            private int householdUserId;
            private String householdCheckinDate;
            private String householdCheckoutDate;
            /**
             * This device's own online value, stored separately from the DataBean counters.
             */
            private int onLine;
            private int deviceDataStatus;
            /**
             * Stored apart from disDevName; neither is derived from the other.
             */
            private String realDeviceName;

            @Override
            public String toString() {
                // Lists every field in declaration order, quoting String fields and leaving int
                // fields bare. A null String prints as 'null' in quotes, the same text a String
                // holding the word null would give. With deviceId 7 and devUdid "A1" set, the
                // output starts DevicesBean{deviceId=7, devUdid='A1', devTypeId=0,
                // disDevName='null'. A new field shows up here only if it is added to this
                // concatenation as well.
                return "DevicesBean{" +
                        "deviceId=" + deviceId +
                        ", devUdid='" + devUdid + '\'' +
                        ", devTypeId=" + devTypeId +
                        ", disDevName='" + disDevName + '\'' +
                        ", reqInterval=" + reqInterval +
                        ", lastRequestTime='" + lastRequestTime + '\'' +
                        ", deviceJsonObject='" + deviceJsonObject + '\'' +
                        ", isEnabled=" + isEnabled +
                        ", createdAt='" + createdAt + '\'' +
                        ", description='" + description + '\'' +
                        ", devicesExtendID='" + devicesExtendID + '\'' +
                        ", devicesBaseId='" + devicesBaseId + '\'' +
                        ", devicesLongitude='" + devicesLongitude + '\'' +
                        ", devicesLatitude='" + devicesLatitude + '\'' +
                        ", devicesJson='" + devicesJson + '\'' +
                        ", devicesAdcode='" + devicesAdcode + '\'' +
                        ", devicesMcuFirmwareVer='" + devicesMcuFirmwareVer + '\'' +
                        ", devicesUpdatePrior='" + devicesUpdatePrior + '\'' +
                        ", deviceTypeId=" + deviceTypeId +
                        ", deviceTypeDevType='" + deviceTypeDevType + '\'' +
                        ", deviceTypeDevTypeName='" + deviceTypeDevTypeName + '\'' +
                        ", deviceTypeWiredWireless=" + deviceTypeWiredWireless +
                        ", deviceTypeDevCategoryId=" + deviceTypeDevCategoryId +
                        ", deviceTypeSort=" + deviceTypeSort +
                        ", devicesCategoryId='" + devicesCategoryId + '\'' +
                        ", devicesCategoryDevCategory='" + devicesCategoryDevCategory + '\'' +
                        ", devicesCategoryDevCategoryName='" + devicesCategoryDevCategoryName + '\'' +
                        ", devicesCategoryIsSys='" + devicesCategoryIsSys + '\'' +
                        ", devicesCategorySort='" + devicesCategorySort + '\'' +
                        ", gatewayId=" + gatewayId +
                        ", gatewayGatewayCode='" + gatewayGatewayCode + '\'' +
                        ", gatewayDescription='" + gatewayDescription + '\'' +
                        ", gatewayOrgId=" + gatewayOrgId +
                        ", deviceGatewayId=" + deviceGatewayId +
                        ", devicesGatewayGatewayId=" + devicesGatewayGatewayId +
                        ", devicesGatewayDeviceId=" + devicesGatewayDeviceId +
                        ", regionId=" + regionId +
                        ", regionBuildingId=" + regionBuildingId +
                        ", regionName='" + regionName + '\'' +
                        ", regionParentRegionId=" + regionParentRegionId +
                        ", regionHouseholds='" + regionHouseholds + '\'' +
                        ", lastGeneratedDate='" + lastGeneratedDate + '\'' +
                        ", householdId=" + householdId +
                        ", householdName='" + householdName + '\'' +
                        ", householdTel1='" + householdTel1 + '\'' +
                        ", householdTel2='" + householdTel2 + '\'' +
                        ", householdProvinceId=" + householdProvinceId +
                        ", householdCityId=" + householdCityId +
                        ", householdCountyId=" + householdCountyId +
                        ", householdAddress='" + householdAddress + '\'' +
                        ", householdRegionId=" + householdRegionId +
                        ", householdUserId=" + householdUserId +
                        ", householdCheckinDate='" + householdCheckinDate + '\'' +
                        ", householdCheckoutDate='" + householdCheckoutDate + '\'' +
                        ", onLine=" + onLine +
                        ", deviceDataStatus=" + deviceDataStatus +
                        ", realDeviceName='" + realDeviceName + '\'' +
                        '}';
            }

            /**
             * Returns 0 when never set, since the field is a primitive int.
             */
            public int getDeviceId() {
                return deviceId;
            }

            /**
             * Accepts any int, including negatives; no uniqueness across the device list is
             * enforced.
             */
            public void setDeviceId(int deviceId) {
                this.deviceId = deviceId;
            }

            public String getDevUdid() {
                return devUdid;
            }

            public void setDevUdid(String devUdid) {
                this.devUdid = devUdid;
            }

            public int getDevTypeId() {
                return devTypeId;
            }

            public void setDevTypeId(int devTypeId) {
                this.devTypeId = devTypeId;
            }

            public String getDisDevName() {
                return disDevName;
            }

            public void setDisDevName(String disDevName) {
                this.disDevName = disDevName;
            }

            public int getReqInterval() {
                return reqInterval;
            }

            public void setReqInterval(int reqInterval) {
                this.reqInterval = reqInterval;
            }

            public String getLastRequestTime() {
                return lastRequestTime;
            }

            public void setLastRequestTime(String lastRequestTime) {
                this.lastRequestTime = lastRequestTime;
            }

            public String getDeviceJsonObject() {
                return deviceJsonObject;
            }

            public void setDeviceJsonObject(String deviceJsonObject) {
                this.deviceJsonObject = deviceJsonObject;
            }

            /**
             * Returns the raw int flag; callers compare it to whatever values they treat as
             * enabled.
             */
            public int getIsEnabled() {
                return isEnabled;
            }

            public void setIsEnabled(int isEnabled) {
                this.isEnabled = isEnabled;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDevicesExtendID() {
                return devicesExtendID;
            }

            public void setDevicesExtendID(String devicesExtendID) {
                this.devicesExtendID = devicesExtendID;
            }

            public String getDevicesBaseId() {
                return devicesBaseId;
            }

            public void setDevicesBaseId(String devicesBaseId) {
                this.devicesBaseId = devicesBaseId;
            }

            /**
             * Returns the text as stored; null when unset.
             */
            public String getDevicesLongitude() {
                return devicesLongitude;
            }

            public void setDevicesLongitude(String devicesLongitude) {
                this.devicesLongitude = devicesLongitude;
            }

            public String getDevicesLatitude() {
                return devicesLatitude;
            }

            public void setDevicesLatitude(String devicesLatitude) {
                this.devicesLatitude = devicesLatitude;
            }

            public String getDevicesJson() {
                return devicesJson;
            }

            public void setDevicesJson(String devicesJson) {
                this.devicesJson = devicesJson;
            }

            public String getDevicesAdcode() {
                return devicesAdcode;
            }

            public void setDevicesAdcode(String devicesAdcode) {
                this.devicesAdcode = devicesAdcode;
            }

            public String getDevicesMcuFirmwareVer() {
                return devicesMcuFirmwareVer;
            }

            public void setDevicesMcuFirmwareVer(String devicesMcuFirmwareVer) {
                this.devicesMcuFirmwareVer = devicesMcuFirmwareVer;
            }

            public String getDevicesUpdatePrior() {
                return devicesUpdatePrior;
            }

            public void setDevicesUpdatePrior(String devicesUpdatePrior) {
                this.devicesUpdatePrior = devicesUpdatePrior;
            }

            public int getDeviceTypeId() {
                return deviceTypeId;
            }

            public void setDeviceTypeId(int deviceTypeId) {
                this.deviceTypeId = deviceTypeId;
            }

            public String getDeviceTypeDevType() {
                return deviceTypeDevType;
            }

            public void setDeviceTypeDevType(String deviceTypeDevType) {
                this.deviceTypeDevType = deviceTypeDevType;
            }

            public String getDeviceTypeDevTypeName() {
                return deviceTypeDevTypeName;
            }

            public void setDeviceTypeDevTypeName(String deviceTypeDevTypeName) {
                this.deviceTypeDevTypeName = deviceTypeDevTypeName;
            }

            public int getDeviceTypeWiredWireless() {
                return deviceTypeWiredWireless;
            }

            public void setDeviceTypeWiredWireless(int deviceTypeWiredWireless) {
                this.deviceTypeWiredWireless = deviceTypeWiredWireless;
            }

            public int getDeviceTypeDevCategoryId() {
                return deviceTypeDevCategoryId;
            }

            public void setDeviceTypeDevCategoryId(int deviceTypeDevCategoryId) {
                this.deviceTypeDevCategoryId = deviceTypeDevCategoryId;
            }

            public int getDeviceTypeSort() {
                return deviceTypeSort;
            }

            public void setDeviceTypeSort(int deviceTypeSort) {
                this.deviceTypeSort = deviceTypeSort;
            }

            /**
             * Returns a String id; compare with String.equals, not ==, because == tests object
             * identity.
             */
            public String getDevicesCategoryId() {
                return devicesCategoryId;
            }

            public void setDevicesCategoryId(String devicesCategoryId) {
                this.devicesCategoryId = devicesCategoryId;
            }

            public String getDevicesCategoryDevCategory() {
                return devicesCategoryDevCategory;
            }

            public void setDevicesCategoryDevCategory(String devicesCategoryDevCategory) {
                this.devicesCategoryDevCategory = devicesCategoryDevCategory;
            }

            public String getDevicesCategoryDevCategoryName() {
                return devicesCategoryDevCategoryName;
            }

            public void setDevicesCategoryDevCategoryName(String devicesCategoryDevCategoryName) {
                this.devicesCategoryDevCategoryName = devicesCategoryDevCategoryName;
            }

            public String getDevicesCategoryIsSys() {
                return devicesCategoryIsSys;
            }

            public void setDevicesCategoryIsSys(String devicesCategoryIsSys) {
                this.devicesCategoryIsSys = devicesCategoryIsSys;
            }

            /**
             * Returns text, so numeric ordering needs parsing first.
             */
            public String getDevicesCategorySort() {
                return devicesCategorySort;
            }

            public void setDevicesCategorySort(String devicesCategorySort) {
                this.devicesCategorySort = devicesCategorySort;
            }

            public int getGatewayId() {
                return gatewayId;
            }

            public void setGatewayId(int gatewayId) {
                this.gatewayId = gatewayId;
            }

            public String getGatewayGatewayCode() {
                return gatewayGatewayCode;
            }

            public void setGatewayGatewayCode(String gatewayGatewayCode) {
                this.gatewayGatewayCode = gatewayGatewayCode;
            }

            public String getGatewayDescription() {
                return gatewayDescription;
            }

            public void setGatewayDescription(String gatewayDescription) {
                this.gatewayDescription = gatewayDescription;
            }

            public int getGatewayOrgId() {
                return gatewayOrgId;
            }

            public void setGatewayOrgId(int gatewayOrgId) {
                this.gatewayOrgId = gatewayOrgId;
            }

            /**
             * Returns 0 when unset, the same as a real id of 0.
             */
            public int getDeviceGatewayId() {
                return deviceGatewayId;
            }

            public void setDeviceGatewayId(int deviceGatewayId) {
                this.deviceGatewayId = deviceGatewayId;
            }

            public int getDevicesGatewayGatewayId() {
                return devicesGatewayGatewayId;
            }

            public void setDevicesGatewayGatewayId(int devicesGatewayGatewayId) {
                this.devicesGatewayGatewayId = devicesGatewayGatewayId;
            }

            public int getDevicesGatewayDeviceId() {
                return devicesGatewayDeviceId;
            }

            public void setDevicesGatewayDeviceId(int devicesGatewayDeviceId) {
                this.devicesGatewayDeviceId = devicesGatewayDeviceId;
            }

            public int getRegionId() {
                return regionId;
            }

            public void setRegionId(int regionId) {
                this.regionId = regionId;
            }

            public int getRegionBuildingId() {
                return regionBuildingId;
            }

            public void setRegionBuildingId(int regionBuildingId) {
                this.regionBuildingId = regionBuildingId;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public int getRegionParentRegionId() {
                return regionParentRegionId;
            }

            public void setRegionParentRegionId(int regionParentRegionId) {
                this.regionParentRegionId = regionParentRegionId;
            }

            public String getRegionHouseholds() {
                return regionHouseholds;
            }

            public void setRegionHouseholds(String regionHouseholds) {
                this.regionHouseholds = regionHouseholds;
            }

            public String getLastGeneratedDate() {
                return lastGeneratedDate;
            }

            public void setLastGeneratedDate(String lastGeneratedDate) {
                this.lastGeneratedDate = lastGeneratedDate;
            }

            public int getHouseholdId() {
                return householdId;
            }

            public void setHouseholdId(int householdId) {
                this.householdId = householdId;
            }

            public String getHouseholdName() {
                return householdName;
            }

            public void setHouseholdName(String householdName) {
                this.householdName = householdName;
            }

            /**
             * Returns the stored text unchanged, formatting and all.
             */
            public String getHouseholdTel1() {
                return householdTel1;
            }

            public void setHouseholdTel1(String householdTel1) {
                this.householdTel1 = householdTel1;
            }

            public String getHouseholdTel2() {
                return householdTel2;
            }

            public void setHouseholdTel2(String householdTel2) {
                this.householdTel2 = householdTel2;
            }

            public int getHouseholdProvinceId() {
                return householdProvinceId;
            }

            public void setHouseholdProvinceId(int householdProvinceId) {
                this.householdProvinceId = householdProvinceId;
            }

            public int getHouseholdCityId() {
                return householdCityId;
            }

            public void setHouseholdCityId(int householdCityId) {
                this.householdCityId = householdCityId;
            }

            public int getHouseholdCountyId() {
                return householdCountyId;
            }

            public void setHouseholdCountyId(int householdCountyId) {
                this.householdCountyId = householdCountyId;
            }

            public String getHouseholdAddress() {
                return householdAddress;
            }

            public void setHouseholdAddress(String householdAddress) {
                this.householdAddress = householdAddress;
            }

            public int getHouseholdRegionId() {
                return householdRegionId;
            }

            public void setHouseholdRegionId(int householdRegionId) {
                this.householdRegionId = householdRegionId;
            }

            public int getHouseholdUserId() {
                return householdUserId;
            }

            public void setHouseholdUserId(int householdUserId) {
                this.householdUserId = householdUserId;
            }

            public String getHouseholdCheckinDate() {
                return householdCheckinDate;
            }

            public void setHouseholdCheckinDate(String householdCheckinDate) {
                this.householdCheckinDate = householdCheckinDate;
            }

            public String getHouseholdCheckoutDate() {
                return householdCheckoutDate;
            }

            public void setHouseholdCheckoutDate(String householdCheckoutDate) {
                this.householdCheckoutDate = householdCheckoutDate;
            }

            /**
             * Returns this record's own value, not a DataBean counter.
             */
            public int getOnLine() {
                return onLine;
            }

            public void setOnLine(int onLine) {
                this.onLine = onLine;
            }

            public int getDeviceDataStatus() {
                return deviceDataStatus;
            }

            public void setDeviceDataStatus(int deviceDataStatus) {
                this.deviceDataStatus = deviceDataStatus;
            }

            /**
             * Returns null when unset; nothing falls back to disDevName.
             */
            public String getRealDeviceName() {
                return realDeviceName;
            }

            /**
             * Stores the value as given, with no trimming or null check.
             */
            public void setRealDeviceName(String realDeviceName) {
                this.realDeviceName = realDeviceName;
            }
        }
    }
}
