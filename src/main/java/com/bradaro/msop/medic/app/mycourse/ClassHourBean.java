/*
 * Holds one lesson entry of a course as plain fields with getters and setters, and is the element
 * type of CourseBean's videoClassHours list. It implements Serializable because the whole
 * CourseBean, this list included, is put into an Intent extra when a course is opened, and a
 * non-serializable element would make that write fail.
 */
package com.bradaro.msop.medic.app.mycourse;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * removing fields changes it for any serialized copy made before the change.
 */
public class ClassHourBean implements Serializable {
    /**
     * Int fields start at 0 and String fields at null until set, so a 0 here cannot be told apart
     * from a value that was never filled in.
     */
    private int currentDuration;
    private int currentProgress;
    private String id;
    private String content;
    private String courseId;
    private String name;
    /**
     * Nothing in this class orders lessons by sort; a list of these beans keeps whatever order it
     * was filled in.
     */
    private int sort;
    private int studyDuration;
    private int studyNumber;
    private int studyProgress;
    private int totalDuration;
    private int tryDuration;
    private int tryStatus;
    private String videoId;
    private int videoStatus;
    private int views;

    public int getCurrentDuration() {
        return currentDuration;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStudyDuration() {
        return studyDuration;
    }

    public void setStudyDuration(int studyDuration) {
        this.studyDuration = studyDuration;
    }

    public int getStudyNumber() {
        return studyNumber;
    }

    public void setStudyNumber(int studyNumber) {
        this.studyNumber = studyNumber;
    }

    public int getStudyProgress() {
        return studyProgress;
    }

    public void setStudyProgress(int studyProgress) {
        this.studyProgress = studyProgress;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public int getTryDuration() {
        return tryDuration;
    }

    public void setTryDuration(int tryDuration) {
        this.tryDuration = tryDuration;
    }

    public int getTryStatus() {
        return tryStatus;
    }

    public void setTryStatus(int tryStatus) {
        this.tryStatus = tryStatus;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
