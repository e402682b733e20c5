/*
 * Fills one feed row from a DynamicBean: avatar, user name, time, comment text, like and share
 * counts, a like icon that follows the fabulous flag, and up to three images that are shown only
 * when their URL exists. A setter or invalidateAll marks dirty bits under the lock.
 * executeBindings takes and clears them, reads each bean property once, derives URLs, drawables
 * and visibilities, and then writes all views together. Slots 0 to 12 come from binding tags and
 * 13 to 19 from ids. The constructor hands the views to the base class or keeps them as private
 * fields.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean;

public class DynamicListItemBindingImpl extends DynamicListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this row.
        sIncludes = null;
        // These seven views have ids but no expression. They take slots 13 to 19, after tagged
        // slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.publisher_view, 17);
        sViewsWithIds.put(R.id.publisher_info_view, 18);
        sViewsWithIds.put(R.id.my_dynamic_view, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 11 shows formatComments and stays private to this class.
     */
    @NonNull
    private final android.widget.TextView contentView2;
    /**
     * Slot 4. It is set to GONE when the first URL is null, so it gives up its space.
     */
    @NonNull
    private final android.widget.LinearLayout firstImageLayout;
    @NonNull
    private final com.base.appfragment.utils.view.XCRoundRectImageView firstImage;
    @NonNull
    private final com.base.appfragment.utils.view.XCRoundRectImageView secondImage;
    /**
     * Slot 7. It is set to INVISIBLE when the third URL is null, so it keeps its space.
     */
    @NonNull
    private final android.widget.RelativeLayout thirdImageLayout;
    @NonNull
    private final com.base.appfragment.utils.view.XCRoundRectImageView thirdImage;

    public DynamicListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is 13 tagged views plus 7 id-only views. Adding a view to either group shifts this
        // count and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DynamicListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor order. tvContent is slot 13, the id-only
        // tv_content view. It is not the text view that gets formatComments.
        super(bindingComponent, root, 0
            , (com.base.appfragment.utils.view.XCRoundImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        // All thirteen tagged slots, 0 to 12, have their tags cleared here or just below. The
        // id-only slots carry no binding tag.
        this.headImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView2 = (android.widget.TextView) bindings[11];
        this.contentView2.setTag(null);
        this.firstImageLayout = (android.widget.LinearLayout) bindings[4];
        this.firstImageLayout.setTag(null);
        this.firstImage = (com.base.appfragment.utils.view.XCRoundRectImageView) bindings[5];
        this.firstImage.setTag(null);
        this.secondImage = (com.base.appfragment.utils.view.XCRoundRectImageView) bindings[6];
        this.secondImage.setTag(null);
        this.thirdImageLayout = (android.widget.RelativeLayout) bindings[7];
        this.thirdImageLayout.setTag(null);
        this.thirdImage = (com.base.appfragment.utils.view.XCRoundRectImageView) bindings[8];
        this.thirdImage.setTag(null);
        this.sideLabelView.setTag(null);
        this.userNameView.setTag(null);
        this.layoutPraise.setTag(null);
        this.layoutShare.setTag(null);
        this.timeView.setTag(null);
        // After the root tag is set, invalidateAll queues the first full bind so the row never
        // shows stale content.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value. executeBindings tests only the mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable. A value that is not a DynamicBean fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setDynamicBean((DynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicBean(@Nullable DynamicBean DynamicBean) {
        this.mDynamicBean = DynamicBean;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so it cannot be lost by a
            // bind running at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside a DynamicBean show only after setDynamicBean is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no bean, fabulous stays false and each text stays null. The visibilities start at
        // 0, which equals View.VISIBLE, and are overwritten whenever the mask matches.
        boolean dynamicBeanFabulous = false;
        java.lang.String firstImageUrl = null;
        java.lang.String secondImageUrl = null;
        java.lang.String thirdImageUrl = null;
        java.lang.String userInfoImgUrl = null;
        java.lang.String dynamicBeanFormatShare = null;
        java.lang.String dynamicBeanFormatComments = null;
        com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean dynamicBean = mDynamicBean;
        java.lang.String dynamicBeanUserName = null;
        android.graphics.drawable.Drawable fabulousViewDrawableXiaozanSelDrawableXiaozanUnsel = null;
        java.lang.String dynamicBeanFormatZans = null;
        java.lang.String dynamicBeanExamineTimeFormated = null;
        java.lang.String dynamicBeanUserHeadImgUrl = null;
        boolean firstImageEmptyBoolean = false;
        boolean secondImageEmptyBoolean = false;
        boolean thirdImageEmptyBoolean = false;
        boolean userInfoImgEmptyBoolean = false;
        int firstImageLayoutVisibility = 0;
        int secondImageVisibility = 0;
        int thirdImageLayoutVisibility = 0;
        int sideLabelVisibility = 0;

        // Either the bean bit or the invalidate bit leads to a full recompute of every value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dynamicBean != null) {
                    // read dynamicBean.fabulous
                    dynamicBeanFabulous = dynamicBean.isFabulous();
                    // read dynamicBean.formatComments
                    dynamicBeanFormatComments = dynamicBean.getFormatComments();
                    // read dynamicBean.examineTimeFormated
                    dynamicBeanExamineTimeFormated = dynamicBean.getExamineTimeFormated();
                    // read dynamicBean.formatUserName
                    dynamicBeanUserName = dynamicBean.getFormatUserName();
                    // read dynamicBean.formatZans
                    dynamicBeanFormatZans = dynamicBean.getFormatZans();
                    // read dynamicBean.formatShare
                    dynamicBeanFormatShare = dynamicBean.getFormatShare();
                    // read dynamicBean.userHeadImgUrl
                    dynamicBeanUserHeadImgUrl = dynamicBean.getUserHeadImgUrl();
                }
            // The bits ORed in here and in the checks below only mark, in the local copy, which
            // branch each condition took. They never reach mDirtyFlags, and the writes below test
            // only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicBeanFabulous) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read DynamicImageUrls.buildImageUrl(dynamicBean, 0)
                firstImageUrl = com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicImageUrls.buildImageUrl(dynamicBean, 0);
                // read DynamicImageUrls.buildImageUrl(dynamicBean, 1)
                secondImageUrl = com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicImageUrls.buildImageUrl(dynamicBean, 1);
                // read DynamicImageUrls.buildImageUrl(dynamicBean, 2)
                thirdImageUrl = com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicImageUrls.buildImageUrl(dynamicBean, 2);
                // read DynamicImageUrls.buildImageUrl(dynamicBean, 3)
                userInfoImgUrl = com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicImageUrls.buildImageUrl(dynamicBean, 3);
                // read fabulous ? @drawable/bottom_icon_xiaozan_sel : @drawable/bottom_icon_xiaozan_unsel
                fabulousViewDrawableXiaozanSelDrawableXiaozanUnsel = getDrawableFromResource(layoutPraise, dynamicBeanFabulous ? R.drawable.bottom_icon_xiaozan_sel : R.drawable.bottom_icon_xiaozan_unsel);


                // read firstImageUrl == null
                firstImageEmptyBoolean = firstImageUrl == null;
                // read secondImageUrl == null
                secondImageEmptyBoolean = secondImageUrl == null;
                // read thirdImageUrl == null
                thirdImageEmptyBoolean = thirdImageUrl == null;
                // read userInfoImgUrl == null
                userInfoImgEmptyBoolean = userInfoImgUrl == null;
            // The four URLs come from DynamicImageUrls.buildImageUrl with indexes 0 to 3. Those
            // calls sit outside the null check, so they also receive a null bean. Index 3 sets
            // only the visibility of sideLabelView and is never loaded as an image.
            if((dirtyFlags & 0x3L) != 0) {
                if(firstImageEmptyBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(secondImageEmptyBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(thirdImageEmptyBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoImgEmptyBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (firstImageUrl == null) ? View.GONE : View.VISIBLE
                firstImageLayoutVisibility = ((firstImageEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (userInfoImgUrl == null) ? View.INVISIBLE : View.VISIBLE
                sideLabelVisibility = ((userInfoImgEmptyBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (thirdImageUrl == null) ? View.INVISIBLE : View.VISIBLE
                thirdImageLayoutVisibility = ((thirdImageEmptyBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (secondImageUrl == null) ? View.INVISIBLE : View.VISIBLE
                secondImageVisibility = ((secondImageEmptyBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: URLs exist for indexes 0 and 1, and 2 and 3 are null. firstImageLayout and
        // secondImage are VISIBLE, while thirdImageLayout and sideLabelView are INVISIBLE and keep
        // their space. Only a missing first URL uses GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar falls back to list_img_ass_nor as the error drawable.
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.headImage, dynamicBeanUserHeadImgUrl, getDrawableFromResource(headImage, R.drawable.list_img_ass_nor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView2, dynamicBeanFormatComments);
            // Each image is still loaded after its visibility is set, with a null URL when it is
            // hidden.
            this.firstImageLayout.setVisibility(firstImageLayoutVisibility);
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.firstImage, firstImageUrl, getDrawableFromResource(firstImage, R.drawable.content_img_xq));
            this.secondImage.setVisibility(secondImageVisibility);
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.secondImage, secondImageUrl, getDrawableFromResource(secondImage, R.drawable.content_img_xq));
            this.thirdImageLayout.setVisibility(thirdImageLayoutVisibility);
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.thirdImage, thirdImageUrl, getDrawableFromResource(thirdImage, R.drawable.content_img_xq));
            this.sideLabelView.setVisibility(sideLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, dynamicBeanUserName);
            // The text is set first, then the left drawable: the selected or unselected like icon
            // chosen above, unselected when there is no bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutPraise, dynamicBeanFormatZans);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.layoutPraise,
                fabulousViewDrawableXiaozanSelDrawableXiaozanUnsel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutShare, dynamicBeanFormatShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, dynamicBeanExamineTimeFormated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicBean
        flag 1 (0x2L): null
        flag mapping end*/
}
