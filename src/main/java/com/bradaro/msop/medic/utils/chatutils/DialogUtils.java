package com.bradaro.msop.medic.utils.chatutils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bradaro.msop.medic.R;

/**
 * Dialogs of the chat screens.
 */
public class DialogUtils {

    /**
     * A message with one confirm button; the button hands its view to onSure, then closes the dialog.
     */
    public static Dialog createMessageDialog(Context context, String message, final View.OnClickListener onSure) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setMessage(message).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                onSure.onClick(dialog.getButton(which));
            }
        });
        return dialog;
    }
}
