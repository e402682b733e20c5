/*
 * Uploads one file as a multipart form part and reports the result to a SendFileExtraView. The
 * caller's position and thread id are passed back so the view can match the reply to the item that
 * started it. The file goes into an OkHttp request body under the form field "file", named after
 * the file. The built parts go to the shared HTTP helper with a callback observer that parses the
 * reply as FileResponseBean. Both outcomes reach the view only while getActivity() is non-null.
 */
package com.bradaro.msop.medic.utils.sendfile;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SendFileExtraPresenter extends BasePresenter<SendFileExtraView, BaseActivity> {


    private final String className = SendFilePresenter.class.getSimpleName();

    public SendFileExtraPresenter(SendFileExtraView mvpView, BaseActivity activity) {
        super(mvpView, activity);
    }

    /**
     * position and threadId are not sent to the server; the callback captures them and returns
     * them unchanged in onSuccess.
     */
    public void uploadFile(File file, int position, int threadId) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);//这里指定文件类型
        builder.addFormDataPart("file", file.getName(), imageBody);//file 后台接收文件流的参数名
        List<MultipartBody.Part> parts = builder.build().parts();
        CallbackObserver callBack = new CallbackObserver<>(className, FileResponseBean.class,
                new ResultCallback<FileResponseBean>() {
                    @Override
                    public void onSuccess(FileResponseBean s) {
                        //通知主界面更新数据
                        if (getActivity() != null) {
                            // A reply that arrives after getActivity() returns null is dropped, so
                            // no view method is called.
                            getView().onSuccess(s, position, threadId);
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        if (getActivity() != null) {
                            // Failures report only the code and message; the position and thread
                            // id are not passed on.
                            getView().onError(i, s);
                        }
                    }

                });
        getHttpRequest().uploadParts( parts, getActivity(), callBack);
    }

}
