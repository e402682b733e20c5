/*
 * Lets the user pick a province, city and area from a three-level picker and type an office name
 * and street address, then posts the result as a RegistOfficesBean on the default EventBus and
 * closes. On binding, a JSON asset is read and parsed into three parallel lists indexed by
 * province, then city, then area; the picker is built on those same lists. A pick writes province
 * and city into the shared officeInfo and keeps the area name in selectedArea. Submit adds the
 * name and the area-plus-street address, so pick and submit must both happen before the bean is
 * complete.
 */
package com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.EditTextUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityAddOfficeAddressBinding;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddOfficeAddressActivity extends BaseActivity {

    private ActivityAddOfficeAddressBinding binding;
    /**
     * Province names; index i here lines up with provinceCities.get(i) and provinceAreas.get(i),
     * which is how the picker's three indexes map back to strings.
     */
    ArrayList<String> provinceNames = new ArrayList<>();
    ArrayList<List<String>> provinceCities = new ArrayList<>();
    ArrayList<List<List<String>>> provinceAreas = new ArrayList<>();
    private OptionsPickerView addressPicker;
    /**
     * Scratch lists that parseAddressJson replaces with a new list for each province or city; the
     * filled lists are added into the outer lists, so later reassignment does not alter earlier
     * entries.
     */
    ArrayList<String> cityNames;
    ArrayList<List<String>> cityAreas;
    ArrayList<String> areaNames;
    /**
     * Built up in two steps: province and city on a picker pick, name and address on submit; this
     * instance is the one posted.
     */
    RegistOfficesBean officeInfo = new RegistOfficesBean();
    /**
     * Area name only, kept apart from the full text shown in areaEdit so submit can put it in
     * front of the typed street address.
     */
    String selectedArea = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_office_address;
    }


    /**
     * 从json文件读取省市区
     */
    private String readAssetFile(String jsonFileName) {
        // Lines are joined with no separator, which leaves the JSON meaning unchanged; on an
        // IOException whatever was read so far, possibly an empty string, is returned and the
        // error is only printed.
        InputStream inputStream = null;
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = getAssets();//打开项目中的assets文件夹
            inputStream = am.open(jsonFileName);//打开指定资源对应的输入流
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));//创建输入流读取器对象
            String line;
            while ((line = br.readLine()) != null) {//循环读取数据
                sb.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * 检测填写情况，更新提交按钮状态
     */
    private void updateSubmitState() {
        // Submit is enabled only while both the area text and the office name are non-empty.
        if (!TextUtils.isEmpty(binding.areaEdit.getText()) && !TextUtils.isEmpty(binding.accountEdit.getText())) {
            binding.loginText.setEnabled(true);
        } else {
            binding.loginText.setEnabled(false);
        }
    }

    /**
     * Attached only to accountEdit; the area field is rechecked from the picker callback instead.
     */
    class SubmitStateWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    }

    /**
     * 加载省市县数据
     */
    private void loadProvinces() {
        // Runs before the picker is built, since the picker is given these same lists and shows
        // only what parsing has put in them.
        String json = readAssetFile("province.json");
        parseAddressJson(json);
    }

    private void initAddressPicker() {
        addressPicker = new OptionsPickerBuilder(AddOfficeAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinceNames.get(options1)
                        + provinceCities.get(options1).get(options2)
                        + provinceAreas.get(options1).get(options2).get(options3);
                officeInfo.setOfficeProvince(provinceNames.get(options1));
                officeInfo.setOfficeCity(provinceCities.get(options1).get(options2));

                selectedArea = provinceAreas.get(options1).get(options2).get(options3);
                binding.areaEdit.setText(tx);
                // areaEdit has no text watcher, so the submit state is rechecked here after a pick.
                updateSubmitState();
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")//取消按钮文字
                .setTitleText("城市选择")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(Color.parseColor("#dedede"))
                .setBgColor(Color.WHITE)
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(18, 0, 3)
                .setOutSideCancelable(false)
                .isDialog(false).isRestoreItem(true)
                .build();
        addressPicker.setPicker(provinceNames, provinceCities, provinceAreas);
    }

    /**
     * Expects an array of objects, each with a "name" and a "city" array whose items have a "name"
     * and an "area" array of strings. A JSONException stops the loop; provinces already added stay
     * in the lists and the error is only printed.
     */
    public void parseAddressJson(String json) {
        try {
            JSONArray data = new JSONArray(json);

            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.optJSONObject(i);
                String province = jsonObject.getString("name");

                provinceNames.add(province);
                JSONArray cities = jsonObject.optJSONArray("city");
                cityNames = new ArrayList<>();
                cityAreas = new ArrayList<>();
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject jsonCityObject = cities.optJSONObject(j);
                    String cityName = jsonCityObject.optString("name");
                    cityNames.add(cityName);
                    areaNames = new ArrayList<>();
                    JSONArray areas = jsonCityObject.optJSONArray("area");
                    // Each area name is read with getString, so every item of "area" is taken as a
                    // string.
                    for (int k = 0; k < areas.length(); k++) {
                        String areaName = areas.getString(k);
                        areaNames.add(areaName);
                    }
                    cityAreas.add(areaNames);
                }
                provinceAreas.add(cityAreas);
                provinceCities.add(cityNames);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_area://选择地区
                addressPicker.show();
                break;
            case R.id.btn_login:
                officeInfo.setOfficeName(binding.accountEdit.getText().toString());
                // The stored address is the picked area plus the typed street, e.g. "西湖区" +
                // "文三路1号" gives "西湖区文三路1号"; province and city are kept in their own fields.
                officeInfo.setOfficeAddress(selectedArea + binding.addressEdit.getText().toString());
                // Receivers subscribed on the default bus get this same bean; finish() follows at
                // once, so nothing here reads the bean afterwards.
                EventBus.getDefault().post(officeInfo);
                finish();
                break;
        }
    }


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
    protected void initBinding(ViewDataBinding mBinding) {
        binding = (ActivityAddOfficeAddressBinding) mBinding;
        // Order matters: the lists must be filled before initAddressPicker hands them to the
        // picker.
        loadProvinces();
        initAddressPicker();
        // Starts disabled because both required fields are empty when the screen opens.
        binding.loginText.setEnabled(false);

        binding.accountEdit.addTextChangedListener(new SubmitStateWatcher());
        EditTextUtils.limitInput(binding.accountEdit, 60,30);
    }
}
