/*
 * Holds one payment page entry: user code, date-time text, money text and a bill id. money is a
 * String, so no numeric formatting or arithmetic happens here.
 */
package com.draretro.system.android.ui.bean;

public class PayViewPageBean {
    private String userCode;
    private String dataTime;
    private String money;
    private int billId;

    /**
     * Leaves all three strings null and billId 0, so setters must fill the fields before use.
     */
    public PayViewPageBean() {
    }

    @Override
    public String toString() {
        // Prints userCode, dataTime and money under the label PayViewPage, and leaves billId out.
        return "PayViewPage{" +
                "userCode='" + userCode + '\'' +
                ", dataTime='" + dataTime + '\'' +
                ", money='" + money + '\'' +
                '}';
    }

    /**
     * Arguments run userCode, dataTime, money, billId. The first three are all Strings, so passing
     * them in swapped order compiles without any warning.
     */
    public PayViewPageBean(String userCode, String dataTime, String money, int billId) {
        this.userCode = userCode;
        this.dataTime = dataTime;
        this.money = money;
        this.billId = billId;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
