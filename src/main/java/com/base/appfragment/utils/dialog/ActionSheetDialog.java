/*
 * Builds an action sheet anchored to the bottom of the screen, with an optional title, a list of
 * tappable text rows and a cancel button. Callers construct it, call create() to inflate the
 * layout and build the Dialog, then chain setTitle, addItem, setCancelable or
 * setCanceledOnTouchOutside, and finally call show(). show rebuilds the rows from the stored items
 * each time. A row click dismisses the dialog and then reports the row's 1-based position to that
 * item's listener.
 */
package com.base.appfragment.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.config.base.res.ColorRes;
import app.config.base.res.DrawableRes;
import app.config.base.res.IdRes;
import app.config.base.res.LayoutRes;
import app.config.base.res.StyleRes;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog {
    private Activity activity;
    private Dialog dialog;
    private TextView titleView;
    private TextView cancelView;
    private LinearLayout contentLayout;
    private ScrollView scrollView;
    private Display display;
    /**
     * Items accumulate across show calls and rows are rebuilt from this list, so an item added
     * after a show appears on the next one.
     */
    private List<SheetItem> items;

    /**
     * Keeps the activity for inflating views and reading resources, and the default display for
     * sizing; no views exist until create() runs.
     */
    public ActionSheetDialog(Activity context) {
        activity = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void populateItems() {
        if (items != null && items.size() > 0) {
            int size = items.size();
            // Seven or more rows cap the scroll area at half the display height, so a long list
            // scrolls inside it.
            if (size >= 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = display.getHeight() / 2;
                scrollView.setLayoutParams(params);
            }

            float density = activity.getResources().getDisplayMetrics().density;

            // add sheet items
            for (int i = 1; i <= size; i++) {
                SheetItem item = items.get(i - 1);
                String text = item.text;
                SheetItemColor color = item.color;
                final OnItemClickListener listener = item.listener;

                TextView textView = new TextView(activity);
                textView.setText(text);
                textView.setTextSize(16);
                textView.setGravity(Gravity.CENTER);

                textView.setBackgroundColor(Color.parseColor(SheetItemColor.White.getName()));
                // The background depends on the row's position and on whether the title is visible
                // at show time. A lone row gets the "single" background without a title and
                // "bottom" with one. With a title, every row but the last is "middle"; without
                // one, the first row is "top". With two or more rows, the last row is always
                // "bottom".
                if (size == 1) {
                    if (titleView.getVisibility() == View.VISIBLE) {
                        textView.setBackgroundResource(DrawableRes.actionsheet_bottom_selector);
                    } else {
                        textView.setBackgroundResource(DrawableRes.actionsheet_single_selector);
                    }
                } else {
                    if (titleView.getVisibility() == View.VISIBLE) {
                        if (i >= 1 && i < size) {
                            textView.setBackgroundResource(DrawableRes.actionsheet_middle_selector);
                        } else {
                            textView.setBackgroundResource(DrawableRes.actionsheet_bottom_selector);
                        }
                    } else {
                        if (i == 1) {
                            textView.setBackgroundResource(DrawableRes.actionsheet_top_selector);
                        } else if (i < size) {
                            textView.setBackgroundResource(DrawableRes.actionsheet_middle_selector);
                        } else {
                            textView.setBackgroundResource(DrawableRes.actionsheet_bottom_selector);
                        }
                    }
                }

                // A row added without a color falls back to C2.
                if (color == null) {
                    textView.setTextColor(Color.parseColor(SheetItemColor.C2.getName()));
                } else {
                    textView.setTextColor(Color.parseColor(color.getName()));
                }

                // 48 dp converted to pixels and rounded: at density 3.0 this is 144.5, truncated
                // to 144.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density + 0.5f));

                textView.setLayoutParams(params);
                // The position passed to the listener starts at 1, matching the loop counter
                // rather than the list index.
                final int position = i;
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onItemClick(position);
                    }
                });

                // add line
                if (contentLayout.getChildCount() != 0) {
                    // Runs for every row but the first, since the layout is empty only before the
                    // first row is added, so dividers sit between rows; this relies on show
                    // clearing the layout beforehand.
                    View line = new View(activity);
                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (1 * density + 0.5f));
                    line.setLayoutParams(lineParams);
                    line.setBackgroundColor(activity.getResources().getColor(ColorRes.gray_de));
                    contentLayout.addView(line);
                }
                contentLayout.addView(textView);
            }
        }
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * show actionsheet dialog
     */
    public void show() {
        // Clearing first keeps repeated show calls from duplicating rows.
        contentLayout.removeAllViews();
        populateItems();
        dialog.show();
    }

    /**
     * Must run before show and before the dialog and title setters, since it assigns the dialog
     * and every view field they use.
     */
    public ActionSheetDialog create() {
        // 获取Dialog布局
        View view = LayoutInflater.from(activity).inflate(LayoutRes.view_actionsheet, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        scrollView = (ScrollView) view.findViewById(IdRes.sLayout_content);

        contentLayout = (LinearLayout) view.findViewById(IdRes.lLayout_content);
        titleView = (TextView) view.findViewById(IdRes.txt_title);
        cancelView = (TextView) view.findViewById(IdRes.txt_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(activity, StyleRes.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // Anchored at the bottom-left with zero offsets; with the minimum width set above, the
        // sheet spans the screen width at the bottom.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = 0;// 新位置Y坐标
        dialogWindow.setAttributes(lp);

        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Making the title visible also changes which backgrounds the rows get at the next show.
     */
    public ActionSheetDialog setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Can be called before or after create(); the list is created on first use.
     */
    public ActionSheetDialog addItem(String strItem, SheetItemColor color, OnItemClickListener listener) {
        if (items == null) {
            items = new ArrayList<SheetItem>();
        }
        items.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public class SheetItem {
        String text;
        SheetItemColor color;
        OnItemClickListener listener;

        public SheetItem(String text, SheetItemColor color, OnItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }

    /**
     * Each constant holds a hex color string that is passed to Color.parseColor; setName changes
     * the constant for every user in the process.
     */
    public enum SheetItemColor {
        Green("#0CB5EC"), Blue("#037BFF"), Red("#FD4A2E"), yellow("#ffa200"), C2("#333333"), White("#ffffff"), C3("#CCCCCC");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int which);
    }
}
