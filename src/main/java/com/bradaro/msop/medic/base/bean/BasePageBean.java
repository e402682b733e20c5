package com.bradaro.msop.medic.base.bean;

import java.io.Serializable;

/**
 * The paging fields of a page reply; subclasses add the list.
 */
public class BasePageBean implements Serializable {
    private int pageNum;
    private int pageSize;
    private int total;
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasNextPage;

    public int getPageNum() {
        return pageNum;
    }

    public int getTotal() {
        return total;
    }

    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }
}
