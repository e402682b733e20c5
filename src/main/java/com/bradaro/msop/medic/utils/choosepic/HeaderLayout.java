/*
 * Custom header bar that inflates one shared layout into itself and exposes its buttons, texts and
 * containers as public fields that screens wire up directly. Both constructors run init, which
 * inflates the layout and then binds every field from it, so the fields are set as soon as the
 * view exists. Preset methods switch the bar between configurations, such as the photo picker
 * header with its back arrow, title, right-hand text and spinner arrow.
 */
package com.bradaro.msop.medic.utils.choosepic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradaro.msop.medic.R;

/**
 * 头部
 *
 */
public class HeaderLayout extends LinearLayout {

    private LayoutInflater inflater;
    /**
     * The inflated header root; findView searches only inside it, so the ids used must belong to
     * common_headerbar.
     */
    private View rootView;

    public HeaderLayout(Context context) {
        super(context);
        init(context);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Public so that screens attach click listeners to these areas directly; the photo picker uses
     * the left, title and right layouts.
     */
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public LinearLayout rightLayout2;
    public LinearLayout titleLayout;

    public TextView titleText;
    public RelativeLayout switchTitleLayout;
    public LinearLayout nearbyLayout;
    public LinearLayout cityLayout;
    public TextView nearbyText;
    public TextView cityText;
    public LinearLayout spinnerLayout;
    public TextView spinnerText;
    public ImageView spinnerArrow;

    public ImageButton leftButton;
    public ImageButton rightButton;
    public ImageButton rightButton2;

    public TextView rightText;

    public void init(Context context) {
        inflater = LayoutInflater.from(context);
        // Inflated without a parent and then added, so the inflater does not apply the layout
        // root's layout params.
        rootView=inflater.inflate(R.layout.common_headerbar, null);
        addView(rootView);
        // Binding needs rootView, so it must come after the inflation above.
        bindViews();
    }

    public void bindViews() {
        leftButton = (ImageButton) findView(R.id.ib_header_left);
        // The back button is forced visible whatever the layout declares.
        leftButton.setVisibility(View.VISIBLE);
        titleLayout = (LinearLayout) findView(R.id.lt_header_title);
        switchTitleLayout = (RelativeLayout) findView(R.id.lt_header_switch_title);
        titleText = (TextView) findView(R.id.tv_header_title);
        nearbyLayout= (LinearLayout) findView(R.id.lt_header_switch_nearby);
        cityLayout= (LinearLayout) findView(R.id.lt_header_switch_city);
        nearbyText = (TextView) findView(R.id.tv_header_switch_nearby);
        cityText = (TextView) findView(R.id.tv_header_switch_city);
        spinnerArrow = (ImageView) findView(R.id.iv_header_spinner_arrow);
        spinnerLayout= (LinearLayout) findView(R.id.lt_header_spinner);
        spinnerText = (TextView) findView(R.id.tv_header_spinner);

        rightButton = (ImageButton) findView(R.id.ib_header_right);
        rightButton2= (ImageButton) findView(R.id.ib_header_right2);
        rightLayout2= (LinearLayout) findView(R.id.lt_header_right2);
        rightText = (TextView) findView(R.id.tv_header_right);

        rightLayout = (LinearLayout) findView(R.id.lt_header_right);
        leftLayout = (LinearLayout) findView(R.id.lt_header_left);
    }

    public View findView(int id){
        return rootView.findViewById(id);
    }

    public void setDefaultTitle(CharSequence title) {
        // A null title keeps the current text but still shows the title area.
        if (title != null) {
            titleText.setText(title);
        }
        titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 设置选择图片界面title
     */
    public void setTitleChoosePhoto(CharSequence title) {
        leftButton.setImageResource(R.drawable.back);
        setDefaultTitle(title);
        rightLayout.setVisibility(View.VISIBLE);
        // The right side shows text instead of the image button; the caller sets the text itself,
        // as the picker does with its done count.
        rightButton.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        ((ImageView) findView(R.id.iv_title_spinner)).setVisibility(View.VISIBLE);
    }

    /**
     * Same as the photo picker preset, but it also sets the right text and leaves the title
     * spinner arrow as it is.
     */
    public void setTitleAndRightText(String titleText, String rightButtonText) {
        leftButton.setImageResource(R.drawable.back);
        setDefaultTitle(titleText);
        rightLayout.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
        rightText.setText(rightButtonText);
        rightText.setVisibility(View.VISIBLE);
    }
}
