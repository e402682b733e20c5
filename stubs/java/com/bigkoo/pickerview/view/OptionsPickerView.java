// Stand-in for Android-PickerView (com.bigkoo.pickerview), for running the app without it.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Picker over up to three linked lists: the second list depends on the first pick, the third on
 * the first two. The wheels are tagged "option1", "option2", "option3" and show the items'
 * toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
        // Drops the built dialog, closing it if it is showing, so new lists take effect only at
        // the next show(); the library's setPicker updates the wheels in place.
        invalidate();
    }

    @Override
    protected void addWheels(Context context, LinearLayout row) {
        wheel1 = addWheel(context, row, "option1", null, options.cyclic1);
        wheel2 = items2 == null ? null : addWheel(context, row, "option2", null, options.cyclic2);
        wheel3 = items3 == null ? null : addWheel(context, row, "option3", null, options.cyclic3);
        fill(wheel1, items1, options.option1);
        fillSecond(options.option2);
        fillThird(options.option3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(options.restoreItem ? 0 : value(wheel2));
                fillThird(options.restoreItem ? 0 : value(wheel3));
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillThird(options.restoreItem ? 0 : value(wheel3));
                }
            });
        }
    }

    @Override
    protected void submit(View submitButton) {
        int option1 = fit(value(wheel1), items1);
        List<T> seconds = child(items2, option1);
        int option2 = fit(value(wheel2), seconds);
        List<T> thirds = child(child(items3, option1), option2);
        int option3 = fit(value(wheel3), thirds);
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(option1, option2, option3, submitButton);
        }
    }

    private void fillSecond(int selected) {
        if (wheel2 != null) {
            fill(wheel2, child(items2, value(wheel1)), selected);
        }
    }

    private void fillThird(int selected) {
        if (wheel3 != null) {
            fill(wheel3, child(child(items3, value(wheel1)), value(wheel2)), selected);
        }
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        // The displayed values must never be shorter than the range, so clear them first.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(fit(selected, items));
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return lists == null || index < 0 || index >= lists.size() ? null : lists.get(index);
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    private static int fit(int index, List<?> items) {
        if (items == null || items.isEmpty() || index < 0) {
            return 0;
        }
        return Math.min(index, items.size() - 1);
    }
}
