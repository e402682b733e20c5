/*
 * Holds two int study values, a duration and a progress, with plain getters and setters. Because
 * it is Serializable, it can be passed as an Intent extra.
 */
package com.bradaro.msop.medic.app.mycourse.details;

import java.io.Serializable;

public class ProgressBean implements Serializable {

    private int studyDuration;

    private int studyProgress;

    public int getStudyDuration() {
        return studyDuration;
    }

    public int getStudyProgress() {
        return studyProgress;
    }

    public void setStudyDuration(int studyDuration) {
        this.studyDuration = studyDuration;
    }

    public void setStudyProgress(int studyProgress) {
        this.studyProgress = studyProgress;
    }
}
