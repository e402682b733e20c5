// Stand-in for the Aliyun VOD player SDK, for running the app without it.
package com.aliyun.player.source;

/**
 * A video on the VOD service: its id, the play authorisation issued for it, and a title.
 */
public class VidAuth {

    private String vid;
    private String playAuth;
    private String title;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVid() {
        return vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public String getTitle() {
        return title;
    }
}
