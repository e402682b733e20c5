/*
 * Downloads a report PDF for the routed id, writes it to a timestamped file under
 * AppPaths.FILE_DIR and shows it in the binding's pdfView. initBinding must run the injection
 * before it builds the file name and starts the download, because both read the injected fields.
 * The body is written to disk on an io thread inside doOnNext. Only onComplete, on the main
 * thread, opens the file. A share dialog can send the file to WeChat or mark it saved.
 * onViewDestroy cancels the request and deletes the file unless it was marked saved.
 */
package com.bradaro.msop.medic.job.interrogation.pdf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.appfragment.thirdcode.http.api.ApiService;
import com.base.appfragment.thirdcode.http.retrofit.RetrofitClient;
import com.base.appfragment.thirdcode.http.retrofit.UrlQueryUtils;
import com.base.appfragment.utils.FileProviderUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.databinding.ActivityLoadPdfBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.TreeMap;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

@Route(path = "/doctor/loadpdf")
public class LoadPDFActivity extends BaseActivity {

    /**
     * Request code passed when writeResponseToFile asks for storage write permission.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;

    /**
     * Chooses the endpoint: 1 is the report PDF and 2 its preview. Any other value means
     * downloadReport sends no request.
     */
    @Autowired
    int status;
    @Autowired
    String id;
    @Autowired
    String patientName;

    private ActivityLoadPdfBinding pdfBinding;

    private ProgressDialog progressDialog;
    private Disposable disposable;
    /**
     * Set when the user picks download in the share dialog. onViewDestroy keeps pdfFile only when
     * this is true.
     */
    private boolean saved;
    /**
     * Target of the download. It is built once per screen, so the writer, the viewer, sharing and
     * deletion all use the same path.
     */
    private File pdfFile;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_load_pdf;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        pdfBinding = (ActivityLoadPdfBinding) binding;
        // Injection must come before the file name below, which reads patientName. Without it the
        // name would start with the text "null".
        ARouter.getInstance().inject(this);
        File appDir = new File(AppPaths.FILE_DIR);
        if (!appDir.exists()){
            appDir.mkdir();
        }
        // The name joins the patient name, a fixed report label and the millisecond clock, so each
        // opening of the screen gets a distinct file.
        String fileName = patientName +"的全科医生报告" + System.currentTimeMillis() +".pdf";
        pdfFile = new File(appDir, fileName);
        progressDialog = new ProgressDialog(this);
        // Touching outside the dialog does not close it. It closes only from onError, onComplete
        // or onViewDestroy.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载，请稍等...");
        downloadReport();
    }
    /**
     * Shows the progress dialog, picks the endpoint from status and requests the file with the id
     * as its only parameter. The stream then writes the body to pdfFile before the result reaches
     * the main thread.
     */
    private void downloadReport() {
        if (progressDialog != null){
            progressDialog.show();
        }

        String api = null;
        if (status == 1){
            api = "biz/general/v1/diagnosisGeneral/pdf";
        }else if (status == 2){
            api = "biz/general/v1/diagnosisGeneral/pdf/preview";
        }

        // A status other than 1 or 2 ends here, so no request is sent.
        if (api == null){
            return;
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", id);
        // tree holds the query parameters parsed from the path merged with id and goes to
        // createRetrofit. The request itself receives only params.
        TreeMap<String, Object> tree = UrlQueryUtils.parseQuery(api);
        tree.putAll(params);

        // The download and the file write both run on the io scheduler. The switch to the main
        // thread comes only after the write, so disk work stays off the UI thread while onError
        // and onComplete can still touch views.
        RetrofitClient
                .getInstance()
                .createRetrofit(tree)
                .create(ApiService.class)
                .downloadFile(api, params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // A RuntimeException thrown by the writer ends the stream through onError
                        // instead of onComplete.
                        writeResponseToFile(responseBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onViewDestroy can cancel a download that is still running.
                        disposable = d;
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }
                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null){
                            progressDialog.dismiss();
                        }
                        // HTTP error statuses get a fixed "still parsing, try again later"
                        // message. Other errors show their own message.
                        if (e instanceof HttpException){
                            ToastUtils.showLongText(context,  "解析中，请稍后再试");
                        }else {
                            ToastUtils.showLongText(context, e.getMessage());

                        }
                    }
                    @Override
                    public void onComplete() {
                        if (progressDialog != null){
                            progressDialog.dismiss();
                        }
                        // The exists check matters because the writer returns early without
                        // permission. In that case no file exists and nothing is loaded.
                        if (pdfFile != null && pdfFile.exists()){
                            pdfBinding.pdfView.fromFile(pdfFile).load();
                        }
                    }
                });
    }
    /**
     * Reuses a share layout as a bottom sheet. It relabels one entry as a PDF download with a PDF
     * icon and wires the WeChat entry to sharePdfToWeChat.
     */
    private void showShareDialog(){
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View view = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout1, null, false);
        TextView download = view.findViewById(R.id.tv_circle_of_friends);
        download.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pdf, 0, 0);
        download.setText("下载PDF");
        view.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sharePdfToWeChat();
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Download only marks the file as kept. The file is already on disk at pdfFile, so
                // nothing is copied, and the toast shows that path.
                if (pdfFile != null && pdfFile.exists()){
                    saved = true;
                    ToastUtils.showShortText(context, "保存成功"+pdfFile.getAbsolutePath());
                }
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The sheet is anchored to the bottom and stretched to the full screen width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Sends the file through a FileProvider content Uri with a PDF type. setPackage limits the
     * send intent to the WeChat app, so no chooser appears.
     */
    private void sharePdfToWeChat() {
        if (pdfFile != null && pdfFile.exists()){
            Uri uri = FileProviderUtils.getUriForFile(this, pdfFile);
            Intent share_intent = new Intent(Intent.ACTION_SEND);
            share_intent.putExtra(Intent.EXTRA_STREAM, uri);
            share_intent.setType("application/pdf");
            share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share_intent.addCategory(Intent.CATEGORY_DEFAULT);
            share_intent.setPackage("com.tencent.mm");
            // resolveActivity returns null when no activity in that package accepts the intent,
            // for example when WeChat is not installed, and a toast asks the user to install it.
            if (share_intent.resolveActivity(getPackageManager()) != null) {
                startActivity(share_intent);
            } else {
                ToastUtils.showLongText(context, "请先安装微信客户端");
            }
        }
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {
        // Disposing first stops the stream from calling back into a screen that is being
        // destroyed.
        if (disposable != null){
            disposable.dispose();
        }
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        // the downloaded file is kept only when the user chose to save it
        if (!saved){
            if (pdfFile != null && pdfFile.exists()){
                pdfFile.delete();
            }
        }

    }

    @Override
    public void onClickEvent(View view) {
        // Only the share button is handled here. Other clicks are ignored.
        if (view.getId() == R.id.tv_share){
            showShareDialog();
        }
    }
    /**
     * Copies the body to pdfFile in 2048-byte chunks. Without write permission it requests it and
     * returns without writing, so this download produces no file. Exceptions are printed, the
     * partial file is deleted and the error is rethrown.
     */
    public void writeResponseToFile(ResponseBody body) {
        byte[] fileReader = new byte[2048];
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                return;
            }
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(pdfFile);
            int read;
            // read returns -1 at end of stream. Writing only the bytes actually read keeps the
            // last partial chunk from being padded with stale buffer contents.
            while ((read = inputStream.read(fileReader)) != -1) {
                outputStream.write(fileReader, 0, read);
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            pdfFile.delete();
            throw new RuntimeException(e);
        } finally {
            // The finally block also runs after the early return for permission, when both streams
            // are still null. That is why each close is null-checked.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
