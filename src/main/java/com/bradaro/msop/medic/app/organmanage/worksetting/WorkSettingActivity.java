/*
 * Edits an office's registration settings: an enable checkbox that maps to status 1 or 0, one fee
 * picked from seven price labels, and visiting hours picked in a dialog of half-day buttons. The
 * record arrives as an intent extra and is held in officesBean. The checkbox listener, the price
 * handling and the dialog all write into that record, while selectedPriceView tracks the single
 * highlighted fee label. The title-bar action validates the input, copies the chosen price into
 * the record and calls WorkSettingPresenter.saveOffices. On success the screen opens
 * OrganManageActivity and finishes.
 */
package com.bradaro.msop.medic.app.organmanage.worksetting;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.organmanage.OrganManageActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import com.bradaro.msop.medic.databinding.ActivityWorkSettingBinding;
import com.bradaro.msop.medic.utils.LogUtils;

public class WorkSettingActivity extends BaseActivity  implements OfficesView {
    private ActivityWorkSettingBinding binding;
    private WorkSettingPresenter presenter;

    /**
     * The record being edited; every change is written straight into it, and it is the object
     * handed to saveOffices.
     */
    private RegistOfficesBean officesBean;
    /**
     * The highlighted price label, or null when no price is chosen; on save its text, minus the
     * last character, is parsed as the price.
     */
    private TextView selectedPriceView;

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void refreshList() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_setting;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding= (ActivityWorkSettingBinding) viewDataBinding;
        // The activity serves as both the OfficesView and the BaseActivity the presenter uses for
        // loading and HTTP.
        presenter = new WorkSettingPresenter(this,this);
        // Precondition: a RegistOfficesBean must be passed under this key, because the code below
        // calls its getters directly.
        officesBean= (RegistOfficesBean) getIntent().getSerializableExtra("registOfficesBean");
        binding.setOffice(officesBean);
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Status is kept in step with the checkbox on every toggle (1 when checked, 0 when
                // not); onClickEvent sets it again right before saving.
                if (isChecked){
                    officesBean.setStatus(1);
                }else {
                    officesBean.setStatus(0);
                }
            }
        });
        // Price is stored as yuan times 100, so integer division recovers the yuan amount: 60000 /
        // 100 = 600 preselects the 600 label, and 60050 also gives 600. Any other amount matches
        // no case, so selectedPriceView stays null and no label is highlighted.
        switch (officesBean.getPrice()/100){
            case 300:
                selectedPriceView=binding.amount300Text;
                selectedPriceView.setSelected(true);
                break;
            case 600:
                selectedPriceView=binding.amount600Text;
                selectedPriceView.setSelected(true);
                break;
            case 800:
                selectedPriceView=binding.amount800Text;
                selectedPriceView.setSelected(true);
                break;
            case 1000:
                selectedPriceView=binding.amount1000Text;
                selectedPriceView.setSelected(true);
                break;
            case 2000:
                selectedPriceView=binding.amount2000Text;
                selectedPriceView.setSelected(true);
                break;
            case 5000:
                selectedPriceView=binding.amount5000Text;
                selectedPriceView.setSelected(true);
                break;
            case 10000:
                selectedPriceView=binding.amount10000Text;
                selectedPriceView.setSelected(true);
                break;
        }
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,R.anim.slide_bottom_out);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.tv_title_right_tips:
                // The price and visiting-time checks run only when registration is enabled; with
                // the box unchecked, the record is saved even if both are blank.
                if (binding.checkBox.isChecked()){//开通挂号
                    if (selectedPriceView==null||TextUtils.isEmpty(selectedPriceView.getText().toString())){
                        ToastUtils.showLongText(context,"请选择挂号价格");
                        return;
                    }
                    if (TextUtils.isEmpty(officesBean.getWorkTime())){
                        ToastUtils.showLongText(context,"请选择出诊时间");
                        return;
                    }
                }
                // The price is copied only when a label is highlighted; otherwise the record keeps
                // whatever price it arrived with.
                if (selectedPriceView!=null&&!TextUtils.isEmpty(selectedPriceView.getText().toString())){
                    // Drops the label's final character and keeps the leading digits: a label
                    // whose text is 600 followed by one character yields "600".
                    String price=selectedPriceView.getText().toString().substring(0,selectedPriceView.getText().toString().length()-1);
                    // Integer.valueOf throws NumberFormatException if the remaining text is not an
                    // integer. With "600", price becomes 60000 and priceYuan becomes 600.
                    officesBean.setPrice(Integer.valueOf(price)*100);
                    officesBean.setPriceYuan(Integer.valueOf(price));
                }
                officesBean.setStatus(binding.checkBox.isChecked() ? 1 : 0);
                // The presenter shows a loading indicator and answers through onRequestSuccess or
                // onRequestError.
                presenter.saveOffices(officesBean);
                break;
            // The seven price labels behave as one single-choice group.
            case R.id.tv_300:
            case R.id.tv_600:
            case R.id.tv_800:
            case R.id.tv_1000:
            case R.id.tv_2000:
            case R.id.tv_5000:
            case R.id.tv_10000:
                // Three cases follow. With nothing selected, the tapped label becomes the
                // selection. Tapping the selected label clears the selection to null. Tapping a
                // different label moves the highlight to it.
                if (selectedPriceView==null){
                    v.setSelected(true);
                    selectedPriceView=(TextView) v;
                }else if (selectedPriceView.getId()==v.getId()){
                    v.setSelected(false);
                    selectedPriceView=null;
                } else {
                    v.setSelected(true);
                    selectedPriceView.setSelected(false);
                    selectedPriceView=(TextView) v;
                }

                break;
            case R.id.tv_organ_time:
                showWorkTimeDialog();

                break;
            default:
                break;
        }
    }
    /**
     * 显示出诊时间选择对话框
     */
    private void showWorkTimeDialog() {
        // A new dialog and a fresh set of buttons are built on each open, so the selection state
        // always starts from officesBean.getWorkTime().
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
// 给布局填充器设置当前活动的上下文

        View dialogContentView = LayoutInflater.from(this).inflate(
                R.layout.worktime_dialog_layout, null, false);
        // Each day has a pair of buttons, btn_N_1 and btn_N_2, which the save step can merge into
        // one full-day token. btn_0_0 is an exclusive option that clears all the pairs.
        Button btn_1_1 = (Button) dialogContentView.findViewById(R.id.btn_1_1);
        Button btn_1_2 = (Button) dialogContentView.findViewById(R.id.btn_1_2);
        Button btn_2_1 = (Button) dialogContentView.findViewById(R.id.btn_2_1);
        Button btn_2_2 = (Button) dialogContentView.findViewById(R.id.btn_2_2);
        Button btn_3_1 = (Button) dialogContentView.findViewById(R.id.btn_3_1);
        Button btn_3_2 = (Button) dialogContentView.findViewById(R.id.btn_3_2);
        Button btn_4_1 = (Button) dialogContentView.findViewById(R.id.btn_4_1);
        Button btn_4_2 = (Button) dialogContentView.findViewById(R.id.btn_4_2);
        Button btn_5_1 = (Button) dialogContentView.findViewById(R.id.btn_5_1);
        Button btn_5_2 = (Button) dialogContentView.findViewById(R.id.btn_5_2);
        Button btn_6_1 = (Button) dialogContentView.findViewById(R.id.btn_6_1);
        Button btn_6_2 = (Button) dialogContentView.findViewById(R.id.btn_6_2);
        Button btn_7_1 = (Button) dialogContentView.findViewById(R.id.btn_7_1);
        Button btn_7_2 = (Button) dialogContentView.findViewById(R.id.btn_7_2);
        Button btn_0_0 = (Button) dialogContentView.findViewById(R.id.btn_0_0);
        // With no saved time, every button keeps its layout-defined state.
        if (!TextUtils.isEmpty(officesBean.getWorkTime())) {
            String workTime = officesBean.getWorkTime();
            // Each button is selected only if workTime contains its own label text, matched as a
            // substring; setButtonSelected also clears buttons that do not match.
            setButtonSelected(workTime,btn_1_1);
            setButtonSelected(workTime,btn_1_2);
            setButtonSelected(workTime,btn_2_1);
            setButtonSelected(workTime,btn_2_2);
            setButtonSelected(workTime,btn_3_1);
            setButtonSelected(workTime,btn_3_2);
            setButtonSelected(workTime,btn_4_1);
            setButtonSelected(workTime,btn_4_2);
            setButtonSelected(workTime,btn_5_1);
            setButtonSelected(workTime,btn_5_2);
            setButtonSelected(workTime,btn_6_1);
            setButtonSelected(workTime,btn_6_2);
            setButtonSelected(workTime,btn_7_1);
            setButtonSelected(workTime,btn_7_2);
            setButtonSelected(workTime,btn_0_0);
            // The save step writes a merged full-day token in place of a day's two labels, so both
            // halves are re-selected here when that token is found.
            if (workTime.contains("周一全天")) {
                btn_1_1.setSelected(true);
                btn_1_2.setSelected(true);

            }
            if (workTime.contains("周二全天")) {
                btn_2_1.setSelected(true);
                btn_2_2.setSelected(true);

            }
            if (workTime.contains("周三全天")) {
                btn_3_1.setSelected(true);
                btn_3_2.setSelected(true);

            }
            if (workTime.contains("周四全天")) {
                btn_4_1.setSelected(true);
                btn_4_2.setSelected(true);

            }
            if (workTime.contains("周五全天")) {
                btn_5_1.setSelected(true);
                btn_5_2.setSelected(true);

            }
            if (workTime.contains("周六全天")) {
                btn_6_1.setSelected(true);
                btn_6_2.setSelected(true);

            }
            if (workTime.contains("周日全天")) {
                btn_7_1.setSelected(true);
                btn_7_2.setSelected(true);

            }

       }
        // These are aliases of the same Button objects, declared final so the anonymous listeners
        // can capture them; btn_x and finalBtn_x are interchangeable.
        final Button finalBtn_0_0 = btn_0_0;
        final Button finalBtn_3_2 = btn_3_2;
        final Button finalBtn_7_2 = btn_7_2;
        final Button finalBtn_7_1 = btn_7_1;
        final Button finalBtn_6_2 = btn_6_2;
        final Button finalBtn_6_1 = btn_6_1;
        final Button finalBtn_5_2 = btn_5_2;
        final Button finalBtn_5_1 = btn_5_1;
        final Button finalBtn_4_2 = btn_4_2;
        final Button finalBtn_4_1 = btn_4_1;
        final Button finalBtn_3_1 = btn_3_1;
        final Button finalBtn_2_2 = btn_2_2;
        // Tapping any half-day button toggles it and always clears btn_0_0, so a day choice and
        // the exclusive option are never left selected together.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button button= (Button) v;
                button.setSelected(!button.isSelected());
                finalBtn_0_0.setSelected(false);
            }
        };
        btn_1_1.setOnClickListener(click);
        btn_1_2.setOnClickListener(click);
        btn_2_1.setOnClickListener(click);
        btn_2_2.setOnClickListener(click);
        finalBtn_3_1.setOnClickListener(click);
        finalBtn_3_2.setOnClickListener(click);
        finalBtn_4_1.setOnClickListener(click);
        finalBtn_4_2.setOnClickListener(click);
        finalBtn_5_1.setOnClickListener(click);
        finalBtn_5_2.setOnClickListener(click);
        finalBtn_6_1.setOnClickListener(click);
        finalBtn_6_2.setOnClickListener(click);
        finalBtn_7_1.setOnClickListener(click);
        finalBtn_7_2.setOnClickListener(click);
        final Button finalBtn_1_1 = btn_1_1;
        final Button finalBtn_1_2 = btn_1_2;
        final Button finalBtn_2_1 = btn_2_1;
        // Selecting btn_0_0 clears all fourteen half-day buttons; deselecting it leaves them as
        // they are.
        finalBtn_0_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button button= (Button) v;
                button.setSelected(!button.isSelected());
                if (button.isSelected()){
                    finalBtn_1_1.setSelected(false);
                    finalBtn_1_2.setSelected(false);
                    finalBtn_2_1.setSelected(false);
                    finalBtn_2_2.setSelected(false);
                    finalBtn_3_1.setSelected(false);
                    finalBtn_3_2.setSelected(false);
                    finalBtn_4_1.setSelected(false);
                    finalBtn_4_2.setSelected(false);
                    finalBtn_5_1.setSelected(false);
                    finalBtn_5_2.setSelected(false);
                    finalBtn_6_1.setSelected(false);
                    finalBtn_6_2.setSelected(false);
                    finalBtn_7_1.setSelected(false);
                    finalBtn_7_2.setSelected(false);
                }

            }
        });
        // Cancel dismisses the dialog without touching officesBean, so taps made in the dialog are
        // discarded.
        dialogContentView.findViewById(R.id.btn_cancel).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

// 隐藏弹出对话框
                        dialog.dismiss();
                    }
                });
// 设置弹出对话框布局
        dialog.setContentView(dialogContentView);
        // More aliases: finalBtn_0_ is the same button as finalBtn_0_0, and the
        // trailing-underscore names match their btn_ counterparts.
        final Button finalBtn_0_ = btn_0_0;
        final Button finalBtn_6_1_ = btn_6_1;
        final Button finalBtn_7_2_ = btn_7_2;
        final Button finalBtn_7_1_ = btn_7_1;
        dialogContentView.findViewById(R.id.btn_sure).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
// 拼接选中的出诊时间
                        String workTime = "";
                        // Example: with both day-1 buttons and only btn_2_2 selected, the string
                        // becomes 周一全天, then btn_2_2's label and a trailing comma, which is then
                        // cut off.
                        if (finalBtn_1_1.isSelected()&&finalBtn_1_2.isSelected()){
                            workTime = workTime +"周一全天"+ ",";
                        }else {
                            if (finalBtn_1_1.isSelected()) {
                                workTime = workTime +  finalBtn_1_1.getText().toString()+ ",";
                            }
                            if (finalBtn_1_2.isSelected()) {
                                workTime = workTime + finalBtn_1_2.getText().toString()+ ",";
                            }
                        }
                        if (finalBtn_2_1.isSelected()&&finalBtn_2_2.isSelected()){
                            workTime = workTime +"周二全天"+ ",";
                        }else {
                            if (finalBtn_2_1.isSelected()) {
                                workTime = workTime +  finalBtn_2_1.getText().toString()+ ",";
                            }
                            if (finalBtn_2_2.isSelected()) {
                                workTime = workTime + finalBtn_2_2.getText().toString()+ ",";
                            }
                        }
                        if (finalBtn_3_1.isSelected()&&finalBtn_3_2.isSelected()){
                            workTime = workTime +"周三全天"+ ",";
                        }else {
                            if (finalBtn_3_1.isSelected()) {
                                workTime = workTime +  finalBtn_3_1.getText().toString()+ ",";
                            }
                            if (finalBtn_3_2.isSelected()) {
                                workTime = workTime + finalBtn_3_2.getText().toString()+ ",";
                            }
                        }
                        if (finalBtn_4_1.isSelected()&&finalBtn_4_2.isSelected()){
                            workTime = workTime +"周四全天"+ ",";
                        }else {
                            if (finalBtn_4_1.isSelected()) {
                                workTime = workTime +  finalBtn_4_1.getText().toString()+ ",";
                            }
                            if (finalBtn_4_2.isSelected()) {
                                workTime = workTime + finalBtn_4_2.getText().toString()+ ",";
                            }
                        }
                        if (finalBtn_5_1.isSelected()&&finalBtn_5_2.isSelected()){
                            workTime = workTime +"周五全天"+ ",";
                        }else {
                            if (finalBtn_5_1.isSelected()) {
                                workTime = workTime +  finalBtn_5_1.getText().toString()+ ",";
                            }
                            if (finalBtn_5_2.isSelected()) {
                                workTime = workTime + finalBtn_5_2.getText().toString()+ ",";
                            }
                        }
                        if (finalBtn_6_1.isSelected()&&finalBtn_6_2.isSelected()){
                            workTime = workTime +"周六全天"+ ",";
                        }else {
                            if (finalBtn_6_1_.isSelected()) {
                                workTime = workTime +  finalBtn_6_1_.getText().toString()+ ",";
                            }
                            if (finalBtn_6_2.isSelected()) {
                                workTime = workTime + finalBtn_6_2.getText().toString()+ ",";
                            }
                        }
                        if (finalBtn_7_1.isSelected()&&finalBtn_7_2.isSelected()){
                            workTime = workTime +"周日全天"+ ",";
                        }else {
                            if (finalBtn_7_1_.isSelected()) {
                                workTime = workTime +  finalBtn_7_1_.getText().toString()+ ",";
                            }
                            if (finalBtn_7_2_.isSelected()) {
                                workTime = workTime + finalBtn_7_2_.getText().toString()+ ",";
                            }
                        }

                        // Removes the single trailing comma; when nothing is selected workTime
                        // stays empty.
                        if (!TextUtils.isEmpty(workTime)&&workTime.endsWith(",")){
                            workTime=workTime.substring(0,workTime.length()-1);
                        }

                        // The exclusive option overrides the list: its label text alone becomes
                        // workTime.
                        if (finalBtn_0_.isSelected()){
                            workTime = finalBtn_0_.getText().toString();
                        }
                        // Rebinding refreshes the shown time. The server is updated only when the
                        // title action saves, and an empty value then blocks saving while
                        // registration is enabled.
                        officesBean.setWorkTime(workTime);
                        binding.setOffice(officesBean);
                        LogUtils.debug("workTime="+workTime);
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }
    /**
     * The button is set both ways, so a state left over from the layout is reset to match
     * workTime.
     */
    private void setButtonSelected(String workTime,Button button) {
        if (workTime.contains(button.getText().toString())) {
            button.setSelected(true);
        }else {
            button.setSelected(false);
        }
    }

    @Override
    public void onRequestSuccess(RegistOfficesBean offices) {
        // Shows a success toast, opens OrganManageActivity, then finishes this screen with the
        // slide-down exit set in finish.
        ToastUtils.showLongText(context,"设置成功");
        startActivity(new Intent(context, OrganManageActivity.class));
        finish();
    }

    /**
     * No error handling happens here; the presenter has already hidden the loading indicator
     * before calling this.
     */
    @Override
    public void onRequestError(int code, String msg) {

    }
}
