/*
 * One page of follow-up records: paging fields come from BasePageBean, and the records sit in data
 * in the order the activity shows them.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

public class FollowUpRecordsListBean extends BasePageBean implements Serializable {
    public List<FollowUpRecordBean> data;

    public List<FollowUpRecordBean> getData() {
        return data;
    }

    public void setData(List<FollowUpRecordBean> data) {
        this.data = data;
    }
}
