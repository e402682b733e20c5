/*
 * Shows a paged list of interrogation records filtered by a status fixed at creation, with
 * InterrogationListPresenter doing the fetching. Pull-down refresh, pull-up load-more and each
 * onResume set pageNum and call loadData. The presenter requests that page and reports back
 * through onLoadSuccess or onLoadError, which replace or append adapter rows and switch the pull
 * mode. pageNum is the shared state: it is advanced before a load-more request, overwritten with
 * the server's page number on success and stepped back when a later page fails. Tapping a row
 * opens the diagnosis details for that item's id.
 */
package com.bradaro.msop.medic.job.interrogation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.databinding.FragmentInterrogationListBinding;
import com.bradaro.msop.medic.utils.RouteNavigator;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

public class InterrogationListFragment extends Fragment implements InterrogationListView {

    private FragmentInterrogationListBinding binding;
    private InterrogationListPresenter presenter;
    private BindingAdapter adapter;
    private int pageNum = 1;// 记录当前加载的页数
    /**
     * Filter value taken from the arguments; -1 means none was given, and the presenter then adds
     * no status filter to the request.
     */
    private int status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_interrogation_list, container, false);
        // Arguments must already be set, as newInstance does, since getArguments() is read here
        // without a check.
        status = getArguments().getInt("status", -1);
        // The host activity must be an InterrogationListActivity or this cast throws; it also
        // provides the loading dialog for the presenter.
        presenter = new InterrogationListPresenter(this, (InterrogationListActivity) getActivity());
        adapter = BindingAdapter.setupLinearList(getContext(), binding.ptrFrame, binding.recyclerView,
                new PtrDefaultHandler2() {
                    @Override
                    public void onLoadMoreBegin(PtrFrameLayout frame) {
                        // The next page number is set before the request; onLoadError steps it
                        // back if that page fails.
                        pageNum++;
                        loadData(false);
                    }

                    @Override
                    public void onRefreshBegin(final PtrFrameLayout frame) {
                        // Pull-down restarts from page 1 and is the only trigger in this fragment
                        // that asks for the loading dialog.
                        pageNum = 1;
                        loadData(true);
                    }
                }, new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object item, int position) {
                        return R.layout.interrogation_list_item;
                    }
                });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<InterrogationBean>() {
            @Override
            public void onItemClick(View view, InterrogationBean item, int position) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", item.getId());
                RouteNavigator.openDiagnosisDetails(params);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen, including the first display, reloads page 1 without a
        // dialog, so the list is filled without any pull.
        pageNum = 1;
        loadData(false);
    }

    public static InterrogationListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        InterrogationListFragment fragment = new InterrogationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取数据
     */
    private void loadData(boolean showLoading) {
        // The presenter is created in onCreateView; this check skips a load that would run before
        // it exists.
        if (null != presenter) {
            presenter.loadList(pageNum, status, showLoading);
        }
    }

    @Override
    public void onLoadSuccess(InterrogationListBean data) {
        // The pull indicator is stopped first so it never stays spinning, even when data is null
        // and nothing else changes.
        binding.ptrFrame.refreshComplete();
        if (null == data) {
            return;
        }
        // 当前页码
        pageNum = data.getPageNum();
        // 还有下一页就再次开启刷新模式
        if (data.isHasNextPage()) {
            // BOTH keeps pull-up load-more enabled; REFRESH turns it off on the last page so no
            // request is made past the end.
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }

        if (data.isIsFirstPage()) {// 第一页
            if (null != data.getList() && data.getList().size() > 0) {
                adapter.setItems(data.getList());
            } else {
                // A first page with a null or empty list shows a single empty-tips row instead of
                // an empty screen.
                adapter.setSingleItem(new EmptyTipsBean());
            }
        } else {
            // Pages after the first are appended to the rows already shown.
            adapter.addItems(data.getList());
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadError(int code, String message) {
        binding.ptrFrame.refreshComplete();
        if (pageNum == 1) {
            // On the first page, code 1007 shows the empty-tips row; any other code shows the
            // message as a toast and keeps the current rows.
            if (code == 1007) {// 数据为空
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                ToastUtils.showLongText(getContext(), message);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A failed load-more keeps the shown rows and undoes the increment, e.g. page 3 fails,
            // pageNum returns to 2, and the next pull-up asks for page 3 again.
            pageNum--;
        }
    }
}
