/*
 * Receives upload results, with the caller's position and id passed back on success.
 */
package com.bradaro.msop.medic.utils.sendfile;

public interface SendFileExtraView {
    void onSuccess(FileResponseBean fileBean, int position, int id);

    void onError(int code, String msg);
}
