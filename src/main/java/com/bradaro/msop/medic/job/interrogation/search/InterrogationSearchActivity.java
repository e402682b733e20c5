/*
 * Searches interrogation records by keyword and pages through the results in a pull-to-refresh
 * list. Typing only stores the trimmed keyword and toggles the clear icon. A search starts from
 * the keyboard's search action or from a pull, and both go through loadSearchPage into the
 * presenter using pageNum and keyword. The presenter answers through onListLoaded or onListError.
 * These update pageNum, set the pull mode from hasNextPage, and either replace or extend the list.
 * Row names highlight the current keyword, and a row click opens the diagnosis details for that
 * item's id.
 */
package com.bradaro.msop.medic.job.interrogation.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.appfragment.utils.HighlightUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.FailTipsBean;
import com.bradaro.msop.medic.databinding.ActivityInterrogationSearchBinding;
import com.bradaro.msop.medic.databinding.InterrogationListItemBinding;
import com.bradaro.msop.medic.job.interrogation.InterrogationBean;
import com.bradaro.msop.medic.job.interrogation.InterrogationListBean;
import com.bradaro.msop.medic.utils.RouteNavigator;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/doctor/interrogationsearch")
public class InterrogationSearchActivity extends BaseActivity implements InterrogationSearchView{


    private BindingAdapter adapter;
    private InterrogationSearchPresenter presenter;
    private ActivityInterrogationSearchBinding searchBinding;

    private String keyword;
    /**
     * The page last requested. Load-more raises it before the request, and a failure on a later
     * page rolls it back.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interrogation_search;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        searchBinding = (ActivityInterrogationSearchBinding) binding;
        presenter = new InterrogationSearchPresenter(this, this);
        adapter = BindingAdapter.setupLinearList(this, searchBinding.ptrFrame, searchBinding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With no keyword pageNum stays unchanged, and loadSearchPage only ends the pull.
                if (!TextUtils.isEmpty(keyword)){
                    pageNum ++;
                }
                loadSearchPage();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down always restarts from the first page.
                pageNum = 1;
                loadSearchPage();
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object object, int position) {
                // Every item resolves to the interrogation row layout.
                return R.layout.interrogation_list_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, int position) {
                // The guard ensures only row bindings are cast. The highlight uses the keyword as
                // it is now, which may differ from the keyword that fetched the row if the text
                // was edited since.
                if (binding instanceof InterrogationListItemBinding){
                    InterrogationBean del = (InterrogationBean) adapter.getItem(position);
                    InterrogationListItemBinding itemBinding = (InterrogationListItemBinding) binding;
                    HighlightUtils.setHighlightText(itemBinding.patientNameView, keyword, del.getPatientName());
                }
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<InterrogationBean>() {
            @Override
            public void onItemClick(View view, InterrogationBean del, int position) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", del.getId());
                RouteNavigator.openDiagnosisDetails(params);
            }
        });
        searchBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the keyword only, so nothing is sent while typing. Trimming makes text
                // with only spaces count as empty.
                keyword = s.toString().trim();
                if (TextUtils.isEmpty(keyword)){
                    searchBinding.closeImage.setVisibility(View.GONE);
                }else {
                    searchBinding.closeImage.setVisibility(View.VISIBLE);
                }
            }
        });
        searchBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action restarts at page 1. Returning true consumes the action, so the
                // keyboard's default handling does not run.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    pageNum = 1;
                    loadSearchPage();
                    return true;
                }
                return false;
            }
        });
    }
    private void loadSearchPage() {
        // With an empty keyword no request is sent, so pull gestures just end until text is
        // entered.
        if (presenter != null && !TextUtils.isEmpty(keyword)){
            presenter.loadSearchList(pageNum, keyword, false);
        }else {
            searchBinding.ptrFrame.refreshComplete();
        }
    }
    @Override
    public void refreshList() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onListLoaded(InterrogationListBean response) {
        searchBinding.ptrFrame.refreshComplete();
        if (response == null)return;
        // The server's page number replaces the local count. For example, a load-more that raised
        // pageNum from 1 to 2 is answered with pageNum 2, which keeps both in step.
        pageNum = response.getPageNum();
        // BOTH allows pulling up for more. REFRESH turns off load-more once the last page has
        // arrived.
        if (response.isHasNextPage()){
            searchBinding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }else {
            searchBinding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }


        // A first page replaces the list, or shows the empty tip when it has no rows. A later page
        // is appended to the existing rows.
        if (response.isIsFirstPage()){
            if (response.getList() != null && response.getList().size() > 0){
                adapter.setItems(response.getList());
            }else {
                adapter.setSingleItem(new EmptyTipsBean());
            }
        }else {
            adapter.addItems(response.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListError(int code, String msg) {
        searchBinding.ptrFrame.refreshComplete();
        // Only a first-page failure changes the list. On a later page pageNum is rolled back. For
        // example, a failed load-more from 2 to 3 leaves pageNum at 2, so the next pull asks for
        // page 3 again.
        if (pageNum == 1){
            // 1007: the server reports an empty list
            if (code == 1007){
                adapter.setSingleItem(new EmptyTipsBean());
            }else {
                // The failure tip replaces whatever the list already holds.
                adapter.setSingleItem(new FailTipsBean(msg));
            }
            adapter.notifyDataSetChanged();
        }else {
            pageNum --;
        }
    }
    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.iv_close){
            // Clearing the text fires afterTextChanged, which empties the keyword and hides the
            // icon. The list itself is left as it is.
            searchBinding.searchEdit.setText(null);
        }
    }
}
