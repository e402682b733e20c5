/*
 * Mutable record of one download thread's byte range and how much of it is done, keyed by a thread
 * id and the URL it serves. It is filled either by the five-argument constructor or by the
 * no-argument constructor plus setters. Offsets and finished are stored as given, with no ordering
 * or range checks.
 */
package com.base.appfragment.download.entitis;

/**

 * 用于记录线程下载信息

 *
 */

public class ThreadInfo {

    private int threadId;//下载器id

    private String url;//下载器网络标识

    /**
     * First byte position of this thread's range.
     */
    private int startOffset;

    private int endOffset;//结束位置

    private int finished;//下载长度



    public ThreadInfo() {

    }


    public void setUrl(String url) {

        this.url = url;

    }


    public int getFinished() {

        return finished;

    }

    public int getThreadId() {

        return threadId;

    }

    public int getStart() {

        return startOffset;

    }

    public String getUrl() {

        return url;

    }



    @Override

    public String toString() {

        // Puts all five fields on one line, labelled id, url, start, end and finished.
        return "ThreadInfo [id=" + threadId + ", url=" + url + ", start="

                + startOffset + ", end=" + endOffset + ", finished=" + finished + "]";

    }



    /**
     * Arguments are assigned in declaration order: id, url, start, end, finished.
     */
    public ThreadInfo(int threadId, String url, int startOffset, int endOffset, int finished) {

        super();

        this.threadId = threadId;

        this.url = url;

        this.startOffset = startOffset;

        this.endOffset = endOffset;

        this.finished = finished;

    }

    public int getEnd() {

        return endOffset;

    }

    public void setFinished(int finished) {

        this.finished = finished;

    }



    public void setThreadId(int threadId) {

        this.threadId = threadId;

    }



    /**
     * The offset accessors are named start and end, not after the fields.
     */
    public void setStart(int startOffset) {

        this.startOffset = startOffset;

    }



    public void setEnd(int endOffset) {

        this.endOffset = endOffset;

    }



}
