/*
 * Lets the logged-in user invite others by sharing a link to WeChat or WeChat Moments. A click on
 * the doctor or general option opens a bottom sheet. Picking a channel there asks
 * InvitationRegisterPresenter for an invite code from the matching endpoint. The presenter answers
 * through onDoctorApplySuccess or onGeneralApplySuccess with the code and the chosen channel, and
 * those build a web link ending in the code and hand it to the Umeng share SDK, whose listener
 * drives the loading indicator. A third button opens MyInvitationActivity to list who has already
 * been invited.
 */
package com.bradaro.msop.medic.mine.invitationregister;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityInvitationRegisterBinding;

public class InvitationRegisterActivity extends BaseActivity implements InvitationRegisterView {

    private ActivityInvitationRegisterBinding binding;

    private InvitationRegisterPresenter presenter;

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewPause() {
        // shareListener hides the loading indicator only on error or cancel, so it is also hidden
        // here when the share app takes the foreground.
        hideLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_register;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK, which needs it to report the outcome of a share
        // that came back from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_invitation_register_doctor:
                showSharePanel(true);
                break;
            case R.id.tv_invitation_register_general:
                showSharePanel(false);
                break;
            case R.id.btn_my_invitation:
                startActivity(new Intent(context, MyInvitationActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        binding = (ActivityInvitationRegisterBinding) dataBinding;

        presenter = new InvitationRegisterPresenter(this, this);
    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * The link is a fixed prefix plus the code, so code "AB12" gives ".../invite/regist/AB12". The
     * title is the logged-in user's name followed by fixed promotional text, and the outcome
     * arrives through shareListener.
     */
    private void shareInvitation(String inviteCode, SHARE_MEDIA platform) {
        UMImage image = new UMImage(this, R.drawable.general_logo);

        UMWeb web = new UMWeb("https://share.example/invite/regist/" + inviteCode);
        web.setTitle(LoginManager.getLoginBean().getUser().getName() + "推荐你下载「康途大众版」App，上康途·约名医。");
        web.setThumb(image);
        web.setDescription(".");

        new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * Both share builders use this one listener, so doctor and general shares drive the loading
     * indicator in the same way.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            hideLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            hideLoading();
        }
    };

    /**
     * A new dialog is built on each call. isDoctor is captured by both click handlers and picks
     * which presenter request runs, while the tapped button picks the channel that is carried
     * through to the eventual share.
     */
    private void showSharePanel(boolean isDoctor) {
        Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout, null, false);
        contentView.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDoctor) {
                    presenter.applyDoctorInvitation(SHARE_MEDIA.WEIXIN);
                } else {
                    presenter.applyGeneralInvitation(SHARE_MEDIA.WEIXIN);
                }
                // The sheet is dismissed as soon as the request starts, because the presenter has
                // already shown its own loading indicator for the wait.
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_circle_of_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDoctor) {
                    presenter.applyDoctorInvitation(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    presenter.applyGeneralInvitation(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        // Pins the sheet to the bottom edge and stretches it to full width; lp must be written
        // back with setAttributes for the width to apply.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void onApplyError(int code, String msg) {

    }

    @Override
    public void onGeneralApplySuccess(StringResultBean bean, SHARE_MEDIA platform) {
        // A null bean skips the share; the presenter has already hidden the loading indicator
        // before calling this.
        if (bean != null) {
            shareInvitation(bean.getData(), platform);
        }
    }

    @Override
    public void onDoctorApplySuccess(StringResultBean bean, SHARE_MEDIA platform) {
        if (bean != null) {
            shareDoctorInvitation(bean.getData(), platform);
        }
    }

    /**
     * Same flow as shareInvitation, but with the doctor logo, the doctor path segment and the
     * doctor-edition title text.
     */
    private void shareDoctorInvitation(String inviteCode, SHARE_MEDIA platform) {
        UMImage image = new UMImage(this, R.drawable.share_logo);

        UMWeb web = new UMWeb("https://share.example/invite/doctor/" + inviteCode);
        web.setTitle(LoginManager.getLoginBean().getUser().getName() + "推荐你下载「康途医生版」App，助你实现多点执业。");
        web.setThumb(image);
        web.setDescription(".");

        new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
    }
}
