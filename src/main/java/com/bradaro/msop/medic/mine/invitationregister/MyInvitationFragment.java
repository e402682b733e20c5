/*
 * One page of the invitation list, showing users of the type passed to newInstance with their
 * total count at the top. It asks ReferrerListPresenter for pages of ten and fills a
 * BindingAdapter-backed list, replacing the items on the first page and appending later pages.
 * pageNum is the shared cursor: pull-to-refresh resets it to 1, load-more raises it, a successful
 * response overwrites it with the server's page number, and a failed load-more lowers it again.
 */
package com.bradaro.msop.medic.mine.invitationregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.databinding.FragmentMyInvitationBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyInvitationFragment extends Fragment implements ReferrerListView {

    private FragmentMyInvitationBinding binding;

    private ReferrerListPresenter presenter;

    private int pageNum = 1;

    private BindingAdapter adapter;

    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_invitation, container, false);
        // A missing type falls back to 1, which selects the doctor hint text.
        type = getArguments().getInt("type", 1);
        if (type == 1) {
            binding.hintText.setText(R.string.total_invitation_doctor);
        } else {
            binding.hintText.setText(R.string.total_invitation_friend);
        }

        // The host must be MyInvitationActivity, because this cast fails for any other activity.
        presenter = new ReferrerListPresenter(this, (MyInvitationActivity) getActivity());

        adapter = BindingAdapter.setupLinearList(getContext(), binding.refreshLayout, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                loadPage(true);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageNum++;
                loadPage(false);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object bean, int position) {
                return R.layout.my_invitation_list_item;
            }
        });

        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setFocusableInTouchMode(true);


        // Pulling stays disabled until a response reports a further page, at which point
        // onListLoaded turns on load-more.
        binding.refreshLayout.setMode(PtrFrameLayout.Mode.NONE);

        loadPage(true);

        return binding.getRoot();
    }

    public static MyInvitationFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyInvitationFragment fragment = new MyInvitationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadPage(boolean showProgressBar) {
        presenter.loadReferrers(pageNum, type, showProgressBar);
    }

    @Override
    public void onListLoaded(ReferrerListBean bean) {
        binding.refreshLayout.refreshComplete();
        if (bean == null) {
            return;
        }
        binding.emptyText.setText(String.valueOf(bean.getTotal()));
        // Takes the server's page number, so the next load-more requests the page after it.
        pageNum = bean.getPageNum();
        if (bean.isHasNextPage()) {
            binding.refreshLayout.setMode(PtrFrameLayout.Mode.LOAD_MORE);
        } else {
            binding.refreshLayout.setMode(PtrFrameLayout.Mode.NONE);
        }
        if (bean.isIsFirstPage()) {
            adapter.setItems(bean.getList());
        } else {
            adapter.addItems(bean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        binding.refreshLayout.refreshComplete();
        // Only a failure while pageNum is 1 shows a toast, and code 1007 never does. A failed
        // load-more has pageNum above 1 here, so it stays silent; for example, a load-more from
        // page 2 sets pageNum to 3, and if that fails pageNum returns to 2.
        if (pageNum == 1 && code != 1007) {
            ToastUtils.showLongText(getContext(), msg);
        }
        // A failed load-more lowers pageNum again so the next pull requests the same page.
        if (pageNum > 1) {
            pageNum--;
        }
    }

}
