/*
 * Serializable response for the consultation screen. It holds one ConsultationQuantityBean per
 * service, which MyConsultationActivity draws as ring chart items, and totalQuantity, which it
 * shows as the overall figure.
 */
package com.bradaro.msop.medic.mine.myconsultation;

import java.io.Serializable;
import java.util.List;

public class ConsultationQuantityListBean implements Serializable {
    private List<ConsultationQuantityBean> list;
    private int totalQuantity;

    public List<ConsultationQuantityBean> getList() {
        return list;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setList(List<ConsultationQuantityBean> list) {
        this.list = list;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
