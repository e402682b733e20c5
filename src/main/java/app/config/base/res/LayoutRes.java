package app.config.base.res;

import com.bradaro.msop.medic.R;

/**
 * The app's layout resources that the base library's dialogs use.
 */
public class LayoutRes {
    public static final int view_actionsheet = R.layout.view_actionsheet;
}
