/*
 * build inflates the layout, looks up the four text views and makes the Dialog at 80% of the
 * screen width. It has to run before any setter or show, since all of them use those fields.
 * Setters make the title, message and buttons visible and return the builder for chaining. show
 * adds a default button when neither button was set, so the dialog can always be closed.
 */
package com.base.appfragment.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.base.appfragment.utils.DensityUtils;
import com.bradaro.msop.medic.R;

/**
 * 提示对话框: title, message and up to two buttons. A button runs its listener (which may be null)
 * and closes the dialog; with no button set, a "确定" button just closes it.
 */
public class AlertDialogBuilder {
    private Context context;
    private Dialog dialog;
    private TextView titleView;
    private TextView messageView;
    private TextView negativeView;
    private TextView positiveView;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder build() {
        // No parent view is given, because the inflated view becomes the dialog's whole content.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        titleView = view.findViewById(R.id.alert_title);
        messageView = view.findViewById(R.id.alert_message);
        negativeView = view.findViewById(R.id.alert_negative);
        positiveView = view.findViewById(R.id.alert_positive);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // On a 1080-pixel-wide screen this gives 864 pixels; the height follows the content.
        dialog.getWindow().setLayout((int) (DensityUtils.getScreenWidth(context) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public AlertDialogBuilder setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        // When false, the back key does not close the dialog, leaving the buttons as the only way
        // out.
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(View.OnClickListener listener) {
        return setButton(positiveView, null, listener);
    }

    public AlertDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(positiveView, text, listener);
    }

    public AlertDialogBuilder setNegativeButton(View.OnClickListener listener) {
        return setButton(negativeView, null, listener);
    }

    public AlertDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(negativeView, text, listener);
    }

    public AlertDialogBuilder setPositiveTextColor(int colorRes) {
        // Takes a colour resource id, not a colour value; ContextCompat resolves it for the
        // current theme.
        positiveView.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public AlertDialogBuilder setNegativeTextColor(int colorRes) {
        negativeView.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public void show() {
        // Only the visibility set by setButton is checked, so a button set by the caller is never
        // replaced.
        if (positiveView.getVisibility() != View.VISIBLE && negativeView.getVisibility() != View.VISIBLE) {
            setButton(positiveView, null, null);
        }
        dialog.show();
    }

    public boolean isShowing() {
        // Returns false before build, when no dialog exists yet.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private AlertDialogBuilder setButton(TextView button, String text, final View.OnClickListener listener) {
        // A null text keeps the label already set in the layout.
        if (text != null) {
            button.setText(text);
        }
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it can still read the dialog's views.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }
}
