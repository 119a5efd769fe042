/*
 * Holds a user's profile and account summary as plain fields. Three money amounts, account, rebate
 * and sellTotalAmount, are set as doubles but read back only as Strings from UiUtils.formatMoney,
 * while profit and totalAmount come back as raw doubles. The flag fields are all ints with no
 * range checks, and the phone-binding boolean sits apart at the end with its own accessor pair.
 */
package com.bratelin.android.entity.resp;

import com.bratelin.android.util.UiUtils;

import java.io.Serializable;

public class UserEntity implements Serializable {

    /**
     * Readable only through getAccount's formatted String: after setAccount(12.5), getAccount
     * returns UiUtils.formatMoney(12.5), and no getter yields 12.5 itself.
     */
    private double account;
    private int activeFlag;
    private String address;
    private int agentFlag;
    /**
     * Times and dates such as agentTime, birthday and registerTime are kept as Strings and never
     * parsed here, so their format is whatever the setter received.
     */
    private String agentTime;
    private String avatar;
    private String birthday;
    private String city;
    private int couponQty;
    private String district;
    private String gradeName;
    /**
     * Initialised to 0, which is already the int default, so the initializer changes nothing
     * observable; managerFlag and groupFlag work the same way.
     */
    private int headFlag = 0;
    private int integral;
    private String login;
    private int managerFlag = 0;
    private String memberShopID;
    private String name;
    private int newFlag;
    private int orderNo;
    private String phone;
    /**
     * Returned as a raw double, unlike account and rebate, so callers must format it themselves
     * before display.
     */
    private double profit;
    private double rebate;
    private String registerTime;
    private double sellTotalAmount;
    private int sex;
    private int sleepFlag;
    private String state;
    private double totalAmount;
    /**
     * A double, not an int, so a count such as 3 prints as 3.0 if shown directly.
     */
    private double totalQty;
    private int videoFlag;
    private String wechat;

    private int groupFlag = 0;

    public String getAccount() {
        return UiUtils.formatMoney(account);
    }

    public int getActiveFlag() {
        return activeFlag;
    }

    public String getAddress() {
        return address;
    }

    public int getAgentFlag() {
        return agentFlag;
    }

    public String getAgentTime() {
        return agentTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public int getCouponQty() {
        return couponQty;
    }

    public String getDistrict() {
        return district;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getGroupFlag() {
        return groupFlag;
    }

    public int getHeadFlag() {
        return headFlag;
    }

    public int getIntegral() {
        return integral;
    }

    public String getLogin() {
        return login;
    }

    public int getManagerFlag() {
        return managerFlag;
    }

    public String getMemberShopID() {
        return memberShopID;
    }

    public String getName() {
        return name;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getPhone() {
        return phone;
    }

    public double getProfit() {
        return profit;
    }

    /**
     * Returns a formatted String while setRebate takes a double, so JavaBeans introspection sees
     * no matching read/write pair for rebate, and the same holds for account and sellTotalAmount.
     */
    public String getRebate() {
        return UiUtils.formatMoney(rebate);
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getSellTotalAmount() {
        return UiUtils.formatMoney(sellTotalAmount);
    }

    public int getSex() {
        return sex;
    }

    public int getSleepFlag() {
        return sleepFlag;
    }

    public String getState() {
        return state;
    }

    /**
     * Returned raw, so totalAmount and sellTotalAmount reach callers in different forms, a double
     * and a String.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalQty() {
        return totalQty;
    }

    public int getVideoFlag() {
        return videoFlag;
    }

    public String getWechat() {
        return wechat;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentFlag(int agentFlag) {
        this.agentFlag = agentFlag;
    }

    public void setAgentTime(String agentTime) {
        this.agentTime = agentTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCouponQty(int couponQty) {
        this.couponQty = couponQty;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGroupFlag(int groupFlag) {
        this.groupFlag = groupFlag;
    }

    public void setHeadFlag(int headFlag) {
        this.headFlag = headFlag;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setManagerFlag(int managerFlag) {
        this.managerFlag = managerFlag;
    }

    public void setMemberShopID(String memberShopID) {
        this.memberShopID = memberShopID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSellTotalAmount(double sellTotalAmount) {
        this.sellTotalAmount = sellTotalAmount;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSleepFlag(int sleepFlag) {
        this.sleepFlag = sleepFlag;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalQty(double totalQty) {
        this.totalQty = totalQty;
    }

    public void setVideoFlag(int videoFlag) {
        this.videoFlag = videoFlag;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * The field is named isPhoneBind, but its accessors isPhoneBind() and setPhoneBind make
     * JavaBeans introspection see a property called phoneBind; anything that maps by field name
     * sees isPhoneBind instead.
     */
    private boolean isPhoneBind;

    public boolean isPhoneBind() {
        return isPhoneBind;
    }

    public void setPhoneBind(boolean phoneBind) {
        isPhoneBind = phoneBind;
    }
}
