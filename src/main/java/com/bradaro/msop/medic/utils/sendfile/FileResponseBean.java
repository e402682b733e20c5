package com.bradaro.msop.medic.utils.sendfile;

import java.io.Serializable;

/**
 * The upload reply: the uploaded file's path on the server, relative to the image host.
 */
public class FileResponseBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
