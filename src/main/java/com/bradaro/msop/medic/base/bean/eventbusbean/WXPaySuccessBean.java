package com.bradaro.msop.medic.base.bean.eventbusbean;

/**
 * A WeChat payment finished successfully.
 */
public class WXPaySuccessBean {
}
