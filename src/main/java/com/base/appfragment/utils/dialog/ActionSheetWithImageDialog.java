/*
 * Builds an action sheet anchored to the bottom of the screen, whose rows each show an icon beside
 * a label, plus an optional title and a cancel button. As with the text-only sheet, create() must
 * run first, addItem stores items, and show() clears and rebuilds the rows before showing the
 * dialog. Tapping a row dismisses the dialog and reports the row's 1-based position. Rows here get
 * a flat white background rather than position-based selectors.
 */
package com.base.appfragment.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.config.base.res.ColorRes;
import app.config.base.res.IdRes;
import app.config.base.res.LayoutRes;
import app.config.base.res.StyleRes;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetWithImageDialog {
    private Context context;
    private Dialog dialog;
    private TextView titleView;
    private TextView cancelView;
    private LinearLayout contentLayout;
    private ScrollView scrollView;
    private Display display;
    private List<SheetItem> items;

    /**
     * Accepts any Context; the views and the dialog are only created in create().
     */
    public ActionSheetWithImageDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void populateItems() {
        if (items != null && items.size() > 0) {
            int size = items.size();
            // Seven or more rows cap the scroll area at half the display height; with fewer it
            // keeps the layout's size.
            if (size >= 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = display.getHeight() / 2;
                scrollView.setLayoutParams(params);
            }

            // add sheet items
            for (int i = 1; i <= size; i++) {
                SheetItem item = items.get(i - 1);
                String text = item.text;
                SheetItemColor color = item.color;
                final OnItemClickListener listener = item.listener;

                // Each row is a horizontal LinearLayout holding the icon and then the label,
                // centered together, and the whole row is the click target.
                LinearLayout ll = new LinearLayout(context);
                ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                ImageView image = new ImageView(context);
                image.setImageResource(item.imageRes);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                image.setLayoutParams(param);

                ll.setGravity(Gravity.CENTER);

                ll.setBackgroundColor(context.getResources().getColor(ColorRes.white));

                TextView textView = new TextView(context);
                textView.setText(text);
                textView.setTextSize(16);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // The padding is 12 raw pixels and is not converted from dp.
                textView.setPadding(12, 0, 0, 0);
                textView.setBackgroundColor(Color.parseColor(SheetItemColor.White.getName()));

                // The cancel button's color is set for every row, so after the loop it carries the
                // last row's color, or C1 if that row has none.
                if (color == null) {
                    textView.setTextColor(Color.parseColor(SheetItemColor.C1.getName()));
                    cancelView.setTextColor(Color.parseColor(SheetItemColor.C1.getName()));
                } else {
                    textView.setTextColor(Color.parseColor(color.getName()));
                    cancelView.setTextColor(Color.parseColor(color.getName()));
                }
                float density = context.getResources().getDisplayMetrics().density;

                // The label height is 45 dp in pixels, rounded: at density 2.0 this is 90.5,
                // truncated to 90; its width wraps the text.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (45 * density + 0.5f));
                textView.setLayoutParams(params);

                // Positions start at 1, matching the loop counter rather than the list index.
                final int position = i;
                ll.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onItemClick(position);
                    }
                });

                // add line
                View line = new View(context);
                // Unlike in the text-only sheet, a divider is added before every row, including
                // the first.
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (1 * density + 0.5f));
                line.setLayoutParams(lineParams);
                line.setBackgroundColor(context.getResources().getColor(ColorRes.gray_de));
                ll.addView(image);
                ll.addView(textView);
                // The divider is added first, so each row sits below its own line.
                contentLayout.addView(line);
                contentLayout.addView(ll);
            }
        }
    }

    /**
     * Uses dialog, so create() must already have run.
     */
    public ActionSheetWithImageDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Inflates the same layout as the text-only sheet and places the dialog bottom-left at full
     * screen width; show and the title and cancel setters rely on the fields assigned here, while
     * addItem does not.
     */
    public ActionSheetWithImageDialog create() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(LayoutRes.view_actionsheet, null);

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
        dialog = new Dialog(context, StyleRes.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = 0;// 新位置Y坐标
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * show actionsheet dialog
     */
    public void show() {
        // Clearing first keeps repeated show calls from stacking duplicate rows.
        contentLayout.removeAllViews();
        populateItems();
        dialog.show();
    }

    /**
     * Makes the title visible; unlike the text-only sheet, this does not change row styling.
     */
    public ActionSheetWithImageDialog setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public ActionSheetWithImageDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * imageRes is a drawable resource id that is set on the row's ImageView; items can be added
     * before or after create().
     */
    public ActionSheetWithImageDialog addItem(String strItem, SheetItemColor color, OnItemClickListener listener, int imageRes) {
        if (items == null) {
            items = new ArrayList<SheetItem>();
        }
        items.add(new SheetItem(strItem, color, listener, imageRes));
        return this;
    }

    public class SheetItem {
        String text;
        SheetItemColor color;
        OnItemClickListener listener;
        int imageRes;

        public SheetItem(String text, SheetItemColor color, OnItemClickListener listener, int imageRes) {
            this.text = text;
            this.color = color;
            this.listener = listener;
            this.imageRes = imageRes;
        }
    }

    /**
     * Hex color strings that are passed to Color.parseColor; setName changes a constant for every
     * user in the process.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E"), yellow("#ffa200"), C1("#333333"), White("#ffffff");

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
