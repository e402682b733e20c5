/*
 * Read-only pair of strings behind getters; Serializable so a message can travel in an intent.
 */
package com.bradaro.msop.medic.job.message;

import java.io.Serializable;

/**
 * 消息详情
 */
public class MessageRecordBean implements Serializable {
    private String content; // 消息内容
    private String createTime; // 创建时间

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
