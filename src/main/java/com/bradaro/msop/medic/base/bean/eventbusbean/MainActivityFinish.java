package com.bradaro.msop.medic.base.bean.eventbusbean;

/**
 * Asks the main screen to close.
 */
public class MainActivityFinish {
}
