/*
 * Hosts the three bottom tabs and connects the app to the chat service and to app updates. At
 * setup it creates the presenter, starts the unread and nurse-list loads, and logs into the chat
 * service; the login callbacks find or create the user's group and then add any nurse accounts
 * missing from it. The nurse list and the group member list arrive from separate async calls and
 * are matched in checkGroupMembership. A SwitchMainActivityTab event for servicemsg opens the
 * group chat, logging in first when no group id is known. Update results open an optional or
 * forced dialog whose confirm button starts the download service, and a nested receiver follows
 * its progress broadcasts and installs the file at 100.
 */
package com.bradaro.msop.medic.base.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetGroupMembersCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

import com.base.appfragment.base.AppConfig;
import com.base.appfragment.download.entitis.FileInfo;
import com.base.appfragment.download.service.DownloadService;
import com.base.appfragment.utils.AppUtils;
import com.base.appfragment.utils.Md5Utils;
import com.base.appfragment.utils.FileProviderUtils;
import com.base.appfragment.utils.PreferenceUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.dialog.AlertDialogBuilder;
import com.base.appfragment.utils.dialog.DownloadProgressDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.AppFragment;
import com.bradaro.msop.medic.app.chat.ChatActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.eventbusbean.MainActivityFinish;
import com.bradaro.msop.medic.base.bean.eventbusbean.SwitchMainActivityTab;
import com.bradaro.msop.medic.base.config.JMessageConfig;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityMainBinding;
import com.bradaro.msop.medic.job.JobFragment;
import com.bradaro.msop.medic.job.interrogation.GeneralDoctorStatusBean;
import com.bradaro.msop.medic.mine.MineFragment;
import com.bradaro.msop.medic.test.EventMessage;
import com.bradaro.msop.medic.test.EventType;
import com.bradaro.msop.medic.utils.LogUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements MainView {

    /**
     * Request code passed when asking for external storage write permission before an update
     * download.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1001;

    private ActivityMainBinding binding;
    private Fragment currentFragment;
    private MainPresenter presenter;

    /**
     * Both notification fields are set only by the optional update flow; the receiver tests the
     * manager for null to tell whether a notification exists.
     */
    private Notification mNotification;
    private NotificationManager mNotificationManager;
    private AlertDialogBuilder updateDialog;
    private DownloadProgressDialog progressDialog;
    private DownloadProgressReceiver downloadReceiver;
    /**
     * Tab view currently marked selected; null until the first tab click.
     */
    private View currentNavView;
    private IWXAPI api;
    /**
     * Doctor status cached by showDoctorStatus and read by getGeneralDoctorStatus.
     */
    private GeneralDoctorStatusBean status;
    /**
     * Last nurse list from the presenter; openGroupChat forwards it to the chat screen as an
     * extra.
     */
    NurseListBean nurseListBean;
    /**
     * Chat user names of the nurses, package-private because GroupCreateCallback and
     * AddMembersCallback read it directly; null until showNurses or createGroup sets it.
     */
    ArrayList<String> nurseUsers;
    /**
     * Current members of the chat group, set by the member fetch in loginAndLoadGroup; null until
     * that fetch returns.
     */
    private List<UserInfo> members;
    /**
     * Notification layout whose progress bar the receiver updates; it is created only in the
     * optional update path.
     */
    RemoteViews contentView;

    /**
     * Switches the visual state of the bottom tab bar
     */
    private void updateBottomTabState(View newView) {
        // The old tab is deselected only when a different tab was tapped; tapping the same tab
        // just keeps it selected.
        if (currentNavView != null && currentNavView.getId() != newView.getId()) {
            currentNavView.setSelected(false);
        }
        currentNavView = newView;
        currentNavView.setSelected(true);
    }

    /**
     * Adds each nurse name that is not yet a group member, one request per name. It needs both the
     * nurse names and the fetched members, which come from separate async calls (showNurses and
     * the member fetch in loginAndLoadGroup), so whichever arrives first returns here and the
     * later call does the work.
     */
    private void checkGroupMembership() {
        if (nurseUsers == null||members == null) {
            return;
        }
        for (String userName : nurseUsers) {
            boolean contains = false;
            for (UserInfo user : members) {
                if (user.getUserName().equals(userName)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                ArrayList<String> userNames = new ArrayList<>();
                userNames.add(userName);
                // Uses the group id held in JMessageConfig, which loginAndLoadGroup sets before it
                // fetches members. Each missing name is sent in its own one-element list, and the
                // result is only logged.
                JMessageClient.addGroupMembers(JMessageConfig.groupId, "YOUR_JMESSAGE_APP_KEY", userNames, new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            LogUtils.debug("JMessageClient=添加成功");
                        } else if (i == 810007) {
                            // 不能添加自己
                            LogUtils.debug("JMessageClient=不能添加自己");
                        } else {
                            LogUtils.debug("JMessageClient=添加失败");
                        }
                    }
                });
            }
        }
    }

    /**
     * Maps a tab view id to a new fragment instance; any other id gives null, which switchFragment
     * treats as a no-op.
     */
    private Fragment createFragmentById(int id) {
        switch (id) {
            case R.id.homepage:
                return new JobFragment();
            case R.id.doc:
                return new AppFragment();
            case R.id.mine:
                return new MineFragment();
            default:
                return null;
        }
    }

    /**
     * Opens the chat screen for a group and makes sure a local conversation exists first. When one
     * has to be created, the event goes out on the cn.jpush EventBus, not on the greenrobot bus
     * this activity registers with.
     */
    final void openGroupChat(long groupId, int memberCount) {
        Conversation conversation = JMessageClient.getGroupConversation(groupId);
        if (conversation == null) {
            conversation = Conversation.createGroupConversation(groupId);
            EventBus.getDefault().post(new EventMessage.Builder()
                    .setType(EventType.createConversation)
                    .setConversation(conversation)
                    .build());
        }
        Intent intent = new Intent();
        intent.putExtra("fromGroup", true);
        // The title extra is added only when a conversation object was obtained.
        if (conversation != null) {
            intent.putExtra("conv_title", conversation.getTitle());
        }
        // The caller supplies the count: either the member list size from the server, or the nurse
        // count plus one right after a group is created.
        intent.putExtra("membersCount", memberCount);
        intent.putExtra("groupId", groupId);
        intent.setClass(this, ChatActivity.class).putExtra("NurseListBean", nurseListBean);
        this.startActivity(intent);
    }

    /**
     * Resets nurseUsers from the current nurse list (empty when none has arrived) so the create
     * callback adds exactly these names. The group is named after the user and described as
     * medicgroup- plus the user id, the same values the existing-group paths write back with
     * updateName and updateDescription.
     */
    private void createGroup(boolean hasMemberList) {
        nurseUsers = new ArrayList<>();
        if (this.nurseListBean != null) {
            nurseUsers =  this.nurseListBean.getNurseUser();
        }
        JMessageClient.createGroup(LoginManager.getInstance().getUser().getName(),
                "medicgroup-"+LoginManager.getInstance().getUser().getId(),
                new GroupCreateCallback(this, hasMemberList));
    }

    /**
     * Opens the group chat on demand. With no stored group id it logs in and finds or creates the
     * group as startup does, but with openChat true; with a stored id it skips login, rewrites the
     * group's name and description, and opens the chat with the current member count.
     */
    private void loginAndOpenGroup() {
        // The chat account name is the uppercase MD5 of the user id and also serves as the
        // password; NurseListBean derives nurse names the same way, so they compare equal to
        // member user names.
        String username = Md5Utils.md5(LoginManager.getInstance().getUser().getId()).toUpperCase();
        // A zero group id takes the login path; any other value is treated as a known group.
        if (JMessageConfig.groupId == 0) {
            JMessageClient.login(username, username, new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    if (i == 0) {
                        JMessageConfig.loggedIn = true;
                        LogUtils.debug("JMessageClient登录成功");
                        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
                            @Override
                            public void gotResult(int i, String s, List<Long> list) {
                                // Only the first group id in the list is used. An empty or null
                                // list creates a group, which opens the chat once its members are
                                // added.
                                if (list == null||list.size()<=0) {
                                    // 创建群组
                                    createGroup(true);
                                } else {
                                    // 获取群组信息
                                    JMessageConfig.groupId = list.get(0);
                                    JMessageClient.getGroupInfo(JMessageConfig.groupId, new GetGroupInfoCallback() {
                                        @Override
                                        public void gotResult(int i, String s, GroupInfo groupInfo) {
                                            if (i == 0) {
                                                groupInfo.updateName(LoginManager.getInstance().getUser().getName(), new BasicCallback() {
                                                    @Override
                                                    public void gotResult(int i, String s) {
                                                        LogUtils.debug("更新名称："+s);
                                                    }
                                                });
                                                groupInfo.updateDescription("medicgroup-"+LoginManager.getInstance().getUser().getId(), new BasicCallback() {
                                                    @Override
                                                    public void gotResult(int i, String s) {
                                                        LogUtils.debug("更新描述："+s);
                                                    }
                                                });
                                            }
                                        }
                                    });
                                    // The member fetch runs alongside the info update rather than
                                    // after it, so the chat can open before the rename completes.
                                    JMessageClient.getGroupMembers(JMessageConfig.groupId, new GetGroupMembersCallback() {
                                        @Override
                                        public void gotResult(int i, String s, List<UserInfo> list) {
                                            // A null member list gives a count of 0.
                                            openGroupChat(JMessageConfig.groupId, list==null?0:list.size());
                                        }
                                    });

                                }
                            }
                        });
                        LogUtils.debug("JMessageClient登录成功");
                    }
                }
            });
        }else{
            JMessageClient.getGroupInfo(JMessageConfig.groupId, new GetGroupInfoCallback() {
                @Override
                public void gotResult(int i, String s, GroupInfo groupInfo) {
                    if (i == 0) {
                        groupInfo.updateName(LoginManager.getInstance().getUser().getName(), new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                LogUtils.debug("更新名称："+s);
                            }
                        });
                        groupInfo.updateDescription("medicgroup-"+LoginManager.getInstance().getUser().getId(), new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                LogUtils.debug("更新描述："+s);
                            }
                        });
                    }
                }
            });
            JMessageClient.getGroupMembers(JMessageConfig.groupId, new GetGroupMembersCallback() {
                @Override
                public void gotResult(int i, String s, List<UserInfo> list) {
                    openGroupChat(JMessageConfig.groupId, list==null?0:list.size());
                }
            });
        }
    }

    /**
     * Called from bindViews. It matches loginAndOpenGroup's login branch but never opens the chat:
     * a new group is created with openChat false, and for an existing group the members are
     * fetched so that missing nurses can be added.
     */
    private void loginAndLoadGroup() {
        // No chat login is attempted when there is no login manager instance.
        if (LoginManager.getInstance() == null)
            return;
        String username = Md5Utils.md5(LoginManager.getInstance().getUser().getId()).toUpperCase();
        JMessageClient.login(username, username, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // A failed login is only ignored here: loggedIn is not set to true and no group id
                // is stored.
                if (i == 0) {
                    JMessageConfig.loggedIn = true;
                    LogUtils.debug("JMessageClient登录成功");
                    JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
                        @Override
                        public void gotResult(int i, String s, List<Long> list) {
                            if (list == null||list.size()<=0) {
                                // 创建群组
                                createGroup(false);
                            } else {
                                // 获取群组信息
                                JMessageConfig.groupId = list.get(0);
                                JMessageClient.getGroupInfo(JMessageConfig.groupId, new GetGroupInfoCallback() {
                                    @Override
                                    public void gotResult(int i, String s, GroupInfo groupInfo) {
                                        if (i == 0) {
                                            groupInfo.updateName(LoginManager.getInstance().getUser().getName(), new BasicCallback() {
                                                @Override
                                                public void gotResult(int i, String s) {
                                                    LogUtils.debug("更新名称："+s);
                                                }
                                            });
                                            groupInfo.updateDescription("medicgroup-"+LoginManager.getInstance().getUser().getId(), new BasicCallback() {
                                                @Override
                                                public void gotResult(int i, String s) {
                                                    LogUtils.debug("更新描述："+s);
                                                }
                                            });
                                        }
                                    }
                                });

                                JMessageClient.getGroupMembers(JMessageConfig.groupId, new GetGroupMembersCallback() {
                                    @Override
                                    public void gotResult(int i, String s, List<UserInfo> list) {
                                        // The members are stored first, then compared with the
                                        // nurse names, which are still null if the nurse list has
                                        // not arrived.
                                        members = list;
                                        checkGroupMembership();
                                    }
                                });
                                LogUtils.debug("JMessageClient登录成功jMsgGroupId="+JMessageConfig.groupId);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the fragment for a tab. The first time, it creates the fragment and adds it under its
     * tag; later switches hide and show the existing instances, so each keeps its state. An id
     * with no fragment commits an empty transaction and leaves the current fragment visible.
     * Tapping the current tab hides and then re-shows the same fragment, so it stays visible.
     */
    private void switchFragment(int id, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            fragment = createFragmentById(id);
            if (fragment == null) {
                transaction.commit();
                return;
            }
            transaction.add(R.id.fl_container, fragment, tag);
        }

        if (this.currentFragment != null) {
            transaction.hide(this.currentFragment);
        }

        transaction.show(fragment);
        this.currentFragment = fragment;
        transaction.commit();
    }

    @Override
    public void showDoctorStatus(GeneralDoctorStatusBean bean) {
        this.status = bean;
    }

    /**
     * Setup order: register for events, keep the binding and presenter, tap the home layout, start
     * the presenter loads, register with WeChat, then log into chat.
     */
    @Override
    protected void bindViews(ViewDataBinding binding) {
        // Paired with the unregister call in releaseResources.
        de.greenrobot.event.EventBus.getDefault().register(this);
        this.binding = (ActivityMainBinding) binding;
        this.presenter = new MainPresenter(this, this);

        this.binding.homeLayout.performClick();
        presenter.loadUnreadCount();
        presenter.loadNurseList();

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        loginAndLoadGroup();
    }

    @Override
    public void releaseResources() {
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    /**
     * On each resume it re-checks for updates with false and reloads the doctor status, then
     * refreshes the visible tab if it is the mine or app tab; the home tab refreshes only when it
     * is tapped.
     */
    @Override
    public void onResumePage() {
        if (presenter != null) {
            presenter.checkUpdate(false);
            presenter.loadApplyStatus();
        }

        Fragment fragment = this.currentFragment;
        if (fragment instanceof MineFragment) {
            MineFragment mineFragment = (MineFragment) fragment;
            mineFragment.refresh();
        } else if (fragment instanceof AppFragment) {
            AppFragment groupFragment = (AppFragment) fragment;
            groupFragment.refresh();
        }
    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void showUnreadCount(UnReadMsgBean bean) {
        // This only ever shows the dot; a null or zero count leaves its visibility as it was.
        if (bean != null && bean.getCount() > 0) {
            binding.redPoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null bean keeps the previous nurse names, but it still clears nurseListBean.
     */
    @Override
    public void showNurses(NurseListBean bean) {
        nurseListBean = bean;
        if(bean!=null) {
            nurseUsers = bean.getNurseUser();
        }
        // Adds nurses to the group once the member list is also known.
        checkGroupMembership();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onClickEvent(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.homepage:
                updateBottomTabState(view);
                switchFragment(view.getId(), "homepage");
                // The home tab reloads its data on every tap, the document tab refreshes, and the
                // mine tab only switches.
                if (currentFragment instanceof JobFragment) {
                    JobFragment jobFragment = (JobFragment) currentFragment;
                    jobFragment.autoRefresh();
                }
                break;
            case R.id.doc:
                updateBottomTabState(view);
                switchFragment(view.getId(), "doc");
                if (currentFragment instanceof AppFragment) {
                    AppFragment appFragment = (AppFragment) currentFragment;
                    appFragment.refresh();
                }
                break;
            case R.id.mine:
                updateBottomTabState(view);
                switchFragment(view.getId(), "mine");
                break;
        }
    }

    /**
     * Lets other screens close this activity through the greenrobot event bus.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(MainActivityFinish message) {
        finish();

    }

    @Override
    public void showUpdate(UpdateBean result) {
        // Compares the server's version number with the installed version code: 12 against 11
        // offers an update, and 11 against 11 does nothing.
        int versionCode = AppUtils.getVersionCode(getApplicationContext());
        if (result != null) {
            if (result.getVersion() > versionCode) {
                // Style 1 is optional; any other style forces the update.
                if (result.getUpgradeStyle() == 1) {
                    // The optional dialog is skipped when this version text was already declined;
                    // the dialog's negative button stores that flag.
                    if (!PreferenceUtils.getBoolean(this.context, result.getVersionText())) {
                        showOptionalUpdateDialog(result);
                    }
                } else {
                    showForcedUpdateDialog(result);
                }
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Returns the cached status, or -1 while the status is unknown. In that case it starts a load
     * whose result arrives later through showDoctorStatus.
     */
    public int getGeneralDoctorStatus(){
        if (status != null ){
            return status.getStatus();
        }
        if (presenter != null) {
            presenter.loadApplyStatus();
        }
        return -1;
    }

    /**
     * The confirm click starts the download only once write permission is held; without it, the
     * click requests permission and ends. This path posts no notification, so the receiver updates
     * only the dialog.
     */
    public void showForcedUpdateDialog(final UpdateBean updateData) {
        // 确定
        showConfirmDialog("发现了强制更新版本", updateData.getUpgradeIntro(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int hasWriteStoragePermission = ContextCompat.checkSelfPermission(context,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
                if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                            REQUEST_STORAGE_PERMISSION);
                    return;
                }

                // The saved file is the app name, then the version text, then .apk; version text
                // 2.1 gives the app name followed by 2.1.apk.
                String downloadUrl = updateData.getUpgradeUrl();
                FileInfo fileInfo = new FileInfo(0, downloadUrl,
                        context.getResources().getString(R.string.app_name)+ updateData.getVersionText() +".apk",
                        0, 0);

                // 启动服务并传递下载项给服务
                Intent intent = new Intent(MainActivity.this, DownloadService.class);
                intent.setAction("ACTION_START");
                intent.putExtra("fileInfo", fileInfo);
                startService(intent);
                // 注册广播
                if (downloadReceiver != null) {
                    unregisterReceiver(downloadReceiver);
                }
                downloadReceiver = new DownloadProgressReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("ACTION_UPDATE");
                registerReceiver(downloadReceiver, filter);

                // The receiver sets this dialog's progress and dismisses it on failure or at 100.
                progressDialog = new DownloadProgressDialog(MainActivity.this);

            }
        });

    }


    /**
     * The confirm button downloads like the forced path but also posts a progress notification.
     * The cancel button records this version as declined, so showUpdate will not offer it again.
     */
    public void showOptionalUpdateDialog(final UpdateBean optionalUpdateData) {
        // Any dialog still showing is dismissed, so repeated update checks do not stack dialogs.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        updateDialog = new AlertDialogBuilder(this).build();
        updateDialog.setTitle("发现了新版本");

        if (!TextUtils.isEmpty(optionalUpdateData.getUpgradeIntro())) {
            updateDialog.setMessage(optionalUpdateData.getUpgradeIntro());
        }

        updateDialog.setCancelable(false);

        // 确定
        updateDialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int hasWriteStoragePermission = ContextCompat.checkSelfPermission(context,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
                if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                            REQUEST_STORAGE_PERMISSION);
                    return;
                }


                String downloadUrl = optionalUpdateData.getUpgradeUrl();
                FileInfo fileInfo = new FileInfo(0, downloadUrl,
                        context.getResources().getString(R.string.app_name)+ optionalUpdateData.getVersionText() +".apk",
                        0, 0);

                // 启动服务并传递下载项给服务
                Intent intent = new Intent(MainActivity.this, DownloadService.class);
                intent.setAction("ACTION_START");
                intent.putExtra("fileInfo", fileInfo);
                startService(intent);

                // 注册广播
                if (downloadReceiver != null) {
                    unregisterReceiver(downloadReceiver);
                }
                downloadReceiver = new DownloadProgressReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("ACTION_UPDATE");
                registerReceiver(downloadReceiver, filter);

                // Notification id 0 is used here and in every update and cancel the receiver
                // makes.
                mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                mNotification = new Notification(R.drawable.logo, "版本更新下载", System.currentTimeMillis());
                Intent notificationIntent = new Intent(context, MainActivity.class);
                // Tapping the notification opens this activity; FLAG_IMMUTABLE stops the pending
                // intent from being modified.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                mNotification.contentIntent = pendingIntent;
                contentView = new RemoteViews(getPackageName(), R.layout.downloadfile_layout);
                // The progress bar runs from 0 to a max of 100, matching the percent values the
                // receiver gets.
                contentView.setProgressBar(R.id.downloadFile_pb, 100, 0, false);
                mNotification.contentView = contentView;
                mNotificationManager.notify(0, mNotification);

                progressDialog = new DownloadProgressDialog(MainActivity.this);

            }

        });

        // 取消
        updateDialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is the version text, so declining one version still lets a later version
                // text be offered.
                PreferenceUtils.putBoolean(context, optionalUpdateData.getVersionText(), true);
            }
        });

        updateDialog.show();
    }

    /**
     * Only the servicemsg tab value does anything: it opens the group chat, logging in if needed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(SwitchMainActivityTab message) {
        if (message!=null&&"servicemsg".equals(message.getTab())) {
            loginAndOpenGroup();
        }
    }

    /**
     * Follows ACTION_UPDATE broadcasts whose finished extra is a percentage: a negative value
     * means failure, 0 to 99 updates progress, and 100 also starts installation.
     */
    class DownloadProgressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_UPDATE".equals(intent.getAction())) {
                int finished = intent.getIntExtra("finished", 0);
                LogUtils.debug("下载进度：" + finished);
                // On failure the dialog and notification are removed, and the method returns
                // before any progress update.
                if (finished < 0) {
                    // 下载失败
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (mNotificationManager != null)
                        mNotificationManager.cancel(0);
                    ToastUtils.showLongText(context, "下载失败");
                    return;
                }

                if (progressDialog != null) {
                    progressDialog.setProgress(finished);
                }

                // mNotificationManager is set only in the optional path, which also builds
                // contentView, so a non-null manager means contentView exists too.
                if (mNotificationManager != null) {
                    contentView.setProgressBar(R.id.downloadFile_pb, 100, finished, false);
                    mNotification.contentView = contentView;
                    mNotificationManager.notify(0, mNotification);
                }

                if (finished == 100) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    LogUtils.debug("下载进度：" + finished + "下载完开始自动安转");

                    // The fileName extra is resolved against the app download directory and
                    // exposed through a content URI. The read grant lets the package installer
                    // open it, and NEW_TASK is required because the activity is started from the
                    // application context.
                    String fileName = AppConfig.downloadDir + intent.getStringExtra("fileName");
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(FileProviderUtils.getUriForFile(MainActivity.this.context, new File(fileName)),
                            "application/vnd.android.package-archive");
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(install);

                    // The notification is removed after the installer is launched.
                    if (mNotificationManager != null)
                        mNotificationManager.cancel(0);
                }
            }
        }
    }


}
