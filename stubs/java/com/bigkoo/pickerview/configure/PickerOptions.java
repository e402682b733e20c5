// Stand-in for Android-PickerView (com.bigkoo.pickerview), for running the app without it.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The settings a builder collects for its picker view. 0 for a colour or size keeps the default.
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public String cancelText = "取消";
    public String submitText = "确定";
    public String titleText = "";
    public boolean outSideCancelable = true;
    public boolean isDialog;
    public boolean centerLabel = true;
    public int subCalSize;
    public int titleSize;
    public int contentTextSize;
    public int titleColor;
    public int submitColor;
    public int cancelColor;
    public int titleBgColor;
    public int bgColor;

    // Time picker: which of year, month, day, hour, minute, second are shown, and their labels.
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public boolean cyclic;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    // Options picker
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public int option1;
    public int option2;
    public int option3;
    public boolean restoreItem;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
