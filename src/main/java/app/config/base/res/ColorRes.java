package app.config.base.res;

import com.bradaro.msop.medic.R;

/**
 * The app's color resources that the base library's dialogs use.
 */
public class ColorRes {
    public static final int gray_de = R.color.gray_de;
    public static final int white = R.color.white;
}
