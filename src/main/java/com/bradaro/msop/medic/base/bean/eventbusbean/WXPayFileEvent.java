package com.bradaro.msop.medic.base.bean.eventbusbean;

/**
 * A WeChat payment failed or was cancelled.
 */
public class WXPayFileEvent {
}
