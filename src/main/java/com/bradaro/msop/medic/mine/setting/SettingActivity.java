/*
 * Settings screen that shows the logged-in user's phone number and the app version and opens
 * sub-screens and web pages from its rows. It also logs out after a confirmation and checks for
 * and downloads app updates. Logout goes through UserInfoPresenter, whose success arrives in
 * onSuccess. Update checks go through MainPresenter, whose result arrives in showUpdate. Accepting
 * an update starts DownloadService with a FileInfo and registers a DownloadReceiver that follows
 * the service's progress broadcasts. The receiver drives a progress dialog and, for optional
 * updates, a notification, then launches the installer. onViewDestroy unregisters the receiver.
 */
package com.bradaro.msop.medic.mine.setting;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import cn.jpush.im.android.api.JMessageClient;

import com.base.appfragment.base.AppConfig;
import com.base.appfragment.download.entitis.FileInfo;
import com.base.appfragment.download.service.DownloadService;
import com.base.appfragment.utils.AppUtils;
import com.base.appfragment.utils.FileProviderUtils;
import com.base.appfragment.utils.PreferenceUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.dialog.AlertDialogBuilder;
import com.base.appfragment.utils.dialog.DownloadProgressDialog;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.callback.ResultListener;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.main.MainPresenter;
import com.bradaro.msop.medic.base.main.MainView;
import com.bradaro.msop.medic.base.main.NurseListBean;
import com.bradaro.msop.medic.base.main.UnReadMsgBean;
import com.bradaro.msop.medic.base.main.UpdateBean;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.databinding.ActivitySettingBinding;
import com.bradaro.msop.medic.job.interrogation.GeneralDoctorStatusBean;
import com.bradaro.msop.medic.utils.LogUtils;

import java.io.File;

/**
 * Implements MainView so MainPresenter can deliver update results here. Of its callbacks, only
 * showUpdate does anything.
 */
public class SettingActivity extends BaseActivity implements ResultListener, MainView {
    private ActivitySettingBinding binding;
    /**
     * Holds a UserInfoPresenter that this screen uses only for logout.
     */
    private UserInfoPresenter settingPresenter;
    private MainPresenter mUpdatePresenter;

    /**
     * Rereads the phone number from LoginManager instead of keeping a copy, so the row shows the
     * login data current at the time of the call.
     */
    @Override
    public void refreshList() {
        binding.phoneText.setText(LoginManager.getLoginBean().getUser().getPhone());
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()){
            case R.id.ll_reset_paw:
                startActivity(new Intent(this, ResetPawActivity.class));
                break;
            case R.id.ll_change_phone:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.ll_version_update:
                // The result comes back through showUpdate, which also handles the case where no
                // newer version exists.
                mUpdatePresenter.checkUpdate(true);
                break;
            case R.id.ll_agree:
                // The agreement, privacy and about rows all open WebViewActivity with a startUrl
                // and a title extra.
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("startUrl", "https://web.health-app.example/agreement/doctorAgr")
                        .putExtra("title", "用户协议"));
                break;
            case R.id.ll_policy:
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("startUrl", "https://web.health-app.example/agreement/doctorPri")
                        .putExtra("title", "隐私政策"));
                break;
            case R.id.ll_about:
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("startUrl", "https://web.health-app.example/about/doctor")
                        .putExtra("title", "关于安途健康"));
                break;
            case R.id.tv_login_out:
                confirmLogout();
                break;
        }
    }
    /**
     * The dialog cannot be dismissed by tapping outside it. The positive button sends the current
     * user's id to the logout request, and the outcome arrives in onSuccess.
     */
    public void confirmLogout() {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this).build();
        dialogBuilder.setTitle("是否退出登录");
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingPresenter.logout(LoginManager.getLoginBean().getUser().getId());
            }
        });
        dialogBuilder.setNegativeButton(null);

        dialogBuilder.setNegativeTextColor(R.color.main_color);
        dialogBuilder.setPositiveTextColor(R.color.C_99a);
        dialogBuilder.show();
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {
        // Setting the field to null after unregistering prevents a second unregister. That would
        // throw IllegalArgumentException for a receiver that is no longer registered.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }


    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        // Both presenters are created here, before onClickEvent can run, because the click
        // handlers and the logout dialog call them without null checks.
        binding = (ActivitySettingBinding) viewDataBinding;
        settingPresenter = new UserInfoPresenter(this, this);
        mUpdatePresenter = new MainPresenter(this, this);
        binding.versionNameText.setText(AppUtils.getVersionName(this));
        binding.phoneText.setText(LoginManager.getLoginBean().getUser().getPhone());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
    @Override
    public void onSuccess(StringResultBean stringResultBean) {
        // Runs when logout succeeds. It clears the messaging client session, all stored
        // preferences and the login state before LoginActivity starts. finish then removes this
        // screen so Back does not return to it.
        JMessageClient.logout();
        PreferenceUtils.clear(this);
        LoginManager.logout(this);
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }

    @Override
    public void onFail(String msg) {

    }


    /**
     * The notification fields are set only on the optional-update path. That is why the receiver
     * checks nm for null to decide whether a notification needs updating.
     */
    private NotificationManager nm;
    private Notification notification;
    private RemoteViews remoteViews;
    /**
     * Request code passed with the storage permission prompt in both update dialogs.
     */
    private final static  int REQUEST_WRITE_STORAGE = 1001;
    @Override
    public void showNurses(NurseListBean nurses) {

    }

    @Override
    public void showUnreadCount(UnReadMsgBean count) {

    }

    @Override
    public void showDoctorStatus(GeneralDoctorStatusBean status) {

    }

    @Override
    public void showUpdate(UpdateBean bean) {
        // Compares the server's integer version with the installed version code. For example, with
        // 12 installed, a reply of 12 or lower, or a null bean, only produces a toast. A reply of
        // 13 opens a dialog: style 1 gets the optional dialog with a cancel button, and any other
        // value gets the forced one.
        int currentCode = AppUtils.getVersionCode(getApplicationContext());

        if(bean == null || (bean.getVersion() <= currentCode)) {
            ToastUtils.showLongText(context, "当前已经是最新版本");
        } else {
            if (bean.getUpgradeStyle() == 1) {
                showUpdateDialog(bean);
            } else {
                showForceUpdateDialog(bean);
            }

        }
    }

    @Override
    public void showError(String msg) {

    }

    private AlertDialogBuilder updateDialog;
    /**
     * Forced update: a single-button dialog whose message is the upgrade intro. Pressing the
     * button starts the download, and no notification is created on this path.
     */
    public void showForceUpdateDialog(UpdateBean version) {
        showSingleButtonDialog("发现了强制更新版本", version.getUpgradeIntro(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without write-storage permission the click only shows the prompt and returns.
                // The user has to press the button again after granting, because nothing resumes
                // the download.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SettingActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_WRITE_STORAGE);//自定义的code
                    return;
                }
                //下载
                String updateUrl = version.getUpgradeUrl();
                // The file name is the app name plus the version text plus ".apk". The receiver
                // later rebuilds the install path from the fileName extra the service broadcasts.
                FileInfo fileInfo = new FileInfo(0, updateUrl, context.getResources().getString(R.string.app_name) + version.getVersionText() + ".apk", 0, 0);
                Intent intent = new Intent(SettingActivity.this, DownloadService.class);
                intent.setAction("ACTION_START");
                intent.putExtra("fileInfo", fileInfo);
                startService(intent);

                // 注册广播接收者
                if (downloadReceiver != null) {
                    unregisterReceiver(downloadReceiver);
                }
                // Any previous receiver is unregistered first. Otherwise a second click would
                // leave two receivers handling every progress broadcast.
                downloadReceiver = new DownloadReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("ACTION_UPDATE");
                registerReceiver(downloadReceiver, filter);
                // The dialog is only constructed here. DownloadReceiver advances it and dismisses
                // it on failure or at 100.
                progressDialog = new DownloadProgressDialog(SettingActivity.this);
            }
        });
    }
    private DownloadProgressDialog progressDialog;
    private DownloadReceiver downloadReceiver;
    /**
     * Any dialog still showing from an earlier check is dismissed before a new one is built, so
     * repeated checks do not stack dialogs.
     */
    public void showUpdateDialog(UpdateBean version) {
        if(updateDialog!=null && updateDialog.isShowing()){
            updateDialog.dismiss();
        }
        updateDialog = new AlertDialogBuilder(this).build();
        updateDialog.setTitle("发现了新版本");
        // The intro is set as the message only when it is non-empty.
        if (!TextUtils.isEmpty(version.getUpgradeIntro())) {
            updateDialog.setMessage(version.getUpgradeIntro());
        }
        updateDialog.setCancelable(false);
        updateDialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(SettingActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_WRITE_STORAGE);//自定义的code
                    return;
                }
                //下载
                String updateUrl = version.getUpgradeUrl();
                FileInfo fileInfo = new FileInfo(0, updateUrl, context.getResources().getString(R.string.app_name) + version.getVersionText() + ".apk", 0, 0);
                Intent intent = new Intent(SettingActivity.this, DownloadService.class);
                intent.setAction("ACTION_START");
                intent.putExtra("fileInfo", fileInfo);
                startService(intent);
                // 注册广播接收者
                if (downloadReceiver != null) {
                    unregisterReceiver(downloadReceiver);
                }
                downloadReceiver = new DownloadReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("ACTION_UPDATE");
                registerReceiver(downloadReceiver, filter);
                //通知管理器---》系统的服务
                nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                //创建一个通知
                notification = new Notification(R.drawable.logo,"版本更新下载", System.currentTimeMillis());
                //点击通知时打开主页
                Intent intent_notify = new Intent(context, MainActivity.class);
                // Tapping the notification opens MainActivity. FLAG_IMMUTABLE is required for
                // PendingIntents when targeting Android 12 or later.
                PendingIntent contentIntent = PendingIntent.getActivity(context,0,intent_notify,PendingIntent.FLAG_IMMUTABLE);
                notification.contentIntent = contentIntent;
                //自定义的 布局
                remoteViews = new RemoteViews(getPackageName(), R.layout.downloadfile_layout);
                //初始值
                remoteViews.setProgressBar(R.id.downloadFile_pb,100,0,false);
                // The custom layout's bar starts at 0 of 100. Notification id 0 is the one the
                // receiver later updates and cancels.
                notification.contentView = remoteViews;
                //唯一标示 NotificationId
                nm.notify(0, notification);

                // Created after the notification, so this path reports progress in both places.
                progressDialog = new DownloadProgressDialog(SettingActivity.this);
             }
        });
        updateDialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        updateDialog.show();
    }

    /**
     * Handles the service's ACTION_UPDATE broadcasts, whose finished extra is a percentage. A
     * negative value means the download failed. Otherwise the progress is pushed to the dialog and
     * notification, and exactly 100 starts installation.
     */
    class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_UPDATE".equals(intent.getAction())) {
                int finished = intent.getIntExtra("finished", 0);
                LogUtils.debug("下载进度：" + finished);
                // For example, finished -1 dismisses the dialog, cancels notification 0, shows a
                // failure toast and stops before any progress update.
                if (finished < 0) {
                    // 下载失败
                    if(progressDialog!=null)
                        progressDialog.dismiss();
                    if(nm!=null)
                        nm.cancel(0);
                    ToastUtils.showLongText(context, "下载失败");
                    return;
                }
                if(progressDialog!=null)
                    progressDialog.setProgress(finished);
                // remoteViews and notification are always set together with nm in
                // showUpdateDialog, so checking nm is enough.
                if(nm!=null){
                    remoteViews.setProgressBar(R.id.downloadFile_pb,100,finished,false);
                    notification.contentView = remoteViews;
                    nm.notify(0, notification);
                }
                if (finished == 100) {
                    if(progressDialog!=null)
                        progressDialog.dismiss();
                    LogUtils.debug("下载进度：" + finished + "下载完开始自动安转");
                    // 下载完成后打开安装界面
                    String path = AppConfig.downloadDir + intent.getStringExtra("fileName");
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    // A FileProvider content Uri with FLAG_GRANT_READ_URI_PERMISSION lets the
                    // package installer read the file. NEW_TASK is needed because the install
                    // screen is started from the application context.
                    Uri uri = FileProviderUtils.getUriForFile(SettingActivity.this.context, new File(path));
                    installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(installIntent);
                    if(nm!=null)
                        nm.cancel(0);
                 }
            }
        }
    }

}
