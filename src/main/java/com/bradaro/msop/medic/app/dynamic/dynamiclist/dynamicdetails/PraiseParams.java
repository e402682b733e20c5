/*
 * Serializable request body for liking and unliking: an article id plus a type code. The constants
 * give the codes 1, 2 and 3 for a dynamic, a comment and a course.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails;

import java.io.Serializable;

public class PraiseParams implements Serializable{
    public static final int TYPE_DYNAMIC = 1;
    public static final int TYPE_COMMENT = 2;
    public static final int TYPE_COURSE = 3;
    private String articleId;
    /**
     * The type is not checked against the constants: any int is stored as given, and it is 0 until
     * set.
     */
    private int articleType;

    public String getArticleId() {
        return this.articleId;
    }

    public int getArticleType() {
        return this.articleType;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }
}
