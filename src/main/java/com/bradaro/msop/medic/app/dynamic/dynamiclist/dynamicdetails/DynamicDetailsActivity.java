/*
 * Shows one post ("dynamic") with its images, expert cards and a paged comment list, and lets the
 * user comment, reply, praise, delete and share. DynamicDetailsPresenter carries every request,
 * and its answers come back through the DynamicDetailsView callbacks. Those callbacks update the
 * shared dynamic bean, rebind it and post a RefreshDataBean on EventBus. The post is either taken
 * whole from the intent or fetched by url, and onDynamicLoaded finishes setup in that second case.
 * The fields replyToCommentId, replyToUserName and commentPosition are set by comment taps, read
 * by showCommentDialog and sendComment, and cleared after a successful post or reply. Sharing goes
 * from the share dialog to presenter.recordShare and on to onShareCount, whose type picks either a
 * mini program card or a generated share picture.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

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
import com.bradaro.msop.medic.app.dynamic.dynamiclist.ContrastAddVOBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicImageUrls;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicSharePresenter;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicShareView;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.ExpertAddVOBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.PicResultBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.ImageGridViewBean;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.bean.eventbusbean.RefreshDataBean;
import com.bradaro.msop.medic.base.picture.ApiUrls;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityDynamicDetailsBinding;
import com.bradaro.msop.medic.databinding.CommentReplyListItemBinding;
import com.bradaro.msop.medic.databinding.DynamicCommentListItemBinding;
import com.bradaro.msop.medic.databinding.DynamicContrastListItemBinding;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.mine.myhomepage.MyHomePageActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements two views. DynamicDetailsView receives post, comment, praise and share-count results,
 * and DynamicShareView receives the generated share picture from DynamicSharePresenter.
 */
public class DynamicDetailsActivity extends BaseActivity implements DynamicDetailsView, DynamicShareView {

    /**
     * Request code passed to requestPermissions when savePicture finds storage write permission
     * missing.
     */
    private static final int REQUEST_CODE_WRITE_STORAGE = 1001;

    private ActivityDynamicDetailsBinding binding;
    private DynamicDetailsPresenter presenter;
    private BindingAdapter commentAdapter;
    private DynamicSharePresenter shareDynamicPresenter;

    /**
     * Last comment page number reported by the server. It is reset to 1 before any full reload,
     * and load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * Null until it arrives through the "dynamic_bean" extra or onDynamicLoaded, so most handlers
     * check it before use.
     */
    private DynamicBean dynamic;
    /**
     * Set to true only in onDynamicLoaded, when the logged-in user's id equals the post's userId.
     * It decides which comment and reply taps open a reply dialog.
     */
    private boolean isOwner = false;
    /**
     * When non-null, sendComment replies to this comment id instead of posting a new top-level
     * comment. It also switches the dialog hint to the reply format.
     */
    private String replyToCommentId;
    private String replyToUserName;
    /**
     * Adapter row of the comment being replied to. onReplySent receives it back and appends the
     * new reply to that row; -1 means no row.
     */
    private int commentPosition;

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        // The presenters are built before the lists are set up, and the list handlers read dynamic
        // only when they run, so the lists can exist before the post is known.
        binding = (ActivityDynamicDetailsBinding) viewDataBinding;
        presenter = new DynamicDetailsPresenter(this, this);
        shareDynamicPresenter = new DynamicSharePresenter(this, this);

        // Runs before initContent so the image list's right margin is in place before any images
        // are bound.
        fitImageListMargin();
        initCommentList();

        // There are two ways in. A full bean from the intent is shown at once and counted as a
        // view. With only a "url" extra, the presenter loads the post and onDynamicLoaded does the
        // rest of the setup.
        dynamic = (DynamicBean) getIntent().getSerializableExtra("dynamic_bean");
        if (dynamic != null) {
            binding.setDynamic(dynamic);
            initContent();
            initExperts();
            presenter.recordView(dynamic.getId());
        } else {
            String url = getIntent().getStringExtra("url");
            presenter.loadDynamic(url);
        }
        // The "is_my" extra swaps in the owner's bottom bar. Without the extra, both layouts keep
        // their visibility from the layout file.
        if (getIntent().getBooleanExtra("is_my", false)) {
            binding.layoutMy.setVisibility(View.VISIBLE);
            binding.layoutOther.setVisibility(View.GONE);
        }
        // Long press copies the dynamic's text
        binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("Label", binding.tvContent.getText()));
                ToastUtils.showLongResource(DynamicDetailsActivity.this, R.string.copy_success);
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });
    }

    /**
     * Sets up the pull-to-refresh comment list and its row binding. Each bound row builds its own
     * nested reply list and wires the tap handlers that fill in the reply target fields.
     */
    private void initCommentList() {
        // Pull-down resets page to 1 and reloads as a refresh. Pull-up asks for the next page,
        // which onCommentListLoaded then appends.
        commentAdapter = BindingAdapter.setupLinearList(this, binding.ptrFrame, binding.commentRecyclerView, new PtrDefaultHandler2() {
                    @Override
                    public void onLoadMoreBegin(PtrFrameLayout frame) {
                        // The next page is requested without advancing page; the response then
                        // sets page to the server's value.
                        if (dynamic != null) {
                            presenter.loadComments(page + 1, dynamic.getId(), false);
                        }
                    }

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        page = 1;
                        loadComments(true);
                    }
                },
                new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object item, int position) {
                        return R.layout.dynamic_comment_list_item;
                    }
                });
        commentAdapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding viewDataBinding, int position) {
                // Guards the cast, since every item is expected to use dynamic_comment_list_item.
                if (!(viewDataBinding instanceof DynamicCommentListItemBinding)) {
                    return;
                }
                DynamicCommentListItemBinding itemBinding = (DynamicCommentListItemBinding) viewDataBinding;
                CommentBean comment = (CommentBean) commentAdapter.getItem(position);
                // The divider is hidden only under the last row. For example, with 5 comments the
                // row at position 4 has no vLine.
                if (position == commentAdapter.getItemCount() - 1) {
                    itemBinding.vLine.setVisibility(View.GONE);
                } else {
                    itemBinding.vLine.setVisibility(View.VISIBLE);
                }
                // Deleting needs confirmation. A confirmed delete goes through
                // presenter.deleteComment to onCommentDeleted, which lowers the count and reloads
                // from page 1.
                itemBinding.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog(getString(R.string.hint_comment_delete),
                                "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.deleteComment(comment.getId(), true);
                                    }
                                });

                    }
                });
                // The comment's current isFabulous flag decides between praising and cancelling a
                // praise.
                itemBinding.zanView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position lets onPraised update this row.
                        praise(comment.isFabulous(), PraiseParams.TYPE_COMMENT, comment.getId(), position);
                    }
                });
                // The nested reply list is shown only when the comment has at least one reply. A
                // new adapter is set up on every bind of the row.
                if (comment.getReplies() != null && comment.getReplies().size() > 0) {
                    itemBinding.commentList.setVisibility(View.VISIBLE);
                    // Passes a null frame and handler, so the nested list has no pull-to-refresh
                    // or load-more.
                    final BindingAdapter replyAdapter = BindingAdapter.setupLinearList(DynamicDetailsActivity.this,
                            null, itemBinding.commentList,
                            null,
                            new BindingAdapter.ViewTypeResolver() {
                                @Override
                                public int resolveViewType(Object item, int itemPosition) {
                                    return R.layout.comment_reply_list_item;
                                }
                            });
                    replyAdapter.setBindListener(new BindingAdapter.BindListener() {
                        @Override
                        public void onBind(ViewDataBinding replyBinding, int replyPosition) {
                            if (!(replyBinding instanceof CommentReplyListItemBinding)) {
                                return;
                            }
                            CommentReplyListItemBinding replyItemBinding = (CommentReplyListItemBinding) replyBinding;
                            CommentReplyBean reply = (CommentReplyBean) replyAdapter.getItem(replyPosition);
                            // When the reply's author is the post's author, the format receives
                            // the fixed literal label, then the commenter's name, then the
                            // content. Otherwise it receives the reply author's name, then the
                            // label, then the content. The result is parsed as HTML.
                            if (dynamic != null) {
                                if (TextUtils.equals(dynamic.getUserId(), reply.getGenlUserId())) {
                                    replyItemBinding.contentView.setText(Html.fromHtml(String.format(getString(R.string.format_comment_reply_content),
                                            "作者", comment.getFormatGenlUserName(), reply.getContent())));

                                } else {
                                    replyItemBinding.contentView.setText(Html.fromHtml(String.format(getString(R.string.format_comment_reply_content),
                                            reply.getFormatGenlUserName(), "作者", reply.getContent())));
                                }
                            }
                        }
                    });
                    // Tapping a reply requires a login. The owner replies to the parent comment
                    // under the commenter's name. The non-owner who wrote the parent comment
                    // replies to its first reply's id under the fixed label. Any other user's tap
                    // does nothing.
                    replyAdapter.setItemClickListener(new BindingAdapter.OnItemClickListener<CommentReplyBean>() {
                        @Override
                        public void onItemClick(View view, CommentReplyBean entity, int replyPosition) {
                            if (LoginManager.getLoginBean() == null) {
                                return;
                            }
                            if (isOwner) {
                                // Uses the outer row's position, not replyPosition, because
                                // onReplySent appends to the parent comment's reply list.
                                commentPosition = position;
                                replyToCommentId = comment.getId();
                                replyToUserName = comment.getFormatGenlUserName();
                                showCommentDialog();
                            } else if (TextUtils.equals(comment.getGenlUserId(), LoginManager.getLoginBean().getUser().getId())) {
                                commentPosition = position;
                                replyToCommentId = comment.getReplies().get(0).getId();
                                replyToUserName = "作者";
                                showCommentDialog();
                            }


                        }
                    });
                    replyAdapter.setItems(comment.getReplies());
                    replyAdapter.notifyDataSetChanged();
                } else {
                    itemBinding.commentList.setVisibility(View.GONE);
                }

            }
        });
        // Tapping a top-level comment requires a login. The owner can reply to anyone's comment
        // except their own. A non-owner can act only on their own comment, and only if it already
        // has replies; the reply then targets the first reply's id.
        commentAdapter.setItemClickListener(new BindingAdapter.OnItemClickListener<CommentBean>() {
            @Override
            public void onItemClick(View view, CommentBean entity, final int position) {
                if (LoginManager.getLoginBean() == null) {
                    return;
                }
                if (isOwner) {
                    if (!TextUtils.equals(entity.getGenlUserId(),
                            LoginManager.getLoginBean().getUser().getId())) {
                        commentPosition = position;
                        replyToCommentId = entity.getId();
                        replyToUserName = entity.getFormatGenlUserName();
                        showCommentDialog();
                    }
                } else if (TextUtils.equals(entity.getGenlUserId(), LoginManager.getLoginBean().getUser().getId())) {
                    if(entity.getReplies() != null && entity.getReplies().size() > 0) {
                        commentPosition = position;
                        replyToCommentId = entity.getReplies().get(0).getId();
                        replyToUserName = "作者";
                        showCommentDialog();
                    }

                }
            }
        });
    }

    /**
     * Adds a right margin equal to the screen width left over after two 177dp columns. Example: a
     * 1080px screen at density 3 gives 1080 - 1062 = 18px. When nothing is left over the margin is
     * untouched. The layout params must be LinearLayout.LayoutParams or the cast fails.
     */
    private void fitImageListMargin() {
        int screenWidth = DensityUtils.getScreenWidth(this);

        int spaceWidth = screenWidth - DensityUtils.dp2px(this, 177 * 2);
        if (spaceWidth > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.imageRecyclerView.getLayoutParams();
            params.rightMargin = spaceWidth;
            binding.imageRecyclerView.setLayoutParams(params);
        }
    }

    /**
     * Builds the media area from the post type. Contrast posts get a list of image pairs. Other
     * posts get one large image or a 3-column grid, parsed from a comma-separated image string.
     */
    private void initContent() {
        // Contrasts show before/after image pairs
        if (dynamic.getDynamicType() == DynamicBean.TYPE_CONTRASTS) {
            // Each contrast item holds an up image and a down image, shown side by side.
            final BindingAdapter contrastAdapter = BindingAdapter.setupLinearList(this,
                    null,
                    binding.imageRecyclerView, null,
                    new BindingAdapter.ViewTypeResolver() {
                        @Override
                        public int resolveViewType(Object item, int position) {
                            return R.layout.dynamic_contrast_list_item;
                        }
                    });
            contrastAdapter.setBindListener(new BindingAdapter.BindListener() {
                @Override
                public void onBind(ViewDataBinding viewDataBinding, int position) {
                    if (!(viewDataBinding instanceof DynamicContrastListItemBinding)) {
                        return;
                    }
                    DynamicContrastListItemBinding itemBinding = (DynamicContrastListItemBinding) viewDataBinding;
                    final ContrastAddVOBean contrast = (ContrastAddVOBean) contrastAdapter.getItem(position);
                    // Both taps open the browser with the same two-url list. The left image starts
                    // at position 0 and the right image at position 1.
                    itemBinding.leftImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> pics = new ArrayList<>();
                            pics.add(ApiUrls.buildImageUrl(contrast.getImgUp()));
                            pics.add(ApiUrls.buildImageUrl(contrast.getImgDown()));
                            Intent intent = new Intent(context, ImageBrowserActivity.class);
                            intent.putExtra("position", 0);
                            intent.putStringArrayListExtra("picsList", pics);
                            intent.putStringArrayListExtra("smallList", pics);
                            startActivityForResult(intent, 4);
                        }
                    });
                    itemBinding.rightImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> pics = new ArrayList<>();
                            pics.add(ApiUrls.buildImageUrl(contrast.getImgUp()));
                            pics.add(ApiUrls.buildImageUrl(contrast.getImgDown()));
                            Intent intent = new Intent(context, ImageBrowserActivity.class);
                            intent.putExtra("position", 1);
                            intent.putStringArrayListExtra("picsList", pics);
                            intent.putStringArrayListExtra("smallList", pics);
                            startActivityForResult(intent, 4);
                        }
                    });
                }
            });

            contrastAdapter.setItems(dynamic.getContrasts());
            contrastAdapter.notifyDataSetChanged();
        } else {
            // A null or empty image string gives no beans. "a.jpg,b.jpg" gives two.
            final List<ImageGridViewBean> beans = new ArrayList<>();
            if (!TextUtils.isEmpty(dynamic.getImages())) {
                String[] imgs = dynamic.getImages().split(",");
                for (int i = 0; i < imgs.length; i++) {
                    beans.add(new ImageGridViewBean(imgs[i]));
                }
            }

            // Exactly one image uses the single ImageView, loaded at 285dp square with a fallback
            // drawable on error. Zero images or several go to the grid, so zero gives an empty
            // grid.
            if (beans.size() == 1) {
                binding.singleImage.setVisibility(View.VISIBLE);
                binding.imageRecyclerView.setVisibility(View.GONE);

                Glide.with(this)
                        .asBitmap()
                        .load(beans.get(0).getImageUrl())
                        .override(DensityUtils.dp2px(this, 285), DensityUtils.dp2px(this, 285))
                        .error(R.drawable.content_img_xq)
                        .into(binding.singleImage);
                // Opens the browser with a one-item list and no position extra.
                binding.singleImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> pics = new ArrayList<>();
                        pics.add(beans.get(0).getImageUrl());
                        Intent intent = new Intent(context, ImageBrowserActivity.class);
                        intent.putStringArrayListExtra("picsList", pics);
                        intent.putStringArrayListExtra("smallList", pics);
                        startActivityForResult(intent, 4);
                    }
                });
            } else {
                binding.singleImage.setVisibility(View.GONE);
                binding.imageRecyclerView.setVisibility(View.VISIBLE);

                // A grid with 3 columns.
                final BindingAdapter adapter = BindingAdapter.setupGridList(this, null,
                        binding.imageRecyclerView, null,
                        new BindingAdapter.ViewTypeResolver() {
                            @Override
                            public int resolveViewType(Object item, int position) {
                                return R.layout.medical_dynamic_list_sub_item;
                            }
                        }, 3);
                // Sends every image url with the tapped index, so the browser opens on that image
                // and can swipe to the others.
                adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<ImageGridViewBean>() {
                    @Override
                    public void onItemClick(View view, ImageGridViewBean entity, int position) {
                        ArrayList<String> pics = new ArrayList<>();
                        for (ImageGridViewBean bean : beans) {
                            pics.add(bean.getImageUrl());
                        }
                        Intent intent = new Intent(context, ImageBrowserActivity.class);
                        intent.putExtra("position", position);
                        intent.putStringArrayListExtra("picsList", pics);
                        intent.putStringArrayListExtra("smallList", pics);
                        startActivityForResult(intent, 4);
                    }
                });
                adapter.setItems(beans);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Sets up a 2-column expert grid. Tapping an expert copies their avatar, id, name and title
     * into a DoctorDetailsBean and opens MyHomePageActivity with it. It is called from both
     * initBinding and onDynamicLoaded.
     */
    private void initExperts() {
        BindingAdapter adapter = BindingAdapter.setupGridList(this,
                null,
                binding.docRecyclerView,
                null,
                new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object item, int position) {
                        return R.layout.dynamic_doc_list_item;
                    }
                }, 2);
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<ExpertAddVOBean>() {
            @Override
            public void onItemClick(View view, ExpertAddVOBean entity, int position) {
                DoctorDetailsBean data = new DoctorDetailsBean();
                data.setAvatar(entity.getExpertHeadImgUrl());
                data.setId(entity.getExpertId());
                data.setName(entity.getExpertName());
                data.setDegreeName(entity.getExpertTitle());
                startActivity(new Intent(context, MyHomePageActivity.class)
                        .putExtra("doctor_details_bean", data));
            }
        });

        if (dynamic != null) {
            adapter.setItems(dynamic.getExperts());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles clicks on the screen's controls, dispatched by view id.
     */
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_top_share:
                showShareDialog();
                break;
            case R.id.tv_delete:
                // A confirmed delete leads to onDynamicDeleted, which closes the screen.
                showConfirmDialog(getString(R.string.hint_dynamic_delete),
                        "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dynamic != null) {
                                    presenter.deleteDynamic(dynamic.getId());
                                }

                            }
                        });
                break;
            case R.id.tv_praise:
                if (dynamic != null) {
                    // Praises the dynamic itself. Position -1 tells the callback to update the
                    // header.
                    praise(dynamic.isFabulous(), PraiseParams.TYPE_DYNAMIC, dynamic.getId(), -1);
                }
                break;
            case R.id.tv_comment:
                // Opens the dialog with whatever reply target is currently set, or as a new
                // comment if none is.
                showCommentDialog();
                break;
            // Sends the inline field's trimmed text. Empty text only shows a toast.
            case R.id.tv_send:
                String comment = binding.tvComment.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtils.showLongText(context, "评论内容不能为空");
                    return;
                }
                sendComment(comment);
                break;
            default:
                break;
        }
    }

    /**
     * Source is always 1. A set reply target sends a reply and keeps the row position for
     * onReplySent. Otherwise it posts a top-level comment on the post. Nothing is sent when there
     * is no reply target and dynamic is null.
     */
    private void sendComment(String comment) {
        if (!TextUtils.isEmpty(comment)) {
            CommentParams params = new CommentParams();
            params.setSource(1);
            params.setContent(comment);
            if (replyToCommentId != null) {
                params.setCommentId(replyToCommentId);
                presenter.replyComment(params, commentPosition, true);
            } else if (dynamic != null) {
                params.setDynamicId(dynamic.getId());
                presenter.postComment(params, true);
            }
        }
    }

    /**
     * Only onStart acts: it hides the loading indicator once the share hands off. Result, error
     * and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            hideLoading();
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

    /**
     * Requests the current page. It does nothing while dynamic is null; callers set page first.
     */
    private void loadComments(boolean isRefresh) {
        if (dynamic != null) {
            presenter.loadComments(page, dynamic.getId(), isRefresh);
        }
    }

    /**
     * Shows a bottom, full-width comment dialog whose text is kept in step with the inline
     * tvComment. The dialog is prefilled from tvComment when it opens, and its text is copied back
     * when it closes.
     */
    private void showCommentDialog() {
        final Dialog dialog = new Dialog(this, R.style.custom_comment_dialog);
        View v = LayoutInflater.from(this)
                .inflate(R.layout.dynamic_comment_dialog_layout, null, false);
        final EditText commentText = v.findViewById(R.id.et_comment);
        final TextView sendView = v.findViewById(R.id.tv_send);
        // The hint names the person being replied to when a reply target is set.
        if (replyToCommentId != null) {
            commentText.setHint(String.format(getString(R.string.format_reply), replyToUserName));
        } else {
            commentText.setHint(R.string.hint_dynamic_comment);
        }
        // The send button is enabled only while the trimmed text is non-empty.
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String comment = s.toString().trim();
                sendView.setEnabled(!TextUtils.isEmpty(comment));

            }
        });

        // The cursor is put at the end. The selection uses the same trimmed string that was set,
        // so its length is always a valid index.
        commentText.setText(binding.tvComment.getText().toString().trim());
        commentText.setSelection(binding.tvComment.getText().toString().trim().length());
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = commentText.getText().toString().trim();
                // Because the text is non-empty here, the dismiss listener keeps the reply target
                // that sendComment is about to use.
                if (!TextUtils.isEmpty(comment)) {
                    dialog.dismiss();
                    sendComment(comment);
                }

            }
        });
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing with empty text drops the reply target, so the next dialog starts as a
                // new top-level comment.
                String comment = commentText.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    commentPosition = -1;
                    replyToCommentId = null;
                    replyToUserName = null;
                }
                // The keyboard is hidden explicitly only on API 23 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //hide keyboard
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Copies the draft back to the inline field. onCommentPosted and onReplySent clear
                // it after a successful send.
                binding.tvComment.setText(comment);
            }
        });
        dialog.show();
    }

    /**
     * Both choices first record a share with type 0 or 1. The presenter returns that type in
     * onShareCount, and onShareCount decides how the share actually happens.
     */
    private void showShareDialog() {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View v = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout1, null, false);
        v.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (dynamic != null) {
                    presenter.recordShare(0, dynamic.getId(), true);
                }
            }
        });

        v.findViewById(R.id.tv_circle_of_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (dynamic != null) {
                    presenter.recordShare(1, dynamic.getId(), true);
                }
            }
        });
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * isCancel is the current praised state: an already praised item is un-praised. type is
     * PraiseParams.TYPE_DYNAMIC or TYPE_COMMENT. Position -1 marks the dynamic rather than a comment row.
     */
    private void praise(boolean isCancel, int type, String articleId, int position) {
        PraiseParams params = new PraiseParams();
        params.setArticleType(type);
        params.setArticleId(articleId);
        // The presenter echoes position back: onPraised answers a praise and onPraiseToggled
        // answers a cancel.
        if (isCancel) {
            presenter.cancelPraise(params, position, true);
        } else {
            presenter.praise(params, position, true);
        }
    }

    /**
     * Posts a RefreshDataBean built with 2 so listeners can refresh, then closes the screen.
     */
    @Override
    public void onDynamicDeleted(StringResultBean value) {
        ToastUtils.showLongResource(context, R.string.delete_success);
        EventBus.getDefault().post(new RefreshDataBean<>(2));
        finish();
    }

    /**
     * Clears the reply target and the inline field. Then it raises the comment count by one (for
     * example 7 becomes 8, formatted as "8"), rebinds, broadcasts the updated post and reloads
     * comments from page 1.
     */
    @Override
    public void onCommentPosted(StringResultBean value) {
        ToastUtils.showLongResource(this, R.string.comment_success);
        commentPosition = -1;
        replyToCommentId = null;
        replyToUserName = null;
        binding.tvComment.setText(null);
        binding.tvComment.setHint(R.string.hint_dynamic_comment);
        if (dynamic != null) {
            dynamic.setComments(dynamic.getComments() + 1);
            dynamic.setFormatComments(String.valueOf(dynamic.getComments()));
            binding.setDynamic(dynamic);
            EventBus.getDefault().post(new RefreshDataBean<>(3, dynamic));
        }
        page = 1;
        loadComments(false);
    }

    /**
     * Appends the returned reply to the comment at position, creating its reply list if it is
     * null. There is no full reload. An out-of-range position or a null reply changes nothing in
     * the list.
     */
    @Override
    public void onReplySent(CommentReplyBean value, int position) {
        ToastUtils.showLongResource(this, R.string.reply_success);
        commentPosition = -1;
        replyToCommentId = null;
        replyToUserName = null;
        binding.tvComment.setText(null);
        binding.tvComment.setHint(R.string.hint_dynamic_comment);
        if (position != -1 && value != null) {
            if (commentAdapter != null && commentAdapter.getItemCount() > position) {
                CommentBean comment = (CommentBean) commentAdapter.getItem(position);
                List<CommentReplyBean> replies = comment.getReplies();
                if (replies == null) {
                    replies = new ArrayList<>();
                }
                replies.add(value);
                comment.setReplies(replies);
                // Notifies every row with payload 1, not just the changed one.
                commentAdapter.notifyItemRangeChanged(0, commentAdapter.getItemCount(), 1);
            }
        }
    }

    /**
     * Ends the pull indicator even when the result is null. The page comes from the server.
     * Load-more is enabled only while hasNextPage is true. The first page replaces the list and
     * later pages append. For example, page 3 with no next page appends and leaves refresh-only
     * mode.
     */
    @Override
    public void onCommentListLoaded(CommentListBean value) {
        binding.ptrFrame.refreshComplete();
        if (value == null) {
            return;
        }
        page = value.getPageNum();
        if (value.isHasNextPage()) {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }
        if (value.isIsFirstPage()) {
            commentAdapter.setItems(value.getList());
        } else {
            commentAdapter.addItems(value.getList());
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Lowers the comment count by one (for example 8 becomes 7), broadcasts the post and reloads
     * from page 1, since later rows have shifted.
     */
    @Override
    public void onCommentDeleted(StringResultBean value) {
        ToastUtils.showLongResource(this, R.string.delete_success);
        if (dynamic != null) {
            dynamic.setComments(dynamic.getComments() - 1);
            dynamic.setFormatComments(String.valueOf(dynamic.getComments()));
            binding.setDynamic(dynamic);
            EventBus.getDefault().post(new RefreshDataBean<>(3, dynamic));
        }
        page = 1;
        loadComments(false);
    }

    /**
     * Position -1 updates the post header and broadcasts the post. Any other in-range position
     * marks that comment as praised. Either way, the count shown is the one the server returned.
     */
    @Override
    public void onPraised(PraiseResultBean value, int position) {
        if (position != -1) {
            if (commentAdapter != null && commentAdapter.getItemCount() > position) {
                CommentBean comment = (CommentBean) commentAdapter.getItem(position);
                comment.setFabulous(true);
                comment.setFormatZans(value.getCount());
                commentAdapter.notifyItemRangeChanged(0, commentAdapter.getItemCount(), 1);
            }
        } else if (dynamic != null) {
            dynamic.setFabulous(true);
            dynamic.setFormatZans(value.getCount());
            binding.setDynamic(dynamic);
            EventBus.getDefault().post(new RefreshDataBean<>(3, dynamic));
        }
    }

    /**
     * Mirrors onPraised for a cancelled praise: the flag is cleared and the server's new count is
     * shown.
     */
    @Override
    public void onPraiseToggled(PraiseResultBean value, int position) {
        if (position != -1) {
            if (commentAdapter != null && commentAdapter.getItemCount() > position) {
                CommentBean comment = (CommentBean) commentAdapter.getItem(position);
                comment.setFabulous(false);
                comment.setFormatZans(value.getCount());
                commentAdapter.notifyItemRangeChanged(0, commentAdapter.getItemCount(), 1);
            }
        } else if (dynamic != null) {
            dynamic.setFabulous(false);
            dynamic.setFormatZans(value.getCount());
            binding.setDynamic(dynamic);
            EventBus.getDefault().post(new RefreshDataBean<>(3, dynamic));
        }
    }

    /**
     * Ends the pull indicator so a failed load does not leave it spinning, then shows the message.
     */
    @Override
    public void onError(int requestCode, String value) {
        binding.ptrFrame.refreshComplete();
        ToastUtils.showLongText(this, value);
    }

    @Override
    public void showError(String value) {
        ToastUtils.showLongText(this, value);
    }

    /**
     * Loads the post's first image at 200x200 as the mini program thumbnail. If there is no image
     * url or the load fails, shareMiniProgram gets null and uses the default drawable.
     */
    private void loadShareBitmap() {
        if (dynamic == null) {
            return;
        }
        String imgUrl = DynamicImageUrls.buildImageUrl(dynamic, 0);
        if (imgUrl == null) {
            shareMiniProgram(null);
            return;
        }
        Glide.with(this).asBitmap()
                .load(imgUrl)
                .override(200, 200)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        shareMiniProgram(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        shareMiniProgram(null);
                    }
                });
    }

    /**
     * Builds a WeChat mini program card. The title is "#" + type name + "#" + content, so type
     * "Case" and content "Hi" give "#Case#Hi". Callers reach this only with dynamic set.
     */
    private void shareMiniProgram(Bitmap resource) {
        UMImage image = resource == null ? new UMImage(this, R.drawable.content_img_kszd)
                : new UMImage(this, resource);

        UMMin umMin = new UMMin("https://www.share.example/");
        umMin.setThumb(image);
        umMin.setTitle("#" + dynamic.getDynamicTypeName() + "#" + dynamic.getContent());

        // Mini program page path, with the logged-in user as recommender
        String path = "/pages/tweet/tweet?id=" + dynamic.getId();
        // When logged in, the path gets the user's id and name as recommender plus
        // recommendtype=2. For example, id 42 becomes
        // "/pages/tweet/tweet?id=42&recommendid=<id>&recommendname=<name>&recommendtype=2".
        // Without a login it stays the bare path.
        umMin.setPath(LoginManager.getLoginBean() != null
                ? path + "&recommendid=" + LoginManager.getLoginBean().getUser().getId() + "&recommendname="
                + LoginManager.getLoginBean().getUser().getName() + "&recommendtype=2" : path);
        // Mini program original id
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        new ShareAction(this).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    /**
     * The server returns the share picture as a string, which BitmapUtils decodes to a bitmap. A
     * null result is ignored.
     */
    @Override
    public void onShareImageLoaded(PicResultBean result) {
        if (result == null) {
            return;
        }
        showSharePicDialog(BitmapUtils.stringToBitmap(result.getImage()));
    }

    /**
     * Previews the share picture with WeChat, Moments, save and close actions. Each action
     * dismisses the dialog first and then uses the same bitmap.
     */
    private void showSharePicDialog(Bitmap bitmap) {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View v = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout2, null, false);
        ((ImageView) v.findViewById(R.id.iv_pic)).setImageBitmap(bitmap);
        v.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                shareImage(SHARE_MEDIA.WEIXIN, bitmap);
            }
        });
        v.findViewById(R.id.tv_circle_of_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
            }
        });
        v.findViewById(R.id.tv_save_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                savePicture(bitmap);
            }
        });
        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * A null bitmap, for example one that failed to decode, makes this do nothing.
     */
    private void shareImage(SHARE_MEDIA media, Bitmap bitmap) {
        if (bitmap != null) {
            UMImage image = new UMImage(this, bitmap);
            new ShareAction(this).withMedia(image).setPlatform(media).setCallback(shareListener).share();
        }
    }

    /**
     * Without write permission it only asks for it and returns, and nothing here retries, so the
     * user taps save again. With permission it writes a PNG named after the current millisecond
     * time, then notifies the gallery and shows the path. Any exception shows the failure toast.
     */
    private void savePicture(Bitmap bitmap) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    REQUEST_CODE_WRITE_STORAGE);
            return;
        }
        if (bitmap != null) {
            // Only the last directory level is created when missing.
            File dir = new File(AppPaths.picturesDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(dir, fileName);
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
                GalleryUtils.notifyGallery(this, file.getAbsolutePath());
                ToastUtils.showLongText(this, "保存成功" + file.getAbsolutePath());
            } catch (Exception e) {
                ToastUtils.showLongText(this, "保存失败");
                e.printStackTrace();
            }
        }
    }

    /**
     * Finishes setup when the post was loaded by url. It stores and binds the bean, works out
     * ownership, builds the media and experts, and loads the first comment page. A null bean
     * leaves the screen empty.
     */
    @Override
    public void onDynamicLoaded(DynamicBean bean) {
        if (bean != null) {
            dynamic = bean;
            binding.setDynamic(dynamic);
            if (LoginManager.getLoginBean() != null
                    && TextUtils.equals(dynamic.getUserId(), LoginManager.getLoginBean().getUser().getId())) {
                isOwner = true;
            }
            initContent();
            initExperts();
            page = 1;
            loadComments(false);
        }
    }

    /**
     * Shows the server's share count and broadcasts the post. Type 0 then shares a mini program
     * card. Type 1 asks DynamicSharePresenter for a share picture, which arrives in
     * onShareImageLoaded.
     */
    @Override
    public void onShareCount(ShareResultBean result, int type) {
        if (dynamic != null) {
            dynamic.setFormatShare(result.getCount());
            binding.setDynamic(dynamic);
            EventBus.getDefault().post(new RefreshDataBean<>(3, dynamic));
            if (type == 0) {
                loadShareBitmap();
            } else if (type == 1) {
                shareDynamicPresenter.shareDynamic(dynamic, true);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Also reached from shareListener.onStart once a share begins.
        super.hideLoading();
    }

    @Override
    protected int getLayoutId() {
        // Must be the layout that generates ActivityDynamicDetailsBinding, because initBinding
        // casts to that class.
        return R.layout.activity_dynamic_details;
    }

    /**
     * Left empty, so presenter requests show no loading indicator on this screen.
     */
    @Override
    public void showLoading() {
    }

    public void onLoadFinish() {
    }
}
