package app.config.base.res;

import com.bradaro.msop.medic.R;

/**
 * The app's style resources that the base library's dialogs use.
 */
public class StyleRes {
    public static final int ActionSheetDialogStyle = R.style.ActionSheetDialogStyle;
}
