package com.bradaro.msop.medic.job.interrogation.write;

import java.io.Serializable;

/**
 * One entry of InterrogationParams.doctorList: an assigned expert.
 */
public class DoctorParams implements Serializable {
    private String id; // 专家ID
    private String name; // 专家姓名

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
