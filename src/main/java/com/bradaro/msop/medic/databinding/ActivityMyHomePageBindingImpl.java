/*
 * Binds the doctor details of activity_my_home_page to an image and three text views.
 * setDoctorDetails (or setVariable with id 2) stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads avatar, name, degree name and goodat and writes them into
 * views 1 to 4. invalidateAll uses bit 0x2, and both bits lead to the same full rewrite.
 * mDirtyFlags is only touched under this object's lock.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityMyHomePageBindingImpl extends ActivityMyHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 8 are assigned by id; slots 1 to 4 hold the views that expressions write
        // to, found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_frame, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.top_view, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityMyHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 for the root, slots 1 to 4 for bound views and slots 5 to 8 for views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMyHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes frame, list, scroll view and top bar in that order, so slots
        // 5, 7, 6 and 8 appear out of numeric order.
        super(bindingComponent, root, 0
            , (PtrClassicFrameLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (ObservableNestedScrollView) bindings[6]
            , (RelativeLayout) bindings[8]
            );
        // Each tagged view is kept and its tag cleared once mapBindings has located it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 (flag 1) means full invalidation, separate from 0x1, which setDoctorDetails
            // uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, 0x1 or 0x2, is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id that setDoctorDetails passes to notifyPropertyChanged.
        if (2 == variableId) {
            setDoctorDetails((DoctorDetailsBean) variable);
        }
        else {
            // Any other id is ignored and reported back as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoctorDetails(@Nullable DoctorDetailsBean DoctorDetails) {
        // The field is assigned before the flag is raised, so the rebind reads the new bean.
        this.mDoctorDetails = DoctorDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean itself is not observed, so changes inside it show only after setDoctorDetails
        // or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a setDoctorDetails arriving after this
        // raises 0x1 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after clearing, so this pass shows the newest bean even if it was set concurrently.
        DoctorDetailsBean doctorDetails = mDoctorDetails;
        String doctorDetailsAvatar = null;
        String doctorDetailsName = null;
        String doctorDetailsDegreeName = null;
        String doctorDetailsGoodat = null;
        String stringFormatGoodAtDoctorDetailsGoodat = null;

        // 0x3 matches either flag; for example, setDoctorDetails gives 0x1 and the constructor's
        // invalidateAll gives 0x2, and both enter this block.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, all four strings stay null and the views are written with null
            // values.
            if (doctorDetails != null) {
                doctorDetailsAvatar = doctorDetails.getAvatar();
                doctorDetailsName = doctorDetails.getName();
                doctorDetailsDegreeName = doctorDetails.getDegreeName();
                doctorDetailsGoodat = doctorDetails.getGoodat();
            }
            // Runs even with a null bean, so String.format gets a null argument; the format comes
            // from R.string.format_good_at via mboundView4's resources.
            stringFormatGoodAtDoctorDetailsGoodat = String.format(mboundView4.getResources().getString(R.string.format_good_at), doctorDetailsGoodat);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the R.drawable.doc_icon drawable along with the avatar string.
            ImageViewBindingAdapters.loadRoundImage(this.mboundView1, doctorDetailsAvatar, getDrawableFromResource(this.mboundView1, R.drawable.doc_icon));
            TextViewBindingAdapter.setText(this.mboundView2, doctorDetailsName);
            TextViewBindingAdapter.setText(this.mboundView3, doctorDetailsDegreeName);
            TextViewBindingAdapter.setText(this.mboundView4, stringFormatGoodAtDoctorDetailsGoodat);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
