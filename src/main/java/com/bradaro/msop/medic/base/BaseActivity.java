/*
 * Runs one lifecycle for every screen. onCreate passes the binding to initBinding and then
 * bindViews, then installs the default back arrow. onResume registers for token errors and calls
 * refreshList, then onResumePage. onPause unregisters and calls onViewPause, then onPausePage.
 * onDestroy hides the loading dialog before onViewDestroy and releaseResources. The three dialog
 * helpers share one builder path.
 */
package com.bradaro.msop.medic.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.base.TokenErrorBean;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Base of the app's screens: inflates getLayoutId() with data binding and hands the binding to the
 * screen, calls the screen's page hooks (both generations of their names) from the lifecycle,
 * and offers the loading view, the dialogs and the title. While a screen is in front, a token
 * error (TokenErrorBean on the EventBus) signs the user out.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Set at the start of onCreate, before any hook runs, so hooks can use it.
     */
    protected Context context;
    private ProgressDialog loadingDialog;
    /**
     * Created along with the activity, so register and unregister always act on the same object.
     */
    private final TokenErrorSubscriber tokenErrorSubscriber = new TokenErrorSubscriber(this);

    protected abstract int getLayoutId();

    protected void initBinding(ViewDataBinding binding) {
    }

    protected void bindViews(ViewDataBinding binding) {
    }

    public void onClickEvent(View view) {
    }

    public void refreshList() {
    }

    public void onResumePage() {
    }

    public void onViewPause() {
    }

    public void onPausePage() {
    }

    public void onViewDestroy() {
    }

    public void releaseResources() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Both hooks run before the back-arrow check below, so a listener either hook sets on the
        // back view keeps priority.
        initBinding(binding);
        bindViews(binding);
        // The title bar's back arrow closes the screen as the system back does, unless the screen handles it itself.
        View back = findViewById(R.id.back);
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so only the screen in front reacts to a
        // token error.
        EventBus.getDefault().register(tokenErrorSubscriber);
        // refreshList runs on every resume, including the first one after onCreate.
        refreshList();
        onResumePage();
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(tokenErrorSubscriber);
        onViewPause();
        onPausePage();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window is destroyed, so the dialog is not left attached to a dead
        // activity.
        hideLoading();
        onViewDestroy();
        releaseResources();
        super.onDestroy();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // Built on first use and kept. Repeated showLoading calls reuse one dialog, so a
            // single hideLoading closes it.
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
            loadingDialog.setCancelable(false);
        }
        // Does not show while finishing, and does not show a dialog that is already up.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setTitleText(String title) {
        TextView titleView = findViewById(R.id.tv_title);
        // Screens without tv_title ignore the call.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void showSingleButtonDialog(String title, String message, View.OnClickListener onSure) {
        showDialog(title, message, onSure, null, false);
    }

    public void showTwoButtonDialog(String title, String message, View.OnClickListener onSure,
                                    View.OnClickListener onCancel) {
        showDialog(title, message, onSure, onCancel, true);
    }

    public void showConfirmDialog(String title, String message, View.OnClickListener onSure) {
        // Like the two-button dialog with no cancel action: cancel just closes it.
        showDialog(title, message, onSure, null, true);
    }

    private void showDialog(String title, String message, View.OnClickListener onSure,
                            View.OnClickListener onCancel, boolean withCancel) {
        // Not cancelable, so only a button closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, relay(onSure));
        // A null or empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (withCancel) {
            builder.setNegativeButton(R.string.cancel, relay(onCancel));
        }
        builder.show();
    }

    /**
     * Adapts a View listener to the dialog's listener. The clicked button is passed as the View,
     * and a null listener leaves the button only closing the dialog.
     */
    private static DialogInterface.OnClickListener relay(View.OnClickListener listener) {
        return (dialog, which) -> {
            if (listener != null) {
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        };
    }

    /**
     * Kept apart from the screen itself, which may register with the EventBus on its own.
     */
    public static class TokenErrorSubscriber {
        private final BaseActivity activity;

        TokenErrorSubscriber(BaseActivity activity) {
            this.activity = activity;
        }

        @Subscribe(threadMode = ThreadMode.MainThread)
        public void onEvent(TokenErrorBean bean) {
            // Sign-out runs only when the user confirms; the dialog cannot be dismissed any other
            // way.
            activity.showSingleButtonDialog(activity.getString(R.string.hint), bean.getTips(),
                    v -> LoginManager.logout(activity));
        }
    }
}
