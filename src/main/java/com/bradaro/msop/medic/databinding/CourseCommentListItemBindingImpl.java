/*
 * Fills a course comment row from a CommentBean. The avatar URL is loaded with user_icon as the
 * error drawable, and the content, user name, like count and time go into text views. The like
 * view's left drawable and text color switch on isFabulous. setComment and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock
 * and writes the views when bit 0x1 or 0x2 is set. The reply list, reply and delete views and the
 * divider are located but not written.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class CourseCommentListItemBindingImpl extends CourseCommentListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no binding expression and get fixed slots 6 to 9; slots 0 to 5
        // hold the root and the five bound views.
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.tv_reply, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.v_line, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CourseCommentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseCommentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the time view
        // comes from slot 3 and the like view from slot 4.
        super(bindingComponent, root, 0
            , (com.base.appfragment.utils.view.XCRoundImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.userNameView.setTag(null);
        this.zanView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first rebind writes every view even before a comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is accepted; other ids return false, and a non-null value of another type
        // fails the cast.
        if (2 == variableId) {
            setComment((com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 marks the comment as changed before a rebind is requested, so the next
            // executeBindings sees the new reference.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together, so a comment set during binding leaves a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String java8CommentFormatZans = null;
        java.lang.String java8CommentFormatGenlUserName = null;
        boolean javacommentIsFabulous = false;
        com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentBean javacomment = mComment;
        int zanViewAndroidColorC_849ZanViewAndroidColorCFF4 = 0;
        java.lang.String java8CommentDetailCreateTimeFormated = null;
        java.lang.String java8CommentGenlUserAvatar = null;
        java.lang.String java8CommentContent = null;
        android.graphics.drawable.Drawable zanViewAndroidDrawableBottomIconXiaozanSelZanViewAndroidDrawableBottomIconXiaozanUnsel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null comment leaves every string null and isFabulous false, so the row gets null
            // texts and the unliked look.
            if (javacomment != null) {
                // read comment.formatZans
                java8CommentFormatZans = javacomment.getFormatZans();
                // read comment.formatGenlUserName
                java8CommentFormatGenlUserName = javacomment.getFormatGenlUserName();
                // read comment.isFabulous
                javacommentIsFabulous = javacomment.isFabulous();
                // read comment.detailCreateTimeFormated
                java8CommentDetailCreateTimeFormated = javacomment.getDetailCreateTimeFormated();
                // read comment.genlUserAvatar
                java8CommentGenlUserAvatar = javacomment.getGenlUserAvatar();
                // read comment.content
                java8CommentContent = javacomment.getContent();
            }
            // Example: a liked comment sets bits 0x8 and 0x20 and then gets the c_ff4 color and
            // bottom_icon_xiaozan_sel, while an unliked or null comment sets 0x4 and 0x10 and gets
            // C_849 and bottom_icon_xiaozan_unsel.
            if((dirtyFlags & 0x3L) != 0) {
                if(javacommentIsFabulous) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read comment.isFabulous ? @color/c_ff4 : @color/C_849
                zanViewAndroidColorC_849ZanViewAndroidColorCFF4 = javacommentIsFabulous ? getColorFromResource(zanView, R.color.c_ff4) : getColorFromResource(zanView, R.color.C_849);

                // read comment.isFabulous ? @drawable/bottom_icon_xiaozan_sel : @drawable/bottom_icon_xiaozan_unsel
                zanViewAndroidDrawableBottomIconXiaozanSelZanViewAndroidDrawableBottomIconXiaozanUnsel = javacommentIsFabulous ? getDrawableFromResource(zanView, R.drawable.bottom_icon_xiaozan_sel) : getDrawableFromResource(zanView, R.drawable.bottom_icon_xiaozan_unsel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar uses the app's loadImageWithError adapter, with user_icon, resolved from
            // the avatar view, as the fallback drawable.
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.avatarView, java8CommentGenlUserAvatar, ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.user_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, java8CommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, java8CommentFormatGenlUserName);
            // The like view gets its left drawable, color and text in the same pass, so all three
            // reflect the same isFabulous value.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.zanView, zanViewAndroidDrawableBottomIconXiaozanSelZanViewAndroidDrawableBottomIconXiaozanUnsel);
            this.zanView.setTextColor(zanViewAndroidColorC_849ZanViewAndroidColorCFF4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanView, java8CommentFormatZans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, java8CommentDetailCreateTimeFormated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): !comment.isFabulous
        flag 3 (0x8L), flag 5 (0x20L): comment.isFabulous
    flag mapping end*/
}
