package app.config.base.res;

import com.bradaro.msop.medic.R;

/**
 * The app's id resources that the base library's dialogs use.
 */
public class IdRes {
    public static final int lLayout_content = R.id.lLayout_content;
    public static final int sLayout_content = R.id.sLayout_content;
    public static final int txt_cancel = R.id.txt_cancel;
    public static final int txt_title = R.id.txt_title;
}
