/*
 * Holds one page of courses. The list stays null unless it is filled; paging fields come from
 * BasePageBean.
 */
package com.bradaro.msop.medic.app.mycourse;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the doctor's courses.
 */
public class CourseListBean extends BasePageBean implements Serializable {
    private List<CourseBean> list;

    public List<CourseBean> getList() {
        return list;
    }
}
