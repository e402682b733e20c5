/*
 * Shows a paged, searchable and sortable list of dynamic posts for one of two tabs, the user's own
 * posts or the dynamic center, and handles praise, share, save-image and unread-message actions on
 * them. The fragment sends every request through DynamicListPresenter or DynamicSharePresenter and
 * gets the results back through the DynamicListView and DynamicShareView callbacks below. pageNum,
 * sortType and the search box text are the shared query state that loadData reads on each request.
 * newInstance must be used to create it, because onCreateView reads the "type" argument from a
 * non-null arguments bundle. It registers with EventBus in onCreateView and unregisters in
 * onDestroy.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.base.appfragment.utils.BitmapUtils;
import com.base.appfragment.utils.DensityUtils;
import com.base.appfragment.utils.GalleryUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.adddynamic.AddDynamicActivity;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.DynamicDetailsActivity;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.PraiseParams;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.PraiseResultBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.ShareResultBean;
import com.bradaro.msop.medic.app.dynamic.message.DynamicMessageActivity;
import com.bradaro.msop.medic.app.dynamic.message.DynamicMessageCountBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.FootTipsBean;
import com.bradaro.msop.medic.base.bean.eventbusbean.RefreshDataBean;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.databinding.DynamicListItemBinding;
import com.bradaro.msop.medic.databinding.DynamiclistEmptyViewBinding;
import com.bradaro.msop.medic.databinding.FragmentDynamicListBinding;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.io.FileOutputStream;

public class DynamicListFragment extends Fragment implements DynamicListView, DynamicShareView {
    /**
     * One-based page of the last request. Load-more raises it before loading, and refresh, search
     * and sort set it back to 1. A successful load replaces it with the server's page number, and
     * a failed load-more lowers it again.
     */
    private int pageNum = 1;
    private DynamicListPresenter presenter;
    private FragmentDynamicListBinding binding;
    private BindingAdapter adapter;

    /**
     * Sort order sent to the presenter unchanged: 0 from the time tab, 1 from the zans tab and 2
     * from the views tab, as set in initSortPopup.
     */
    private int sortType = 0;
    /**
     * Set in onCreateView so the anonymous bind listener can hand this fragment to the empty-view
     * binding.
     */
    DynamicListFragment selfFragment;
    /**
     * Used only for the circle-of-friends branch of onShareCountLoaded.
     */
    private DynamicSharePresenter shareHelper;

    /**
     * The popup and its three tabs are built by initSortPopup at the end of onCreateView. The
     * iv_sort click and showSortPopup dereference them, so they need that call to have run first.
     */
    private PopupWindow sortPopup;
    TextView timeTab;
    TextView zansTab;
    TextView viewsTab;

    /**
     * Set to true when there is nothing to show and reset once posts are loaded. It decides the
     * tab visibility reported to DynamicListActivity.
     */
    public boolean isEmptyList = false;

    /**
     * Both ShareAction calls in this class pass this listener. All four callbacks are empty, so no
     * share outcome reaches the UI.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit, including the clear from img_close, restarts at page 1 with the current
            // text and no progress dialog. The clear button is then shown only while the box holds
            // text.
            pageNum = 1;
            loadData(false);
            if (TextUtils.isEmpty(binding.etSearch.getText().toString())){
                binding.imgClose.setVisibility(View.GONE);
            } else {
                binding.imgClose.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * An R.string id from newInstance used as the tab key. R.string.my_dynamic and
     * R.string.dynamic_center choose the load call in loadData, and any other value makes loadData
     * do nothing.
     */
    private int type;

    /**
     * Dispatches clicks by view id. For iv_sort, the tab matching the current sortType is painted
     * in main_color and the other two in C_99a before the popup opens, so the popup shows the
     * active order.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                // Setting empty text fires searchWatcher, which reloads page 1 and hides this
                // button.
                binding.etSearch.setText("");
                break;
            case R.id.iv_sort:
                switch (sortType) {
                    case 0:
                        timeTab.setTextColor(getResources().getColor(R.color.main_color));
                        zansTab.setTextColor(getResources().getColor(R.color.C_99a));
                        viewsTab.setTextColor(getResources().getColor(R.color.C_99a));
                        break;
                    case 1:
                        timeTab.setTextColor(getResources().getColor(R.color.C_99a));
                        zansTab.setTextColor(getResources().getColor(R.color.main_color));
                        viewsTab.setTextColor(getResources().getColor(R.color.C_99a));
                        break;
                    case 2:
                        timeTab.setTextColor(getResources().getColor(R.color.C_99a));
                        zansTab.setTextColor(getResources().getColor(R.color.C_99a));
                        viewsTab.setTextColor(getResources().getColor(R.color.main_color));
                        break;
                }
                showSortPopup(v);
                break;
            case R.id.btn_add_dynamic:
                Intent intent = new Intent(getContext(), AddDynamicActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_num:
                Intent messageIntent = new Intent(getContext(), DynamicMessageActivity.class);
                startActivity(messageIntent);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_list, container, false);
        selfFragment = this;
        // Registered before any load, so refresh events can arrive while the first request is
        // still pending.
        EventBus.getDefault().register(this);
        binding.setFragment(this);
        final Bundle args = getArguments();
        // Falls back to my_dynamic only when the key is absent. The bundle itself must exist,
        // which newInstance ensures.
        type = args.getInt("type", R.string.my_dynamic);
        // Both presenters must exist before the loadData call below, because loadData skips
        // silently while presenter is null.
        presenter = new DynamicListPresenter(this, (BaseActivity) getActivity());
        shareHelper = new DynamicSharePresenter(this, (BaseActivity) getActivity());
        adapter = BindingAdapter.setupLinearList(getContext(), binding.ptrFrame, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Pull-up asks for the next page, for example from page 2 to 3. If that request
                // fails, the failure callbacks step pageNum back to 2.
                pageNum++;
                loadData(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down always restarts at page 1 and shows the progress dialog.
                pageNum = 1;
                loadData(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object item, int position) {
                // The layout id doubles as the view type: DynamicListEmptyBean rows get the empty
                // layout and all other items get the post item layout.
                if (item instanceof DynamicListEmptyBean){
                    return R.layout.dynamiclist_empty_view;
                } else {
                    return R.layout.dynamic_list_item;
                }
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding v, final int position) {
                if (v instanceof  DynamicListItemBinding){
                    DynamicListItemBinding itemBinding = (DynamicListItemBinding) v;
                    // position is captured as final so the praise and share listeners below act on
                    // the row they were bound for.
                    final DynamicBean bean = (DynamicBean) adapter.getItem(position);
                    // Contrast and image posts get 2 lines of text. Text-only posts get 4.
                    if (bean.getDynamicType() == DynamicBean.TYPE_CONTRASTS){
                        itemBinding.tvContent.setMaxLines(2);
                    } else if (TextUtils.isEmpty(bean.getImages())){
                        itemBinding.tvContent.setMaxLines(4);
                    } else {
                        itemBinding.tvContent.setMaxLines(2);
                    }
                    // On the own-posts tab the publisher views are hidden and the own-post view is
                    // shown. The center tab does the reverse.
                    if (type == R.string.my_dynamic){
                        itemBinding.publisherView.setVisibility(View.GONE);
                        itemBinding.publisherInfoView.setVisibility(View.GONE);
                        itemBinding.myDynamicView.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.publisherView.setVisibility(View.VISIBLE);
                        itemBinding.publisherInfoView.setVisibility(View.VISIBLE);
                        itemBinding.myDynamicView.setVisibility(View.GONE);
                    }
                    // The type name and content are placed into the format string and parsed as
                    // HTML, so markup in the format string is rendered rather than shown as text.
                    itemBinding.tvContent.setText(Html.fromHtml(String.format(getString(R.string.format_medical_dynamic_content), bean.getDynamicTypeName(), bean.getContent())));
                    itemBinding.layoutPraise.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Praising requires a login. Without one the login screen opens and no
                            // request is sent.
                            if (LoginManager.getLoginBean() == null){
                                startActivity(new Intent(getContext(), LoginActivity.class));
                                return;
                            }
                            // A true isFabulous sends a praise and a false one cancels it.
                            // onPraiseSuccess sets the flag to false and onCancelPraiseSuccess
                            // sets it to true, so each successful tap flips which request the next
                            // tap sends.
                            praise(bean.isFabulous(), bean.getId(), position);
                        }
                    });
                    itemBinding.layoutShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showShareMenu(bean, position);
                        }
                    });
                } else if (v instanceof DynamiclistEmptyViewBinding) {
                    ((DynamiclistEmptyViewBinding) v).setFragment(selfFragment);
                }
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<DynamicBean>() {
            @Override
            public void onItemClick(View itemView, DynamicBean bean, int position) {
                // Opens the detail screen with the whole bean as an extra. The "is_my" extra is
                // added only on the own-posts tab.
                if (bean != null){
                    Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                    if (type == R.string.my_dynamic){
                        intent.putExtra("is_my",true);
                    }
                    intent.putExtra("dynamic_bean", bean);
                    startActivity(intent);
                }
            }
        });
        // The watcher is attached before the first load, and nothing here calls setText, so only
        // the explicit loadData below makes the initial request.
        binding.etSearch.addTextChangedListener(searchWatcher);
        loadData(false);
        initSortPopup();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(RefreshDataBean resultBean) {
        // Type 3 carries a DynamicBean whose praise state and zan, share and comment counts are
        // copied onto the row with the same id. Types 1 and 2 reload from page 1 without a dialog,
        // and any other type is ignored.
        if (resultBean != null) {
            if (resultBean.getType() == 3) {
                DynamicBean result = (DynamicBean) resultBean.getBean();
                if (result != null){
                    if (adapter != null && adapter.getItems() != null){
                        for (int i = 0 ; i < adapter.getItems().size(); i ++){
                            // Empty-view and footer rows are skipped so that only DynamicBean rows
                            // are cast.
                            if (!(adapter.getItem(i) instanceof DynamicBean)) continue;
                            DynamicBean bean = (DynamicBean) adapter.getItem(i);
                            if (TextUtils.equals(bean.getId(), result.getId())){
                                bean.setFabulous(result.isFabulous());
                                bean.setFormatZans(result.getFormatZans());
                                bean.setFormatShare(result.getFormatShare());
                                bean.setFormatComments(result.getFormatComments());
                                // The whole range is redrawn with payload 1 rather than just the
                                // matched row. The loop stops at the first id match.
                                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
                                break;
                            }
                        }
                        // Returns after the scan whether or not a row matched, so a type-3 event
                        // never triggers a reload.
                        return;
                    }
                }
            } else if (resultBean.getType() == 2) {
                pageNum = 1;
                loadData(false);
            } else if (resultBean.getType() == 1) {
                pageNum = 1;
                loadData(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the unread count each time the fragment resumes. refreshMyDynamic limits this
        // to the own-posts tab.
        refreshMyDynamic();
    }

    public void initSortPopup() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dynamic_list_sort_popup_window_view, null, false);
        timeTab = view.findViewById(R.id.tv_time);
        zansTab = view.findViewById(R.id.tv_zans);
        viewsTab = view.findViewById(R.id.tv_views);
        timeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab sets its sort value, restarts at page 1, reloads with the dialog and
                // closes the popup.
                sortType = 0;
                pageNum = 1;
                loadData(true);
                sortPopup.dismiss();
            }
        });
        zansTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortType = 1;
                pageNum = 1;
                loadData(true);
                sortPopup.dismiss();
            }
        });
        viewsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortType = 2;
                pageNum = 1;
                loadData(true);
                sortPopup.dismiss();
            }
        });
        sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup, or the back key, close it.
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setOutsideTouchable(true);
        sortPopup.setFocusable(true);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sortPopup.dismiss();
            }
        });
    }

    /**
     * Runs only on the own-posts tab and only after onCreateView has created the presenter. The
     * count arrives in onMessageCountLoaded.
     */
    public void refreshMyDynamic() {
        if (type == R.string.my_dynamic && presenter != null) {
            presenter.loadNewMessageCount();
        }
    }

    /**
     * Shows the bitmap from onShareImageLoaded in a bottom dialog. WeChat, circle of friends and
     * save each close the dialog first and then act on the same bitmap.
     */
    private void showShareDialog(final Bitmap bitmap) {
        final Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog2);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.share_dialog_layout2, null, false);
        ImageView pic = view.findViewById(R.id.iv_pic);
        pic.setImageBitmap(bitmap);
        view.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                shareToPlatform(SHARE_MEDIA.WEIXIN, bitmap);
            }
        });
        view.findViewById(R.id.tv_circle_of_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
            }
        });
        view.findViewById(R.id.tv_save_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                savePicture(bitmap);
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Anchored to the bottom and stretched to full screen width. showShareMenu uses the same
        // window setup.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Stores tabType under "type", the key onCreateView reads, so the fragment must be created
     * here rather than with the bare constructor.
     */
    public static DynamicListFragment newInstance(int tabType) {
        Bundle args = new Bundle();
        args.putInt("type", tabType);
        DynamicListFragment fragment = new DynamicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isPraise is the row's isFabulous value: true sends a praise and false cancels it. The
     * position is passed along so the success callback can update that row.
     */
    private void praise(boolean isPraise, String id, int position) {
        PraiseParams params = new PraiseParams();
        // Every praise sent from this list is for a dynamic.
        params.setArticleType(PraiseParams.TYPE_DYNAMIC);
        params.setArticleId(id);
        if (isPraise){
            presenter.sendPraise(params, position, true);
        } else {
            presenter.cancelPraise(params, position, true);
        }
    }

    /**
     * Bottom share dialog with two options. WeChat checks for a login and then records the share
     * as platform 0. Circle of friends records it as platform 1 with no login check. In both cases
     * the actual share starts only in onShareCountLoaded, after the record request succeeds.
     */
    private void showShareMenu(final DynamicBean bean, final int position) {
        final Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog2);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.share_dialog_layout1, null, false);
        view.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (LoginManager.getLoginBean() == null){
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                if (bean != null)
                    presenter.recordShare(0, bean.getId(), position, true);
            }
        });
        view.findViewById(R.id.tv_circle_of_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (bean != null)
                    presenter.recordShare(1, bean.getId(), position, true);
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void onPraiseSuccess(PraiseResultBean bean, int position) {
        // Skips the update if the list has shrunk since the request, for example after a refresh,
        // so that position is out of range.
        if (adapter == null || adapter.getItemCount() <= position)
            return;
        DynamicBean dynamicBean = (DynamicBean) adapter.getItem(position);
        dynamicBean.setFabulous(false);
        // Shows the count returned by the server rather than adding one locally.
        dynamicBean.setFormatZans(bean.getCount());
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
    }

    @Override
    public void onMyDynamicListFailed(int code, String message) {
        // Stops the pull indicator whether the failure was on the first page or a later one.
        binding.ptrFrame.refreshComplete();
        if (pageNum == 1){
            // On page 1, code 1007 shows the empty placeholder and sets isEmptyList. Any other
            // code shows the message and keeps the current rows, and isEmptyList keeps its
            // previous value.
            if (code == 1007){
                isEmptyList = true;
                DynamicListEmptyBean emptyBean = new DynamicListEmptyBean();
                emptyBean.setTips("小主，快去发布你的第一条动态");
                adapter.setSingleItem(emptyBean);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showLongText(getContext(), message);
            }
            adapter.notifyDataSetChanged();
            if (getActivity() instanceof DynamicListActivity){
                ((DynamicListActivity) getActivity()).setTabVisibility(type, isEmptyList ? View.GONE : View.VISIBLE);
            }
        } else {
            // A failed load-more rolls back the increment, for example from 3 to 2, so the next
            // pull asks for page 3 again.
            pageNum--;
        }
    }

    private void shareToPlatform(SHARE_MEDIA shareMedia, Bitmap bitmap) {
        // A null bitmap shares nothing and gives no feedback.
        if (bitmap != null) {
            UMImage image = new UMImage(getActivity(), bitmap);//bitmap文件
            new ShareAction(getActivity()).withMedia(image).setPlatform(shareMedia)
                    .setCallback(shareListener).share();
        }
    }

    private static final int REQUEST_STORAGE_PERMISSION = 1001;

    private void savePicture(final Bitmap bitmap) {
        // If the permission is not yet granted, this call only requests it and writes no file.
        // Saving happens only on a call where the permission is already held.
        int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        } else {
            if (bitmap != null) {
                File appDir = new File(AppPaths.picturesDir);
                if (!appDir.exists()) {
                    // mkdir creates only the last directory level, so the parent of picturesDir
                    // must already exist.
                    appDir.mkdir();
                }
                // The file name is the current time in milliseconds with a .png suffix, stored in
                // AppPaths.picturesDir.
                String fileName = System.currentTimeMillis() + ".png";
                File file = new File(appDir, fileName);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // PNG is lossless, so the quality value of 100 has no effect. The file is then
                    // announced to the gallery before the success toast shows its path.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    GalleryUtils.notifyGallery(getContext(), file.getAbsolutePath());
                    ToastUtils.showLongText(getActivity(), "保存成功" + file.getAbsolutePath());
                } catch (Exception e) {
                    ToastUtils.showLongText(getActivity(), "保存失败");
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            // The stream was already closed in the try block when that succeeded.
                            // Closing it again has no effect, so this close only matters when an
                            // exception skipped the first one.
                            fos.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    private void shareDynamic(final DynamicBean bean) {
        if (bean == null){
            return;
        }
        // Uses the post's first image as the thumbnail. With no image, or if Glide fails to load
        // it, the share still goes ahead with the default drawable.
        String path = DynamicImageUrls.buildImageUrl(bean, 0);
        if (path == null){
            shareMiniProgram(bean, null);
        } else {
            // Tied to this fragment's lifecycle and scaled to 200 by 200 pixels before it is
            // handed to shareMiniProgram.
            Glide.with(DynamicListFragment.this).asBitmap().load(path).override(200, 200).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    shareMiniProgram(bean, resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    shareMiniProgram(bean, null);
                }
            });
        }
    }

    /**
     * Builds a mini-program share to WeChat. The title is "#" plus the type name, "#", and the
     * content. The path carries the post id and the signed-in user's id and name, with
     * recommendtype fixed at 2.
     */
    private void shareMiniProgram(DynamicBean bean, Bitmap bitmap){
        UMImage image = null;
        if (bitmap == null){
            image = new UMImage(getContext(), R.drawable.content_img_kszd);//资源文件
        } else {
            image = new UMImage(getContext(), bitmap);//bitmap文件
        }

        UMMin umMin = new UMMin("https://www.medical-app.example/");
        umMin.setThumb(image);
        umMin.setTitle("#" + bean.getDynamicTypeName() + "#" + bean.getContent());
        // getLoginBean() is dereferenced without a null check. The only route here is the WeChat
        // option, which checks for a login before recording the share.
        umMin.setPath("/pages/tweet/tweet?id=" + bean.getId() + "&recommendid=" + LoginManager.getLoginBean().getUser().getId()
                + "&recommendname=" + LoginManager.getLoginBean().getUser().getName() + "&recommendtype=2");
        umMin.setUserName("MINI_PROGRAM_USER_NAME");
        new ShareAction(getActivity()).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    /**
     * Toggles the popup: it opens if hidden and closes if shown.
     */
    public void showSortPopup(View view) {
        if (!sortPopup.isShowing()) {
            // drop down below the anchor, shifted right by half the screen width
            int px = DensityUtils.getScreenWidth(getActivity());

            // The x offset is half the screen width. On a screen 1080 pixels wide, the popup drops
            // 1 pixel below the anchor and 540 pixels to the right of its left edge.
            sortPopup.showAsDropDown(view, px / 2, 1);
        } else {
            sortPopup.dismiss();
        }
    }


    /**
     * Sends the current pageNum, search text and sortType. showDialog only controls the progress
     * dialog: true for pull-to-refresh and sort changes, false for search, load-more and events.
     */
    private void loadData(boolean showDialog) {
        if (presenter != null) {
            if (type == R.string.my_dynamic) {
                presenter.loadMyDynamicList(pageNum, binding.etSearch.getText().toString(), sortType, showDialog);
            } else if (type == R.string.dynamic_center) {
                presenter.loadDynamicList(pageNum, binding.etSearch.getText().toString(), sortType, showDialog);
            }
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRequestFailed(int code, String msg) {
        // Generic request failures only show the server message. List state and pageNum are left
        // unchanged.
        ToastUtils.showLongText(getContext(), msg);
    }

    @Override
    public void onDynamicListFailed(int code, String msg) {
        binding.ptrFrame.refreshComplete();
        // Never goes below 1. A failed first page stays at 1, and a failed page 4 drops back to 3.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showLongText(getContext(), msg);
    }

    @Override
    public void onDynamicListLoaded(DynamicListBean bean) {
        binding.ptrFrame.refreshComplete();
        // A null result only stops the indicator and leaves pageNum and the rows unchanged.
        if (bean == null) return;
        pageNum = bean.getPageNum();
        // Load-more is enabled only while the server reports a next page. Otherwise only
        // pull-to-refresh remains.
        if (bean.isHasNextPage()) {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }
        if (bean.isIsFirstPage()) {
            // An empty first page with no search text shows the post-something placeholder and
            // sets isEmptyList. An empty first page with search text shows the generic empty tips
            // and leaves isEmptyList as it was.
            if (bean.getList() == null || bean.getList().size() == 0) {
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    isEmptyList = true;
                    DynamicListEmptyBean emptyBean = new DynamicListEmptyBean();
                    emptyBean.setTips("小主，快去发布你的第一条动态");
                    adapter.setSingleItem(emptyBean);
                } else {
                    adapter.setSingleItem(new EmptyTipsBean());
                }
            } else {
                isEmptyList = false;
                adapter.setItems(bean.getList());
                if (bean.isIsLastPage()) {
                    // The footer row is appended after the last page's items, on both the first
                    // page and later pages.
                    adapter.addItem(new FootTipsBean("没有更多内容啦"));
                }
            }
        } else {
            // Later pages are appended after the existing rows.
            adapter.addItems(bean.getList());
            if (bean.isIsLastPage()) {
                adapter.addItem(new FootTipsBean("没有更多内容啦"));
            }
        }
        adapter.notifyDataSetChanged();
        // The activity hides or shows this tab based on isEmptyList after each load.
        if (getActivity() instanceof DynamicListActivity){
            ((DynamicListActivity) getActivity()).setTabVisibility(type, isEmptyList ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onCancelPraiseSuccess(PraiseResultBean bean, int position) {
        if (adapter == null || adapter.getItemCount() <= position)
            return;
        DynamicBean dynamicBean = (DynamicBean) adapter.getItem(position);
        // The reverse of onPraiseSuccess: after a cancel, the flag is true again, so the next tap
        // sends a praise.
        dynamicBean.setFabulous(true);
        dynamicBean.setFormatZans(bean.getCount());
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
    }

    @Override
    public void onShareCountLoaded(ShareResultBean bean, int platform, int position) {
        if (adapter == null || adapter.getItemCount() <= position)
            return;
        DynamicBean dynamicBean = (DynamicBean) adapter.getItem(position);
        // The recorded share count is written to the row before the share proceeds.
        dynamicBean.setFormatShare(bean.getCount());
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
        // Platform 0, the WeChat option, shares a mini-program card from this class. Platform 1,
        // the circle-of-friends option, hands the post to shareHelper.
        if (platform == 0){
            shareDynamic(dynamicBean);
        } else if (platform == 1){
            shareHelper.shareDynamic(dynamicBean, true);
        }
    }

    @Override
    public void onMessageCountLoaded(DynamicMessageCountBean bean) {
        if (bean == null)
            return;
        // A positive count shows the badge with the formatted count. Zero or a negative count
        // hides it.
        if (bean.getCount() > 0) {
            binding.layoutNum.setVisibility(View.VISIBLE);
            binding.tvMessageCount.setText(String.format(getString(R.string.format_dynamic_unread_message), bean.getCount()));
        } else {
            binding.layoutNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShareImageLoaded(PicResultBean bean) {
        // The image arrives as a string that BitmapUtils converts to a bitmap for the share
        // dialog.
        showShareDialog(BitmapUtils.stringToBitmap(bean.getImage()));
    }
}
