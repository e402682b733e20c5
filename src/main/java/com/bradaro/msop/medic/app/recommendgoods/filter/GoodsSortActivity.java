/*
 * Shows a single-choice list of goods categories and returns the picked one to the caller through
 * setResult. It reads the current category_id from the launching intent and asks
 * GoodsSortPresenter for the categories. The presenter answers through showSortCategories or
 * showError. The row whose id equals the current id gets a visible check image and a highlight
 * colour. Tapping a row, or the tv_all view, finishes with RESULT_OK and the category_id and
 * category_name extras.
 */
package com.bradaro.msop.medic.app.recommendgoods.filter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.databinding.ActivityGoodsSortBinding;
import com.bradaro.msop.medic.databinding.GoodsSortListItemBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class GoodsSortActivity extends BaseActivity implements GoodsSortView {

    private ActivityGoodsSortBinding binding;
    private GoodsSortPresenter presenter;
    private BindingAdapter adapter;
    /**
     * Current selection from the intent; when the extra is absent it is null, and TextUtils.equals
     * then matches only rows whose id is also null.
     */
    private String categoryId;

    private void loadData(boolean showLoading) {
        presenter.loadSortCategories(showLoading);
    }

    @Override
    protected void bindViews(ViewDataBinding viewDataBinding) {
        binding = (ActivityGoodsSortBinding) viewDataBinding;
        // This activity serves as both the view and the host activity of the presenter.
        presenter = new GoodsSortPresenter(this, this);
        categoryId = getIntent().getStringExtra("category_id");

        // Pull-to-refresh reloads with the loading indicator shown; load-more has no action.
        adapter = BindingAdapter.setupLinearList(context, binding.ptrFrame, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object item, int itemViewType) {

                // Every row uses the same layout whatever the item.
                return R.layout.goods_sort_list_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding viewDataBinding, int position) {
                if (viewDataBinding instanceof GoodsSortListItemBinding) {
                    GoodsSortBean data = (GoodsSortBean) adapter.getItem(position);
                    GoodsSortListItemBinding binding = (GoodsSortListItemBinding) viewDataBinding;
                    // Both branches set visibility and background because bound row views are
                    // reused by the RecyclerView; setting only the selected case would leave stale
                    // highlights on other rows.
                    if(TextUtils.equals(data.getId(), categoryId)) {
                        binding.chooseImage.setVisibility(View.VISIBLE);
                        binding.rootLayout.setBackgroundColor(
                                getResources().getColor(R.color.C_f6f));
                    } else {
                        // INVISIBLE rather than GONE keeps the image's space, so rows keep the
                        // same layout whether selected or not.
                        binding.chooseImage.setVisibility(View.INVISIBLE);
                        binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                }
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<GoodsSortBean>() {
            @Override
            public void onItemClick(View v, GoodsSortBean item, int position) {
                Intent intent = new Intent();
                // Returns the same id field that is compared against categoryId when rows are
                // bound.
                intent.putExtra("category_id", item.getId());
                intent.putExtra("category_name", item.getSecondaryCategoryName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // 禁止向上滑动
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.NONE);

        // Runs after the adapter and its listeners are set, so showSortCategories always has an
        // adapter to fill.
        loadData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_sort;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void onClickEvent(View view) {
        // Choosing all returns empty strings for both extras instead of leaving them out, so the
        // caller still receives both keys.
        if (view.getId() == R.id.tv_all) {  // 全部
            Intent intent = new Intent();
            intent.putExtra("category_id", "");
            intent.putExtra("category_name", "");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void onResumePage() {

    }

    @Override
    public void showError(int code, String msg) {
        // Stops the pull-to-refresh header before the toast, so a failed reload does not leave it
        // spinning.
        binding.ptrFrame.refreshComplete();
        ToastUtils.showShortText(context, msg);
    }

    @Override
    public void showSortCategories(GoodsSortListBean bean) {
        binding.ptrFrame.refreshComplete();
        // A null bean only ends the refresh and keeps the current rows; otherwise the whole item
        // list is replaced.
        if(bean != null) {
            adapter.setItems(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }
}
