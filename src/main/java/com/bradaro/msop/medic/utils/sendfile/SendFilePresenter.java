/*
 * Uploads one file as a multipart form part and reports the result to a SendFileView, passing back
 * the caller's index on success. The file goes into an OkHttp request body under the form field
 * "file", named after the file. The parts go to the shared HTTP helper with an observer that
 * parses the reply as FileResponseBean. Both outcomes reach the view only while getActivity() is
 * non-null.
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

public class SendFilePresenter extends BasePresenter<SendFileView, BaseActivity> {


    private final String className = SendFilePresenter.class.getSimpleName();

    public SendFilePresenter(SendFileView mvpView, BaseActivity activity) {
        super(mvpView, activity);
    }

    /**
     * The index i is not sent; it is captured by the success callback and passed back as the
     * second argument of onSuccess.
     */
    public void uploadFile(File file, int i) {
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
                            getView().onSuccess(s, i);
                        }
                    }

                    // This parameter i is the error code and hides the outer index, so failures
                    // report only the code and message.
                    @Override
                    public void onFailure(int i, String s) {
                        if (getActivity() != null) {
                            getView().onRequestFailed(i, s);
                        }
                    }

                });
        getHttpRequest().uploadParts( parts, getActivity(), callBack);
    }

}
