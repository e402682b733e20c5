/*
 * Shows one pageable doctor list, recommended or full depending on its type argument, with
 * pull-to-refresh, load-more and keyword highlighting in each row. onCreateView wires the adapter
 * and pull handlers, then loads the first page. search resets to page 1 and waits one second
 * before loading, so quick typing produces one request. Loads go through DoctorListPresenter,
 * which answers through the DoctorListView methods. On success the list is replaced or appended
 * and load-more is switched on or off.
 */
package com.bradaro.msop.medic.app.recommenddoctor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.base.appfragment.utils.HighlightUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.databinding.DoctorListItemBinding;
import com.bradaro.msop.medic.databinding.FragmentRecommendDoctorBinding;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.mine.myhomepage.MyHomePageActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 咨询医生
 */
public class RecommendDoctorFragment extends Fragment implements DoctorListView {

    private FragmentRecommendDoctorBinding binding;
    private BindingAdapter adapter;

    /**
     * Shared by refresh, load-more and search; after each success it is overwritten with the page
     * number the server returns.
     */
    private int pageNum = 1;//当前页码
    private int listType;
    /**
     * Null until search is first called, so the initial loads pass a null keyword to the
     * presenter.
     */
    private String keyword;
    private Handler searchHandler = new Handler();
    private DoctorListPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_doctor, container, false);
        // Defaults to the recommended type when the argument is absent; getArguments() must be
        // non-null, which newInstance ensures.
        listType = getArguments().getInt("type", R.string.i_recommended);
        // The cast requires the host to be RecommendDoctorActivity.
        presenter = new DoctorListPresenter(this, ((RecommendDoctorActivity) getActivity()));
        adapter = BindingAdapter.setupLinearList(getContext(), binding.ptrFrame, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // 加载下一页数据
                pageNum++;
                // The counter advances before the request; onLoadFailed steps it back if that page
                // fails.
                loadPage(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 加载首页数据
                pageNum = 1;
                loadPage(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object bean, int position) {
                return R.layout.doctor_list_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding rootBind, int position) {
                if (rootBind instanceof DoctorListItemBinding) {
                    DoctorListItemBinding binding = (DoctorListItemBinding) rootBind;
                    DoctorDetailsBean bean = (DoctorDetailsBean) adapter.getItem(position);
                    // deptText gets getName() and nameText gets getGoodat(), each with the current
                    // keyword highlighted.
                    HighlightUtils.setHighlightText(binding.deptText, keyword, bean.getName());
                    HighlightUtils.setHighlightText(binding.nameText, keyword, bean.getGoodat());
                }
            }
        });
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setFocusableInTouchMode(true);
        // Load-more stays off until a loaded page reports that a next page exists.
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.NONE);
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<DoctorDetailsBean>() {
            @Override
            public void onItemClick(View view, DoctorDetailsBean item, int position) {
                Intent intent = new Intent(getContext(), MyHomePageActivity.class);
                intent.putExtra("doctor_details_bean", item);
                startActivity(intent);
            }
        });
        loadPage(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed search so loadPage is not run after the fragment is destroyed.
        searchHandler.removeCallbacksAndMessages(null);
    }

    public void search(String keyword) {
        pageNum = 1;
        this.keyword = keyword;
        // Each call cancels the previous pending load. If "a" and then "ab" are typed 300ms apart,
        // only one load runs, with "ab", 1000ms after the second call and without the loading
        // indicator.
        searchHandler.removeCallbacksAndMessages(null);
        searchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPage(false);
            }
        }, 1000);
    }

    public static RecommendDoctorFragment newInstance(int listType) {
        Bundle bundle = new Bundle();
        // The type goes in the arguments Bundle, which onCreateView reads back.
        bundle.putInt("type", listType);
        RecommendDoctorFragment fragment = new RecommendDoctorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadPage(boolean showLoading) {
        if (presenter != null) {
            // listType is matched against the two string resource ids; any other value loads
            // nothing.
            if (listType == R.string.i_recommended) {
                presenter.loadRecommendedDoctors(pageNum, keyword, showLoading);
            } else if (listType == R.string.doctor_list) {
                presenter.loadDoctorList(pageNum, keyword, showLoading);
            }
        }
    }

    @Override
    public void onDoctorListLoaded(DoctorListBean bean) {
        // The pull indicator is stopped before the null check, so a null result does not leave it
        // spinning.
        binding.ptrFrame.refreshComplete();
        if (bean == null) return;
        pageNum = bean.getPageNum();
        if (bean.isHasNextPage()) {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.LOAD_MORE);
        } else {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.NONE);
        }
        // A first page replaces the items, so refresh and search clear older results; later pages
        // are appended.
        if (bean.isIsFirstPage()) {
            adapter.setItems(bean.getList());
        } else {
            adapter.addItems(bean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        binding.ptrFrame.refreshComplete();
        // Errors show only for the first page: code 1007 shows the empty-tips placeholder, other
        // codes a toast. Load-more failures stop the spinner and step the page counter back.
        if (pageNum == 1) {
            if (code == 1007) {
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                ToastUtils.showLongText(getContext(), msg);
            }
            adapter.notifyDataSetChanged();
        } else {
            pageNum--;
        }
    }
}
