// Stand-in for Android-PickerView (com.bigkoo.pickerview), for running the app without it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A picker shown as a dialog: a bar with cancel, title and submit, over a row of wheels
 * (NumberPickers) that the subclass makes. Submit hands the picked values to the listener and
 * closes the dialog. The views carry tags, so a test can reach them from the shown dialog
 * (e.g. Robolectric's ShadowDialog.getLatestDialog()): "cancel", "title", "submit", and the
 * wheels' own tags.
 */
public abstract class BasePickerView {

    protected final PickerOptions options;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * The next show() builds the wheels anew, e.g. after new data.
     */
    protected void invalidate() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    protected abstract void addWheels(Context context, LinearLayout row);

    protected abstract void submit(View submitButton);

    protected NumberPicker addWheel(Context context, LinearLayout row, String tag, String label, boolean cyclic) {
        // Wheels are platform NumberPickers, not the library's own WheelView, so their look and
        // scrolling differ from the real picker.
        NumberPicker wheel = new NumberPicker(context);
        wheel.setTag(tag);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Applied only from Android 10, where NumberPicker.setTextSize exists; the library sizes
        // its wheel text on every version.
        if (options.contentTextSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Labels always stand beside the wheel here, so centerLabel is ignored; in the library,
        // isCenterLabel(true) shows the label only on the centre item.
        if (label != null && label.length() > 0) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            row.addView(labelView);
        }
        wheel.setWrapSelectorWheel(cyclic);
        return wheel;
    }

    private Dialog createDialog() {
        Context context = options.context;
        // Always a Dialog in this stub; with isDialog false the library instead adds the picker to
        // the activity's decor view.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (options.titleBgColor != 0) {
            bar.setBackgroundColor(options.titleBgColor);
        }
        TextView cancel = button(context, options.cancelText, "cancel", options.cancelColor, options.subCalSize);
        TextView title = button(context, options.titleText, "title", options.titleColor, options.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(context, options.submitText, "submit", options.submitColor, options.subCalSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addWheels(context, row);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (options.bgColor != 0) {
            root.setBackgroundColor(options.bgColor);
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        if (!options.isDialog && dialog.getWindow() != null) {
            // Not a centred dialog: a sheet along the bottom of the screen.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reporting, where the library reports the pick and then
                // dismisses.
                dialog.dismiss();
                submit(v);
            }
        });
        return dialog;
    }

    private static TextView button(Context context, String text, String tag, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTag(tag);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (color != 0) {
            view.setTextColor(color);
        }
        if (sizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        return view;
    }
}
