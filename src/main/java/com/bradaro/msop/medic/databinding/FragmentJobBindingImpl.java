/*
 * Binds a job screen to three variables, a JobFragment, a UserBean and a TodayDataBean, by copying
 * their values into views gathered when the binding is built. Each setter stores its variable,
 * sets one bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock. It then refreshes only the view groups whose own bit, or the
 * invalidate-all bit 0x8, is set. The fragment gets clicks from eleven views through one shared
 * listener, the user fills the avatar and doctor name, and the day data fills the counts, the
 * revenue and the unread dot.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.XCRoundImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.job.JobFragment;
import com.bradaro.msop.medic.job.TodayDataBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentJobBindingImpl extends FragmentJobBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 18 to 20 follow slots 0 to 17 used by bound views, which gives the 21 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ptr_frame, 18);
        VIEW_IDS.put(R.id.tv_month, 19);
        VIEW_IDS.put(R.id.recyclerview, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout statsLayout;
    /**
     * Shows todayTreatment as a plain number, not a summary text.
     */
    @NonNull
    private final TextView summaryText;
    /**
     * Shows todayRevenue after comma formatting by MoneyFormatUtils.
     */
    @NonNull
    private final TextView revenueText;
    /**
     * Shows diagnosesNum as a plain number.
     */
    @NonNull
    private final TextView diagnosesText;
    // variables
    private JobClickListener clickListener;
    /**
     * Pending-change bits: 0x1 fragment, 0x2 user, 0x4 todayData, 0x8 everything. The value -1
     * makes every bit read as set until the constructor's invalidateAll narrows it to 0x8. Every
     * read and write happens inside synchronized (this).
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 21-slot array with its views, which the
     * private constructor then casts into fields.
     */
    public FragmentJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
    }

    private FragmentJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange never reporting a change.
        // Each cast must line up with the superclass parameter order, so slot 12 becomes
        // shortcutImage and slot 5 becomes unreadDot.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (XCRoundImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (PtrClassicFrameLayout) bindings[18]
                , (RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[5]
        );
        // Tags are cleared once each view has been gathered into the bindings array.
        this.shortcutImage.setTag(null);
        this.messageImage.setTag(null);
        this.avatarImage.setTag(null);
        this.treatmentLayout.setTag(null);
        this.revenueLayout.setTag(null);
        this.diagnosesLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statsLayout = (LinearLayout) bindings[1];
        this.statsLayout.setTag(null);
        this.diagnosesText = (TextView) bindings[11];
        this.diagnosesText.setTag(null);
        this.revenueText = (TextView) bindings[7];
        this.revenueText.setTag(null);
        this.summaryText = (TextView) bindings[9];
        this.summaryText.setTag(null);
        this.generalDoctorText.setTag(null);
        this.moreText.setTag(null);
        this.doctorNameText.setTag(null);
        this.waitReviewText.setTag(null);
        this.waitReadText.setTag(null);
        this.waitTreatmentText.setTag(null);
        this.unreadDot.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    /**
     * Stores the fragment, sets bit 0x1, notifies observers of property id 3 and schedules a
     * rebind. The views change later, in executeBindings, not here.
     */
    @Override
    public void setFragment(@Nullable JobFragment fragment) {
        this.fragment = fragment;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Copies the variables into locals and computes every text before touching any view. Each
     * group of views is then written only when its mask matches the snapshot of flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. Any setter that runs after
        // this point sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String doctorNameString = null;
        UserBean user1 = user;
        JobFragment fragment1 = fragment;
        TodayDataBean todayData = this.todayData;


        String userAvatar = null;
        int todayDataWaitRead = 0;
        int todayDataTodayRevenue = 0;
        int todayDataWaitTreatment = 0;
        int todayDataTodayTreatment = 0;
        int todayDataDiagnosesNum = 0;
        int todayDataWaitReview = 0;
        String userName = null;
        int todayDataWaitDiagnosesNum = 0;
        String toStringTodayTreatment = null;
        boolean todayDataWaitReadInt0 = false;
        String toStringTodayDataDiagnosesNum = null;
        String waitReadString = null;
        String generalDoctorString = null;
        String waitTreatmentString = null;
        String waitReviewString = null;
        String todayRevenueString = null;
        android.view.View.OnClickListener fragmentClickListener = null;
        // 0xc is todayData (0x4) or invalidate-all (0x8). When todayData is null every count stays
        // 0, so the texts show zeros and the unread dot is hidden.
        if ((dirtyFlags & 0xcL) != 0) {


                if (todayData != null) {
                    // read todayData.waitRead
                    todayDataWaitRead = todayData.getWaitRead();
                    // read todayData.waitDiagnosesNum
                    todayDataWaitDiagnosesNum = todayData.getWaitDiagnosesNum();
                    // read todayData.todayTreatment
                    todayDataTodayTreatment = todayData.getTodayTreatment();
                    // read todayData.diagnosesNum
                    todayDataDiagnosesNum = todayData.getDiagnosesNum();
                    // read todayData.waitTreatment
                    todayDataWaitTreatment = todayData.getWaitTreatment();
                    // read todayData.waitReview
                    todayDataWaitReview = todayData.getWaitReview();
                    // read todayData.todayRevenue
                    todayDataTodayRevenue = todayData.getTodayRevenue();
                }


                // read String.format(waitReadText.getResources().getString(R.string.wait_read_tips), todayData.waitRead)
                waitReadString = String.format(waitReadText.getResources().getString(R.string.wait_read_tips), todayDataWaitRead);
                // read todayData.waitRead == 0
                todayDataWaitReadInt0 = (todayDataWaitRead) == (0);
                // read String.format(generalDoctorText.getResources().getString(R.string.general_doctor_tips), todayData.waitDiagnosesNum)
                generalDoctorString = String.format(generalDoctorText.getResources().getString(R.string.general_doctor_tips), todayDataWaitDiagnosesNum);
                // read String.valueOf(todayData.todayTreatment)
                toStringTodayTreatment = String.valueOf(todayDataTodayTreatment);
                // read String.valueOf(todayData.diagnosesNum)
                toStringTodayDataDiagnosesNum = String.valueOf(todayDataDiagnosesNum);
                // read String.format(waitTreatmentText.getResources().getString(R.string.wait_treatment_tips), todayData.waitTreatment)
                waitTreatmentString = String.format(waitTreatmentText.getResources().getString(R.string.wait_treatment_tips), todayDataWaitTreatment);
                // read String.format(waitReviewText.getResources().getString(R.string.wait_review_tips), todayData.waitReview)
                waitReviewString = String.format(waitReviewText.getResources().getString(R.string.wait_review_tips), todayDataWaitReview);
                // read MoneyFormatUtils.formatMoneyWithComma(todayData.todayRevenue)
                todayRevenueString = MoneyFormatUtils.formatMoneyWithComma(todayDataTodayRevenue);


            if((dirtyFlags & 0xcL) != 0) {
                if(todayDataWaitReadInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

        }

        // 0x9 is fragment (0x1) or invalidate-all. With no fragment the listener stays null, and
        // the views below lose their click handler.
        if ((dirtyFlags & 0x9L) != 0) {


            if((dirtyFlags & 0x9L) != 0) {
                if(fragment1 != null) {
                    // read fragment::onClick
                    if (this.clickListener == null) {
                        // A single listener object is created on first need and reused across
                        // passes; only its fragment reference changes.
                        this.clickListener = new JobClickListener();
                    }
                    // For a non-null fragment, setFragment returns the listener itself, so every
                    // view gets the shared instance.
                    fragmentClickListener = this.clickListener.setFragment((fragment1));
                }
            }
        }
        // 0xa is user (0x2) or invalidate-all. A null user leaves the avatar and name null, but
        // the doc_name_tips format is still applied to the null name.
        if ((dirtyFlags & 0xaL) != 0) {


                if (user1 != null) {
                    // read user.avatar
                    userAvatar = user1.getAvatar();
                    // read user.name
                    userName = user1.getName();
                }
            // read String.format(doc_name_tips, user.name)
            doctorNameString = String.format(doctorNameText.getResources().getString(R.string.doc_name_tips), userName);
        }
        // All eleven views share one listener, so JobFragment.onClick has to tell them apart by
        // the view it receives.
        if ((dirtyFlags & 0x9L) != 0) {

            this.shortcutImage.setOnClickListener(fragmentClickListener);
            this.messageImage.setOnClickListener(fragmentClickListener);
            this.treatmentLayout.setOnClickListener(fragmentClickListener);
            this.revenueLayout.setOnClickListener(fragmentClickListener);
            this.diagnosesLayout.setOnClickListener(fragmentClickListener);
            this.generalDoctorText.setOnClickListener(fragmentClickListener);
            this.moreText.setOnClickListener(fragmentClickListener);
            this.waitReviewText.setOnClickListener(fragmentClickListener);
            this.waitReadText.setOnClickListener(fragmentClickListener);
            this.waitTreatmentText.setOnClickListener(fragmentClickListener);
            this.unreadDot.setOnClickListener(fragmentClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Loads the avatar URL into the round image, with doc_icon as the drawable for the
            // error case.
            ImageViewBindingAdapters.loadImageWithError(this.avatarImage, userAvatar, getDrawableFromResource(this.avatarImage, R.drawable.doc_icon));
            TextViewBindingAdapter.setText(this.doctorNameText, doctorNameString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.diagnosesText, toStringTodayDataDiagnosesNum);
            TextViewBindingAdapter.setText(this.revenueText, todayRevenueString);
            TextViewBindingAdapter.setText(this.summaryText, toStringTodayTreatment);
            TextViewBindingAdapter.setText(this.generalDoctorText, generalDoctorString);
            TextViewBindingAdapter.setText(this.waitReviewText, waitReviewString);
            TextViewBindingAdapter.setText(this.waitReadText, waitReadString);
            // Each tips text is a resource pattern filled by String.format with an int count. For
            // example, a waitRead of 3 fills wait_read_tips with 3.
            TextViewBindingAdapter.setText(this.waitTreatmentText, waitTreatmentString);
            // the unread dot is hidden when nothing is waiting to be read
            this.unreadDot.setVisibility(todayDataWaitReadInt0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Returns true while any dirty bit remains, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing into them. Every mask in executeBindings
     * includes 0x8, so one pass then refreshes all view groups.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind; only the setters
     * do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable by its id: 3 is the fragment, 11 the user and 8 todayData. Any other id
     * returns false and changes nothing. An object of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setFragment((JobFragment)variable);
        } else if (11 == variableId) {
            setUser((UserBean)variable);
            } else if (8 == variableId) {
            setTodayData((TodayDataBean)variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listeners
    public static class JobClickListener implements android.view.View.OnClickListener {
        /**
         * Fragment that receives clicks. It is replaced on every pass whose flags match 0x9 and
         * that has a non-null fragment.
         */
        private JobFragment value;

        @Override
        public void onClick(android.view.View view) {
            // Forwards each click, with the clicked view, to the fragment set most recently.
            this.value.onClick(view);
        }

        /**
         * Returns null for a null fragment so the caller can clear a view's listener by assigning
         * the result. Otherwise it returns this.
         */
        public JobClickListener setFragment(JobFragment fragment) {
            this.value = fragment;
            return (fragment == null) ? null: this;
        }
    }

    /**
     * Follows the same pattern as setFragment, using bit 0x2 and property id 11. Only the avatar
     * and the doctor name refresh.
     */
    @Override
    public void setUser(@Nullable UserBean user) {
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Uses bit 0x4 and property id 8; this refreshes the count texts, the revenue and the unread
     * dot.
     */
    @Override
    public void setTodayData(@Nullable TodayDataBean todayData) {
        this.todayData = todayData;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
