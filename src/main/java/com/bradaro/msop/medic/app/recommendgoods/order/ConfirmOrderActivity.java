/*
 * Fills the order screen from the GoodsBean passed as "goods_bean": title, name, office, price and
 * description. The back arrow closes the screen.
 */
package com.bradaro.msop.medic.app.recommendgoods.order;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.recommendgoods.GoodsBean;
import com.bradaro.msop.medic.base.BaseActivity;

/**
 * The order step for a recommended goods item (extra "goods_bean"): shows what is being ordered.
 */
public class ConfirmOrderActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // Without the extra, only the title is set and the goods fields keep their layout text.
        GoodsBean goods = (GoodsBean) getIntent().getSerializableExtra("goods_bean");
        setTitleText(getString(R.string.confirm_order));
        if (goods != null) {
            ((TextView) findViewById(R.id.tv_goods_name)).setText(goods.getGoodsName());
            ((TextView) findViewById(R.id.tv_goods_office)).setText(goods.getOfficeName());
            ((TextView) findViewById(R.id.tv_goods_price))
                    .setText(getString(R.string.format_money, String.valueOf(goods.getGoodsPriceYuan())));
            ((TextView) findViewById(R.id.tv_goods_description)).setText(goods.getGoodsDescription());
        }
    }

    @Override
    public void onClickEvent(View view) {
        // Other clicks are ignored.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
