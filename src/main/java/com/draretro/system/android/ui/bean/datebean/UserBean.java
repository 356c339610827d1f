/*
 * Gson maps a user-profile response onto this class: a top-level status code and message wrap one
 * nested Data record that holds the account fields. Each field is matched by its JSON key in the
 * annotation, not by its Java name, so renaming a field is safe but changing a key breaks parsing.
 */
package com.draretro.system.android.ui.bean.datebean;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 用户个人信息实体类
 */
public class UserBean {

    @SerializedName("data")
    public Data data;
    @SerializedName("message")
    public String message;
    @SerializedName("status")
    public int status;

    public class Data {
        @SerializedName("createdDatetime")
        public String createdDatetime;
        @SerializedName("displayName")
        public String displayName;
        @SerializedName("email")
        public String email;
        @SerializedName("headImage")
        public String headImage;
        @SerializedName("id")
        public int id;
        @SerializedName("lastLoginDatetime")
        public String lastLoginDatetime;
        @SerializedName("lastLoginInfo")
        public String lastLoginInfo;
        @SerializedName("lockStatus")
        public int lockStatus;
        @SerializedName("mobile")
        public String mobile;
        /**
         * Typed as Object, so Gson keeps whatever arrives: null, a number as Double, a string, or
         * a JSON object as a map.
         */
        @SerializedName("orgId")
        public Object orgId;
        @SerializedName("password")
        public String password;
        @SerializedName("username")
        public String username;
        @SerializedName("valid")
        public int valid;
        @SerializedName("verificationCode")
        public Object verificationCode;
    }
}
