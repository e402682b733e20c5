/*
 * Holds one message-center entry and is Serializable, so MsgTipsListActivity can pass it whole as
 * an Intent extra. The url field is the key MsgTipsListActivity matches to pick a target screen.
 * urlData carries that screen's parameters, and getUrlDataId and getUrlDataParam cut them out at
 * the first "=" and "&". Both helpers return "" when urlData is null or empty.
 */
package com.bradaro.msop.medic.job.messageCenters;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 消息中心
 */
public class MsgTipsBean implements Serializable {

    private String content;      //"内容"
    private String title;   //"标题"
    private String id;   //"消息id"
    /**
     * MsgTipsListActivity asks the server to mark the entry read before opening it only when this
     * is 0.
     */
    private int status;   //"状态：0为未读"
    private String type;   //"消息类型"
    private String createTime;   //"创建时间"
    private String sysMsgTempCode;   //"消息模板code"
    private String userId;   //"用户id"
    private String guideWord;   //"导向词"
    /**
     * Compared against fixed keys in MsgTipsListActivity.handleTipClick; values that match none of
     * them go to NavigationUtils.
     */
    private String url;   //"跳转链接"
    private String urlData;   //"跳转链接所需数据"
    private String createTimeFormated;   //"格式化后的创建时间"


    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeFormated() {
        return createTimeFormated;
    }

    public String getGuideWord() {
        return guideWord;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getSysMsgTempCode() {
        return sysMsgTempCode;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlData() {
        return urlData;
    }

    //获取第一个“=”与“&”之间的参数值
    public String getUrlDataId() {
        // Example: "id=5&type=2" gives start 3 and end 4, so "5". Without "=", start is 0 and the
        // text is taken from the beginning; without "&", it runs to the end. The first "&" must
        // come after the first "=", or substring throws.
        String value = "";
        if (!TextUtils.isEmpty(urlData)) {
            int start = urlData.indexOf("=") + 1;
            int last = urlData.length();
            int end = last;
            if (urlData.contains("&"))
                end = urlData.indexOf("&");

            value = urlData.substring(start, end);
        }
        return value;
    }

    //获取第一个“=”之后的参数值，如问诊id

    public String getUrlDataParam() {
        String value = "";
        if (!TextUtils.isEmpty(urlData)) {
            // Example: "visitNumber=88" gives "88", "a=b=c" gives "b=c", and text with no "="
            // comes back whole because start becomes 0.
            int start = urlData.indexOf("=") + 1;
            int last = urlData.length();

            value = urlData.substring(start, last);
        }
        return value;
    }


    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeFormated(String createTimeFormated) {
        this.createTimeFormated = createTimeFormated;
    }

    public void setGuideWord(String guideWord) {
        this.guideWord = guideWord;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysMsgTempCode(String sysMsgTempCode) {
        this.sysMsgTempCode = sysMsgTempCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlData(String urlData) {
        this.urlData = urlData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
