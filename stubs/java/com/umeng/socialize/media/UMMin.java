// Stand-in for the Umeng share SDK (com.umeng.socialize), for running the app without it.
package com.umeng.socialize.media;

/**
 * A WeChat mini program card; url is the page shown where mini programs are not supported.
 */
public class UMMin extends BaseMediaObject {

    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    /**
     * The mini program page to open, with its query.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The mini program's original id.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }
}
