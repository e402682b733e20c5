/*
 * Concrete binding that maps the inflated activity_dynamic_details views into slots and copies a
 * DynamicBean's values into them. The constructor locates the views once through mapBindings and
 * clears their lookup tags. It then calls invalidateAll so a first pass is scheduled. setDynamic
 * and invalidateAll both set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes those bits, reads the bean once and writes text, colors, drawables
 * and the head image. Views with no bean-driven value are only mapped, never written.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityDynamicDetailsBindingImpl extends ActivityDynamicDetailsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry no expression. Slots 0
        // to 8 belong to the expression views, which mapBindings finds by their tags. Fifteen id'd
        // views plus nine tagged slots give the 24 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_top_share, 12);
        sViewsWithIds.put(R.id.ptr_frame, 13);
        sViewsWithIds.put(R.id.nested_scrollView, 14);
        sViewsWithIds.put(R.id.image_recyclerview, 15);
        sViewsWithIds.put(R.id.iv_single, 16);
        sViewsWithIds.put(R.id.doc_recyclerview, 17);
        sViewsWithIds.put(R.id.layout_my, 18);
        sViewsWithIds.put(R.id.tv_delete, 19);
        sViewsWithIds.put(R.id.layout_other, 20);
        sViewsWithIds.put(R.id.comment_recyclerview, 21);
        sViewsWithIds.put(R.id.tv_send, 22);
        sViewsWithIds.put(R.id.tv_comment, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Private because it has no id and exists only to receive the examine time text.
     */
    @NonNull
    private final android.widget.TextView tvExamineTime;
    @NonNull
    private final android.widget.TextView tvViewAndPraise;

    public ActivityDynamicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are tracked, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.base.appfragment.utils.view.XCRoundImageView) bindings[1]
            , (com.base.appfragment.utils.view.XCRoundRectImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the expression views, so the tags are free once
        // the views are held in fields.
        this.userHeadImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExamineTime = (android.widget.TextView) bindings[4];
        this.tvExamineTime.setTag(null);
        this.tvViewAndPraise = (android.widget.TextView) bindings[6];
        this.tvViewAndPraise.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvUserName.setTag(null);
        this.tvPraise.setTag(null);
        this.tvDynamicType.setTag(null);
        // Links the root view back to this binding so a later bind or getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Forces a first full pass so the views are populated even if setDynamic is never
        // called.
        invalidateAll();
    }

    /**
     * Sets the 0x2 bit, which lies inside the 0x3 mask executeBindings tests, so every bound view
     * is rewritten on the next pass. Assigning rather than OR-ing drops any pending 0x1 bit, which
     * is harmless because the same mask covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still pending. executeBindings resets the flags to 0, so
     * after a pass this returns false until the next setDynamic or invalidateAll.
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
     * Only id 2, the same id setDynamic passes to notifyPropertyChanged, is accepted. Any other id
     * returns false so generic callers can tell the variable is not part of this layout. A wrong
     * object type for id 2 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setDynamic((com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set. The following rebind therefore reads the new
     * bean even if it runs right after the lock is released.
     */
    @Override
    public void setDynamic(@Nullable com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean DynamicBean) {
        this.dynamicBean = DynamicBean;
        // The lock pairs with the one in executeBindings, so a bit set here is either seen by the
        // running pass or left for the next one, never lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding react to the variable change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs all bean-driven writes on one pass. The flags are copied and cleared under the lock
     * first, so a setDynamic arriving during this pass schedules a new pass instead of being
     * erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dynamicBeanIsFabulous = false;
        java.lang.String dynamicBeanFormatComments = null;
        java.lang.String dynamicBeanFormatUserName = null;
        java.lang.String dynamicBeanContent = null;
        java.lang.String dynamicBeanFormatZans = null;
        java.lang.String dynamicBeanDynamicTypeName = null;
        java.lang.String dynamicBeanDetailExamineTimeFormated = null;
        java.lang.String dynamicBeanUserHeadImgUrl = null;
        int tvPraiseAndroidColorC_ff4TvPraiseAndroidColorC_849 = 0;
        android.graphics.drawable.Drawable tvPraiseAndroidDrawableBottomIconZanSelTvPraiseAndroidDrawableBottomIconZanNor = null;
        java.lang.String formatStringTvCommentCountAndroidStringFormatCommentCountDynamicBeanFormatComments = null;
        java.lang.String formatStringTvPraiseAndroidStringFormatPraiseDynamicBeanFormatZans = null;
        java.lang.String formatStringTvViewAndPraiseAndroidStringFormatViewAndPraiseDynamicBeanFormatViewsDynamicBeanFormatZans = null;
        java.lang.String dynamicBeanFormatViews = null;
        // Read once into a local so every view in this pass reflects the same bean, even if
        // setDynamic swaps the field meanwhile.
        com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean dynamicBean = this.dynamicBean;

        // 0x1 comes from setDynamic and 0x2 from invalidateAll. Either one recomputes every value,
        // since only one variable feeds the layout.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and dynamicBeanIsFabulous stays false.
                // The views then get null text and the unpraised color and drawable. The format
                // strings are still built, with null arguments.
                if (dynamicBean != null) {
                    // read dynamicBean.isFabulous()
                    dynamicBeanIsFabulous = dynamicBean.isFabulous();
                    // read dynamicBean.formatComments
                    dynamicBeanFormatComments = dynamicBean.getFormatComments();
                    // read dynamicBean.formatUserName
                    dynamicBeanFormatUserName = dynamicBean.getFormatUserName();
                    // read dynamicBean.content
                    dynamicBeanContent = dynamicBean.getContent();
                    // read dynamicBean.formatZans
                    dynamicBeanFormatZans = dynamicBean.getFormatZans();
                    // read dynamicBean.dynamicTypeName
                    dynamicBeanDynamicTypeName = dynamicBean.getDynamicTypeName();
                    // read dynamicBean.detailExamineTimeFormated
                    dynamicBeanDetailExamineTimeFormated = dynamicBean.getDetailExamineTimeFormated();
                    // read dynamicBean.userHeadImgUrl
                    dynamicBeanUserHeadImgUrl = dynamicBean.getUserHeadImgUrl();
                    // read dynamicBean.formatViews
                    dynamicBeanFormatViews = dynamicBean.getFormatViews();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicBeanIsFabulous) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // Praised uses c_ff4 and not praised uses C_849. The same boolean picks the drawable
            // on the next line, so the praise view's icon and text color always change together.
            tvPraiseAndroidColorC_ff4TvPraiseAndroidColorC_849 = androidx.databinding.ViewDataBinding.getColorFromResource(tvPraise, dynamicBeanIsFabulous ? R.color.c_ff4 : R.color.C_849);
            tvPraiseAndroidDrawableBottomIconZanSelTvPraiseAndroidDrawableBottomIconZanNor = androidx.databinding.ViewDataBinding.getDrawableFromResource(tvPraise, dynamicBeanIsFabulous ? R.drawable.bottom_icon_zan_sel : R.drawable.bottom_icon_zan_nor);
            // The bean's formatted comment count is passed as the single argument of the
            // format_comment_count template from the view's resources.
            formatStringTvCommentCountAndroidStringFormatCommentCountDynamicBeanFormatComments = java.lang.String.format(tvCommentCount.getResources().getString(R.string.format_comment_count), dynamicBeanFormatComments);
            formatStringTvPraiseAndroidStringFormatPraiseDynamicBeanFormatZans = java.lang.String.format(tvPraise.getResources().getString(R.string.format_praise), dynamicBeanFormatZans);
            // The arguments are passed in the order views then zans, so the format_view_and_praise
            // template must expect them in that order.
            formatStringTvViewAndPraiseAndroidStringFormatViewAndPraiseDynamicBeanFormatViewsDynamicBeanFormatZans = java.lang.String.format(tvViewAndPraise.getResources().getString(R.string.format_view_and_praise), dynamicBeanFormatViews, dynamicBeanFormatZans);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter gets list_img_ass_nor as its error image. With a null bean the URL
            // passed is null.
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.userHeadImage, dynamicBeanUserHeadImgUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(userHeadImage, R.drawable.list_img_ass_nor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamineTime, dynamicBeanDetailExamineTimeFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewAndPraise, formatStringTvViewAndPraiseAndroidStringFormatViewAndPraiseDynamicBeanFormatViewsDynamicBeanFormatZans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, formatStringTvCommentCountAndroidStringFormatCommentCountDynamicBeanFormatComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dynamicBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dynamicBeanFormatUserName);
            // The left drawable, text and text color of the praise view are all set here from
            // values computed under the same praise flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvPraise, tvPraiseAndroidDrawableBottomIconZanSelTvPraiseAndroidDrawableBottomIconZanNor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraise, formatStringTvPraiseAndroidStringFormatPraiseDynamicBeanFormatZans);
            this.tvPraise.setTextColor(tvPraiseAndroidColorC_ff4TvPraiseAndroidColorC_849);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDynamicType, dynamicBeanDynamicTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
