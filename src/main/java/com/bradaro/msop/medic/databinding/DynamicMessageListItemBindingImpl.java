/*
 * Binds one dynamic-message object to a list row: the setter records which input changed in a bit
 * mask, asks the binding framework for a rebind, and the later executeBindings pass reads the
 * object's getters and writes four views. Setters and invalidateAll only set bits in mDirtyFlags
 * under the instance lock, while executeBindings takes and clears those bits under the same lock
 * before touching any view. Reading and clearing at once means a setter that runs during a pass
 * marks the next pass. A null object is allowed and simply empties the row.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;

/**
 * Shows one DynamicMessageBean as a row. nameView gets content, timeView gets the formatted
 * commenter name, countView gets createTimeFormat, and headImage gets the image.
 */
public class DynamicMessageListItemBindingImpl extends DynamicMessageListItemBinding  {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no id-only views to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns an array of 5 slots, one per tagged view, where slot 0 is the root
     * LinearLayout and slots 1 to 4 are handed to the base class as its public view fields.
     */
    public DynamicMessageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DynamicMessageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.appfragment.utils.view.XCRoundRectImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag that mapBindings used to locate each view leaves the views free of
        // binding tags once their references are stored in fields.
        this.headImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then forces a first
        // full bind, so the row is filled with empty values even before any message object is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The mask is replaced by 0x2, not ORed into it, and because executeBindings tests with mask
     * 0x3, this bit refreshes every view just as a new message object would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The field starts with all bits set and invalidateAll leaves 0x2, so a fresh binding reports
     * pending work until its first executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted; the false returned for any other id tells the caller this
     * layout has no such variable, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setDynamicMessageBean((com.bradaro.msop.medic.app.dynamic.message.DynamicMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The object is stored before bit 0x1 is set, so a pass that follows always sees the new
     * reference; requestRebind lets several quick sets share a single pass.
     */
    @Override
    public void setDynamicMessageBean(@Nullable com.bradaro.msop.medic.app.dynamic.message.DynamicMessageBean DynamicMessageBean) {
        this.mDynamicMessageBean = DynamicMessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The base was built with a local field count of 0, so nothing is observed and no field change
     * can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means bits a setter adds during this
        // pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bradaro.msop.medic.app.dynamic.message.DynamicMessageBean dynamicMessageBean = mDynamicMessageBean;
        int dynamicMessageBeanType = 0;
        java.lang.String commentUserName = null;
        boolean dynamicMessageBeanDynamicImageEmptyJavaLangString0 = false;
        java.lang.String dynamicMessageBeanCreateTimeFormat = null;
        java.lang.String dynamicMessageBeanFormatDynamicImage = null;
        int dynamicMessageBeanDynamicImageEmptyJavaLangStringViewVISIBLEViewGONE = 0;
        boolean dynamicMessageBeanTypeEquals1Int0 = false;
        java.lang.String dynamicMessageBeanDynamicImage = null;
        java.lang.String commentUserNameTimeViewAndroidStringFormatCommentUserName = null;
        java.lang.String dynamicMessageBeanContent = null;

        // Bit 0x1 (new object) or 0x2 (full invalidate) is enough to recompute every value; no
        // view depends on only one of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object, type stays 0, the strings stay null, TextUtils.isEmpty(null)
                // is true, and so the image is hidden and the reply-format text is chosen.
                if (dynamicMessageBean != null) {
                    // read dynamicMessageBean.type
                    dynamicMessageBeanType = dynamicMessageBean.getType();
                    // read dynamicMessageBean.commentUserName
                    commentUserName = dynamicMessageBean.getCommentUserName();
                    // read dynamicMessageBean.createTimeFormat
                    dynamicMessageBeanCreateTimeFormat = dynamicMessageBean.getCreateTimeFormat();
                    // read dynamicMessageBean.formatDynamicImage
                    dynamicMessageBeanFormatDynamicImage = dynamicMessageBean.getFormatDynamicImage();
                    // read dynamicMessageBean.dynamicImage
                    dynamicMessageBeanDynamicImage = dynamicMessageBean.getDynamicImage();
                    // read dynamicMessageBean.content
                    dynamicMessageBeanContent = dynamicMessageBean.getContent();
                }


                // read TextUtils.isEmpty(dynamicMessageBean.dynamicImage)
                dynamicMessageBeanDynamicImageEmptyJavaLangString0 = android.text.TextUtils.isEmpty(dynamicMessageBeanDynamicImage);
                // read dynamicMessageBean.type == 1
                dynamicMessageBeanTypeEquals1Int0 = (dynamicMessageBeanType) == (1);
            // Bits 0x4 to 0x20 go only into the local copy and record which branch each condition
            // took; they never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicMessageBeanDynamicImageEmptyJavaLangString0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicMessageBeanTypeEquals1Int0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.isEmpty(dynamicMessageBean.dynamicImage) ? View.GONE : View.VISIBLE
            dynamicMessageBeanDynamicImageEmptyJavaLangStringViewVISIBLEViewGONE = ((dynamicMessageBeanDynamicImageEmptyJavaLangString0) ? (View.GONE) : (View.VISIBLE));
            // read String.format(dynamicMessageBean.type == 1 ? @string/format_comment_dynamic : @string/format_reply_comment, commentUserName)
            commentUserNameTimeViewAndroidStringFormatCommentUserName = java.lang.String.format(this.timeView.getResources().getString(dynamicMessageBeanTypeEquals1Int0 ? R.string.format_comment_dynamic : R.string.format_reply_comment), commentUserName);
            // Visibility was decided from the raw dynamicImage value, but the URL passed to the
            // image loader is formatDynamicImage; for example, an empty dynamicImage hides
            // headImage even when formatDynamicImage is set.
            dynamicMessageBeanDynamicImage = dynamicMessageBeanFormatDynamicImage;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.headImage.setVisibility(dynamicMessageBeanDynamicImageEmptyJavaLangStringViewVISIBLEViewGONE);
            // content_img_xq is passed as the error drawable for loadImageWithError to use when
            // the formatted image cannot be shown.
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.headImage, dynamicMessageBeanDynamicImage, getDrawableFromResource(headImage, R.drawable.content_img_xq));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dynamicMessageBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, commentUserNameTimeViewAndroidStringFormatCommentUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, dynamicMessageBeanCreateTimeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicMessageBean
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(dynamicMessageBean.dynamicImage) is false
        flag 3 (0x8L): TextUtils.isEmpty(dynamicMessageBean.dynamicImage) is true
        flag 4 (0x10L): dynamicMessageBean.type == 1 is false
        flag 5 (0x20L): dynamicMessageBean.type == 1 is true
    flag mapping end*/
}
