/*
 * Pushes one GoodsBean into the goods list item. setGoods stores the bean and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2; either one requests a rebind that runs executeBindings. That
 * method takes a snapshot of the flags and clears them under the lock. It reads the price, office,
 * image URL and name when the bean is non-null, formats the price through
 * MoneyFormatUtils.formatMoneyWithComma inside a resource format string, and writes the image and
 * three texts.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.recommendgoods.GoodsBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;

public class GoodsListItemBindingImpl extends GoodsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.img_add to slot 5, so the add image is found by its id rather than by a binding
     * tag. It is neither cleared nor bound below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.img_add, 5);
    }

    /**
     * Six slots: 0 is the root, 1 the goods image, 2 the name, 3 the price, 4 the office and 5 the
     * add image.
     */
    public GoodsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // addImage is not cleared here because it was located through sViewsWithIds, not through a
        // tag.
        this.goodsImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.officeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 still hits the 0x3 mask, so the next bind rewrites every
                // view.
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
            // Only variable id 2 sets the goods; any other id returns false.
            if (2 == variableId) {
                setGoods((GoodsBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable GoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String goodsOfficeName = null;
        // The price is an int that starts at 0, so a null bean still formats and shows whatever
        // the format yields for 0.
        int goodsGetGoodsPrice = 0;
        java.lang.String goodsGoodsImgUrls = null;
        java.lang.String moneyFormatUtilsFormatMoneyWithCommaGoodsGetGoodsPrice = null;
        java.lang.String goodsGoodsName = null;
        java.lang.String stringFormatMoneyGoodsGetGoodsPrice = null;
        GoodsBean goods = mGoods;

        if ((dirtyFlags & 0x3L) != 0) {

                if (goods != null) {
                    // read goods.goodsPrice
                    goodsGetGoodsPrice = goods.getGoodsPrice();
                    // read goods.officeName
                    goodsOfficeName = goods.getOfficeName();
                    // read goods.goodsImgUrls
                    goodsGoodsImgUrls = goods.getGoodsImgUrls();
                    // read goods.goodsName
                    goodsGoodsName = goods.getGoodsName();
                }


                // This formatting runs outside the null check, so it happens on every rebind that
                // has bit 0x1 or 0x2 set.
                moneyFormatUtilsFormatMoneyWithCommaGoodsGetGoodsPrice = MoneyFormatUtils.formatMoneyWithComma(
                    goodsGetGoodsPrice);


                stringFormatMoneyGoodsGetGoodsPrice = java.lang.String.format(
                    this.priceText.getResources().getString(R.string.format_money),
                    moneyFormatUtilsFormatMoneyWithCommaGoodsGetGoodsPrice);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // noshop is passed as the goods image's error drawable, and the URL may be null.
            ImageViewBindingAdapters.loadImageWithError(this.goodsImage,
                    goodsGoodsImgUrls, ViewDataBinding.getDrawableFromResource(this.goodsImage, R.drawable.noshop));

            TextViewBindingAdapter.setText(this.priceText, stringFormatMoneyGoodsGetGoodsPrice);
            TextViewBindingAdapter.setText(this.nameText, goodsGoodsName);
            TextViewBindingAdapter.setText(this.officeText, goodsOfficeName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
