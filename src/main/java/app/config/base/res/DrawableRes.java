/*
 * Exposes the app's four action-sheet background selectors (top, middle, bottom, single) as plain
 * int constants, so code outside the app's own R class can use them.
 */
package app.config.base.res;

import com.bradaro.msop.medic.R;

/**
 * The app's drawable resources that the base library's dialogs use.
 */
public class DrawableRes {
    public static final int actionsheet_bottom_selector = R.drawable.actionsheet_bottom_selector;
    public static final int actionsheet_middle_selector = R.drawable.actionsheet_middle_selector;
    public static final int actionsheet_single_selector = R.drawable.actionsheet_single_selector;
    public static final int actionsheet_top_selector = R.drawable.actionsheet_top_selector;
}
