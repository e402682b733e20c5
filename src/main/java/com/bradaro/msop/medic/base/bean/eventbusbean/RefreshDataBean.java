package com.bradaro.msop.medic.base.bean.eventbusbean;

/**
 * Asks the dynamics list to refresh; type 3 carries the changed item.
 */
public class RefreshDataBean<T> {
    private final int type;
    private T bean;

    public RefreshDataBean(int type) {
        this.type = type;
    }

    public RefreshDataBean(int type, T bean) {
        this.type = type;
        this.bean = bean;
    }

    public int getType() {
        return type;
    }

    public T getBean() {
        return bean;
    }
}
