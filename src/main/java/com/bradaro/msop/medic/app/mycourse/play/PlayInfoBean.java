/*
 * Serializable holder for a video's playback credential and its video id, filled from the
 * play-info reply and handed to the view with the requested id.
 */
package com.bradaro.msop.medic.app.mycourse.play;

import java.io.Serializable;

public class PlayInfoBean implements Serializable {
    private String playAuth;
    private String videoId;//: "视频id"

    public String getPlayAuth() {
        return playAuth;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
