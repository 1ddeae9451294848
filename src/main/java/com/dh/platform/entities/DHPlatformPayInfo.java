/*
 * Bean for one purchase request. areaId and price are ints that default to 0. Every String field
 * starts as "", so its getter returns non-null unless a setter was given null.
 */
package com.dh.platform.entities;

/**
 * One purchase as the game describes it; price in fen.
 */
public class DHPlatformPayInfo {
    /**
     * Not range-checked; stays 0 until setAreaId is called.
     */
    private int areaId;
    private String uid = "";
    private String uname = "";
    private String roleId = "";
    private String proId = "";
    private String proName = "";
    /**
     * In fen: 600 means 6 yuan, and DHTextUtils.priceFenToYuan(600) gives 6.0.
     */
    private int price;
    private String memo = "";

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
