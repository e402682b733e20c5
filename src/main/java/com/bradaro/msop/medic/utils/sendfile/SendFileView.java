/*
 * Receives upload results, with the caller's index passed back on success.
 */
package com.bradaro.msop.medic.utils.sendfile;

public interface SendFileView {
    void onSuccess(FileResponseBean fileBean, int threadId);

    void onRequestFailed(int code, String msg);
}
