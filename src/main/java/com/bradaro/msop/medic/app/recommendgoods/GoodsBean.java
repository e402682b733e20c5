/*
 * Holds one goods record as plain fields, each with a getter and a setter, and adds no logic. The
 * list adapter in RecommendGoodsFragment casts each list item to this type and highlights the
 * search keyword inside its goods name. When a row is tapped, the fragment puts the whole object
 * into an Intent extra under "goods_bean" to open the order screen, which is why the class
 * implements Serializable. Every field is either a String or an int, so the object carries no
 * nested object state.
 */
package com.bradaro.msop.medic.app.recommendgoods;

import java.io.Serializable;

/**
 * Serializable is needed because the fragment passes instances through Intent.putExtra. Since
 * every field is a String or an int, default Java serialization covers the whole object.
 */
public class GoodsBean implements Serializable {

    private String goodsDescription;
    private String goodsSecondaryCategoryName;
    private String goodsCategoryId;
    /**
     * The int fields (state, category, type, prices, inventory, status, calculation flag) default
     * to 0 until a setter or the deserializer assigns them. A 0 here can mean either "not set" or
     * a real zero.
     */
    private int goodsOpenState;
    private int goodsFirstCategory;
    private String goodsCoverUrl;
    private String goodsIntroduction;
    /**
     * The image URLs are stored as a single String, not as a list. Any splitting into separate
     * URLs is left to whatever code reads it.
     */
    private String goodsImgUrls;
    /**
     * This field and goodsPrice are independent ints. Nothing in this class derives one from the
     * other, so setting one leaves the other unchanged.
     */
    private int goodsPriceYuan;
    private int goodsType;
    private int goodsPrice;
    private String goodsId;
    private int inventory;
    private String typeName;
    private String id;
    private String officeId;
    private String officeName;
    /**
     * Both timestamps are stored exactly as the text received and are never parsed here. Comparing
     * or formatting them is up to the caller.
     */
    private String createTime;
    private String modifyTime;
    private int status;
    private String joinField;
    /**
     * The list row passes this name, together with the current keyword, to HighlightUtils. A null
     * name is forwarded unchanged.
     */
    private String goodsName;
    private int goodsEnableCalculation;

    /**
     * Getters return the stored value directly. Strings are immutable and ints are copied by
     * value, so callers cannot change this object through a returned value.
     */
    public String getCreateTime() {
        return createTime;
    }
    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsCoverUrl() {
        return goodsCoverUrl;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public int getGoodsEnableCalculation() {
        return goodsEnableCalculation;
    }

    public int getGoodsFirstCategory() {
        return goodsFirstCategory;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImgUrls() {
        return goodsImgUrls;
    }

    public String getGoodsIntroduction() {
        return goodsIntroduction;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsOpenState() {
        return goodsOpenState;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsPriceYuan() {
        return goodsPriceYuan;
    }

    public String getGoodsSecondaryCategoryName() {
        return goodsSecondaryCategoryName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getId() {
        return id;
    }

    public int getInventory() {
        return inventory;
    }

    public String getJoinField() {
        return joinField;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOfficeId() {
        return officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Setters store whatever they are given, including null or negative numbers, without any
     * validation.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsCoverUrl(String goodsCoverUrl) {
        this.goodsCoverUrl = goodsCoverUrl;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public void setGoodsEnableCalculation(int goodsEnableCalculation) {
        this.goodsEnableCalculation = goodsEnableCalculation;
    }

    public void setGoodsFirstCategory(int goodsFirstCategory) {
        this.goodsFirstCategory = goodsFirstCategory;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImgUrls(String goodsImgUrls) {
        this.goodsImgUrls = goodsImgUrls;
    }

    public void setGoodsIntroduction(String goodsIntroduction) {
        this.goodsIntroduction = goodsIntroduction;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsOpenState(int goodsOpenState) {
        this.goodsOpenState = goodsOpenState;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsPriceYuan(int goodsPriceYuan) {
        this.goodsPriceYuan = goodsPriceYuan;
    }

    public void setGoodsSecondaryCategoryName(String goodsSecondaryCategoryName) {
        this.goodsSecondaryCategoryName = goodsSecondaryCategoryName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setJoinField(String joinField) {
        this.joinField = joinField;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
