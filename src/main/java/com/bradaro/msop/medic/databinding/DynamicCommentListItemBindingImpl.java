/*
 * Binds one comment row. setComment stores a CommentBean, raises dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the bean's formatted fields and writes avatar, content, user
 * name, like count, time and delete visibility into the views. Two bean flags choose how the row
 * looks: isFabulous picks the like view's colour and left drawable, and isDeletable shows or hides
 * the delete view. mDirtyFlags is written by setters and invalidateAll and consumed under the
 * object's lock. commentList and vLine receive no values here.
 */
package com.bradaro.msop.medic.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;

public class DynamicCommentListItemBindingImpl extends DynamicCommentListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places the views with these two ids at slots 7 and 8, after the tagged slots
        // 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.v_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    @Override
    public void setComment(@Nullable CommentBean comment) {
        this.comment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Notifies listeners of bindable property id 2, the same id that setVariable accepts.
        super.requestRebind();
    }

    public DynamicCommentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComp, @NonNull View root) {
        // There are nine slots: 0 root LinearLayout, 1 avatar, 2 user name, 3 time, 4 like count,
        // 5 content, 6 delete, 7 recycler and 8 line.
        this(bindingComp, root, mapBindings(bindingComp, root, 9, sIncludes, sViewsWithIds));
    }
    private DynamicCommentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0, (com.base.appfragment.utils.view.XCRoundImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared only on the views from slots 0 to 6. commentList and vLine were found
        // by id and are not touched here.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.deleteView.setTag(null);
        this.genlUserNameView.setTag(null);
        this.zanView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 tests, forcing every view to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 maps to setComment. Any other id returns false.
        if (2 == variableId) {
            setComment((CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter that runs during the bind
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentGetFormatZans = null;
        java.lang.String commentGetFormatGenlUserName = null;
        boolean commentIsFabulous = false;
        java.lang.String commentGetDetailCreateTimeFormated = null;
        java.lang.String genlUserAvatar = null;
        boolean commentIsDeletable = false;
        java.lang.String commentGetContent = null;
        int commentIsFabulousZanViewColor = 0;
        Drawable commentIsFabulousZanViewDrawable = null;
        // Starts at 0, which is View.VISIBLE, so the delete view is shown unless isDeletable is
        // false.
        int commentIsDeletableViewVISIBLEViewGONE = 0;
        CommentBean comment = this.comment;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null comment leaves every value at its default: null texts, not fabulous and
                // not deletable. The like view then uses C_849 with the unsel drawable, and the
                // delete view is GONE.
                if (comment != null) {
                    // read comment.formatZans
                    commentGetFormatZans = comment.getFormatZans();
                    // read comment.formatGenlUserName
                    commentGetFormatGenlUserName = comment.getFormatGenlUserName();
                    // read comment.isFabulous
                    commentIsFabulous = comment.isFabulous();
                    // read comment.detailCreateTimeFormated
                    commentGetDetailCreateTimeFormated = comment.getDetailCreateTimeFormated();
                    // read comment.genlUserAvatar
                    genlUserAvatar = comment.getGenlUserAvatar();
                    // read comment.isDeletable
                    commentIsDeletable = comment.isDeletable();
                    // read comment.content
                    commentGetContent = comment.getContent();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentIsFabulous) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentIsDeletable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read comment.isFabulous ? c_ff4 : C_849
                commentIsFabulousZanViewColor = getColorFromResource(zanView, commentIsFabulous ? R.color.c_ff4 : R.color.C_849);
                // read comment.isFabulous ? bottom_icon_xiaozan_sel : bottom_icon_xiaozan_unsel
                commentIsFabulousZanViewDrawable = getDrawableFromResource(zanView, commentIsFabulous ? R.drawable.bottom_icon_xiaozan_sel : R.drawable.bottom_icon_xiaozan_unsel);
            if (!commentIsDeletable) {
                    commentIsDeletableViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The user_icon drawable is resolved from avatarView's resources and passed to
            // loadImageWithError together with the avatar URL.
            ImageViewBindingAdapters.loadImageWithError(this.avatarView, genlUserAvatar, getDrawableFromResource(avatarView, R.drawable.user_icon));
            TextViewBindingAdapter.setText(this.contentView, commentGetContent);
            this.deleteView.setVisibility(commentIsDeletableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.genlUserNameView, commentGetFormatGenlUserName);
            // The drawable, colour and text of the like view are all set in the same pass, so they
            // always reflect the same isFabulous value.
            TextViewBindingAdapter.setDrawableLeft(this.zanView, commentIsFabulousZanViewDrawable);
            this.zanView.setTextColor(commentIsFabulousZanViewColor);
            TextViewBindingAdapter.setText(this.zanView, commentGetFormatZans);
            TextViewBindingAdapter.setText(this.timeView, commentGetDetailCreateTimeFormated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
