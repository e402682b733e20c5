// Stand-in for Android-PickerView (com.bigkoo.pickerview), for running the app without it.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Date and time picker: one wheel per field the type shows, tagged "year", "month", "day",
 * "hour", "minute", "second" (month shows 1-12). Fields not shown keep the value of the first
 * date shown (setDate, or now).
 * The picked date is kept within the range (setRangDate) when submitted.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected void addWheels(Context context, LinearLayout row) {
        Calendar start = start();
        Calendar end = end();
        Calendar date = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (!options.type[i]) {
                continue;
            }
            NumberPicker wheel = addWheel(context, row, TAGS[i], options.labels[i], options.cyclic);
            if (i == 0) {
                wheel.setMinValue(start.get(Calendar.YEAR));
                wheel.setMaxValue(end.get(Calendar.YEAR));
            } else {
                // Months always run 1 to 12 and days up to the month's length, whatever the range,
                // and the picked date is only pulled into setRangDate's range at submit; the
                // library narrows the month and day wheels at the range's ends.
                wheel.setMinValue(i == 1 || i == 2 ? 1 : 0);
                wheel.setMaxValue(i == 1 ? 12 : i == 2 ? 31 : i == 3 ? 23 : 59);
            }
            wheel.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels[i] = wheel;
        }
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDayWheel();
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(fitDays);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(fitDays);
        }
        fitDayWheel();
    }

    @Override
    protected void submit(View submitButton) {
        Calendar picked = picked();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(picked.getTime(), submitButton);
        }
    }

    /**
     * The date the wheels show, kept within the range.
     */
    private Calendar picked() {
        Calendar picked = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
        picked.set(Calendar.MILLISECOND, 0);
        int day = wheels[2] != null ? wheels[2].getValue() : picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                picked.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return clamp(picked);
    }

    private void fitDayWheel() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0] != null ? wheels[0].getValue() : start().get(Calendar.YEAR),
                wheels[1] != null ? wheels[1].getValue() - 1 : 0, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar date) {
        if (date.before(start())) {
            return start();
        }
        if (date.after(end())) {
            return end();
        }
        return date;
    }

    private Calendar start() {
        if (options.startDate != null) {
            return (Calendar) options.startDate.clone();
        }
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(1900, Calendar.JANUARY, 1);
        return start;
    }

    private Calendar end() {
        if (options.endDate != null) {
            return (Calendar) options.endDate.clone();
        }
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        return end;
    }
}
