/*
 * Shows the doctor's own course list with pull-to-refresh and load-more, fetching pages through
 * MyCoursePresenter and receiving results back through the MyCourseView callbacks. pageNum is the
 * shared state: refresh resets it to 1, load-more increments it before asking, a failed later page
 * rolls it back, and each successful reply overwrites it with the server's page number. Tapping a
 * course opens CourseDetailsActivity with the CourseBean as an extra.
 */
package com.bradaro.msop.medic.app.mycourse;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.mycourse.details.CourseDetailsActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.FailTipsBean;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.databinding.ActivityMyCourseBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 我的课程
 */
public class MyCourseActivity extends BaseActivity implements MyCourseView {
    private ActivityMyCourseBinding dataBinding;
    private MyCoursePresenter presenter;
    private BindingAdapter adapter;
    private int pageNum = 1;

    @Override
    public void onError(int code, String message) {
        dataBinding.ptrFrame.refreshComplete();
        // A first-page failure replaces the whole list with one tip item: code 1007 gets the empty
        // tip, and any other code gets a failure tip carrying the server message.
        if (pageNum == 1) {
            if (code == 1007) {// 未找到相关数据
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                adapter.setSingleItem(new FailTipsBean(message));
            }
            adapter.notifyDataSetChanged();
        } else {
            // A later page failed, so this undoes the increment from onLoadMoreBegin; if page 3
            // fails, pageNum drops back to 2 and the next pull asks for 3 again.
            pageNum--;
        }
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.tv_illustration) {
            startActivity(new Intent(context, WebViewActivity.class).putExtra("startUrl", "https://web.app.example/about/videoCourse").putExtra("title", "关于课程"));
        }
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        dataBinding = (ActivityMyCourseBinding) binding;
        // Created before the adapter and the first loadCourses call, which the null check in
        // loadCourses depends on.
        presenter = new MyCoursePresenter(this, this);
        adapter = BindingAdapter.setupLinearList(this, dataBinding.ptrFrame, dataBinding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                pageNum++;
                loadCourses(false);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                pageNum = 1;
                loadCourses(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object bean, int position) {
                return R.layout.my_course_list_item;
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<CourseBean>() {
            @Override
            public void onItemClick(View view, CourseBean data, int position) {
                startActivity(new Intent(MyCourseActivity.this, CourseDetailsActivity.class).putExtra("course_bean", data));
            }
        });
        // The initial load passes false, so the presenter shows no loading dialog; only
        // pull-to-refresh passes true.
        loadCourses(false);
    }

    private void loadCourses(final boolean isRefreshLoading) {
        if (presenter != null) {
            presenter.loadCourses(pageNum, isRefreshLoading);
        }
    }

    @Override
    public void onCoursesLoaded(CourseListBean bean) {
        // Ends the pull gesture before the null check, so a null reply still stops the indicator.
        dataBinding.ptrFrame.refreshComplete();
        if (bean == null) return;
        dataBinding.tvTitle.setText(String.format(getString(R.string.format_my_course_title), bean.getTotal()));
        // Taking the server's page number keeps later load-more requests in step with what was
        // actually returned.
        pageNum = bean.getPageNum();
        // BOTH enables pulling up for the next page; REFRESH allows only pull-down once the last
        // page has arrived.
        if (bean.isHasNextPage()) {
            dataBinding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            dataBinding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }
        // The first page replaces the list, or shows the empty tip when it has no entries; later
        // pages are appended.
        if (bean.isIsFirstPage()) {
            if (bean.getList() == null || bean.getList().size() <= 0) {
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                adapter.setItems(bean.getList());
            }
        } else {
            adapter.addItems(bean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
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
}
