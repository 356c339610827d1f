/*
 * Gson maps a login or session response onto this class: OAuth-style token fields sit beside the
 * signed-in user's record and lists of the user's households, registered clients, permissions,
 * roles and function buttons. The nested classes are plain field holders with no behavior. Any key
 * missing from the JSON leaves a reference field null and an int field at 0, so readers of these
 * lists and objects must check for null first.
 */
package com.draretro.system.android.ui.bean.datebean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description: 用户个人信息实体类
 */
public class UserInfoBean {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("refresh_token")
    public String refreshToken;
    /**
     * Token lifetime as the server sends it; nothing here turns it into an expiry time, so callers
     * must record when the token arrived.
     */
    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("user")
    public UserBean user;
    @SerializedName("households")
    public List<HouseholdsBean> households;
    @SerializedName("clients")
    public List<ClientsBean> clients;
    /**
     * The element type is Object, so Gson fills these three lists with Strings, Doubles or maps,
     * depending on the JSON; callers must cast or inspect each element.
     */
    @SerializedName("permissions")
    public List<Object> permissions;
    @SerializedName("roles")
    public List<Object> roles;
    @SerializedName("funcbutttons")
    public List<Object> funcbutttons;

    /**
     * Shares its simple name with the top-level UserBean classes in the datebean and testbean
     * packages, so imports decide which one is meant. Here orgId is an int and password is an
     * Object, unlike the datebean version.
     */
    public static class UserBean {

        @SerializedName("id")
        public int id;
        @SerializedName("username")
        public String username;
        @SerializedName("password")
        public Object password;
        @SerializedName("displayName")
        public String displayName;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("verificationCode")
        public Object verificationCode;
        @SerializedName("lockStatus")
        public int lockStatus;
        @SerializedName("email")
        public String email;
        @SerializedName("headImage")
        public String headImage;
        /**
         * Declared int, so a JSON null or a missing key reads as 0; a non-numeric value makes Gson
         * fail the whole parse.
         */
        @SerializedName("orgId")
        public int orgId;
        @SerializedName("lastLoginDatetime")
        public String lastLoginDatetime;
        @SerializedName("userRoles")
        public Object userRoles;
        @SerializedName("additional")
        public Object additional;
        @SerializedName("valid")
        public int valid;
        @SerializedName("createdDatetime")
        public String createdDatetime;
        @SerializedName("lastLoginInfo")
        public String lastLoginInfo;
    }

    /**
     * One household linked to the user, with its address split into province, city, county and
     * region ids plus two phone numbers.
     */
    public static class HouseholdsBean {

        @SerializedName("householdId")
        public int householdId;
        @SerializedName("householdName")
        public String householdName;
        @SerializedName("householdUserId")
        public int householdUserId;
        /**
         * Kept as Object because its JSON type is left open; a number arrives as a Double.
         */
        @SerializedName("type")
        public Object type;
        @SerializedName("householdAddress")
        public String householdAddress;
        @SerializedName("householdProvinceId")
        public int householdProvinceId;
        @SerializedName("householdCityId")
        public int householdCityId;
        @SerializedName("householdCountyId")
        public int householdCountyId;
        @SerializedName("householdRegionId")
        public int householdRegionId;
        @SerializedName("householdTel1")
        public String householdTel1;
        @SerializedName("householdTel2")
        public String householdTel2;
    }

    /**
     * One registered client entry. Its time fields stay as raw strings, and expiresAt is an
     * Object, so no date parsing happens at this layer.
     */
    public static class ClientsBean {

        @SerializedName("createTime")
        public String createTime;
        @SerializedName("client")
        public String client;
        @SerializedName("resourceIds")
        public String resourceIds;
        @SerializedName("clientSecret")
        public String clientSecret;
        @SerializedName("webServerRedirectUri")
        public String webServerRedirectUri;
        @SerializedName("approvalId")
        public int approvalId;
        @SerializedName("expiresAt")
        public Object expiresAt;
        @SerializedName("additionalInformation")
        public String additionalInformation;
        @SerializedName("lastModifiedAt")
        public String lastModifiedAt;
        @SerializedName("status")
        public String status;
        @SerializedName("userId")
        public int userId;
    }
}
