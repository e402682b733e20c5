/*
 * Fills one invitation row from a ReferrerBean using dirty-flag bits: setReferrer marks bit 0x1,
 * invalidateAll sets bit 0x2, and either one makes the next executeBindings read the bean and
 * write all four views. The flags are read and written under the instance lock, while view updates
 * run outside it on the pass that requestRebind schedules. The nickname shown comes from the
 * bean's WeChat user info, falling back to the referrer's own nickName when that is null, and the
 * avatar is loaded from the user info's headimgurl.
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

import com.base.appfragment.utils.view.XCRoundImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.bean.WeChatBean;
import com.bradaro.msop.medic.mine.invitationregister.ReferrerBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;

public class MyInvitationListItemBindingImpl extends MyInvitationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root row container, kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public MyInvitationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the layout into an array indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The array order differs from the super arguments: index 3 is the avatar, 4 the nickname, 1
     * the phone and 2 the registration time, with 0 the root.
     */
    private MyInvitationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (XCRoundImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameView.setTag(null);
        this.phoneView.setTag(null);
        this.registeredTimeView.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Forces a first full bind, so the views are written even if setReferrer is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; the 0x3 mask in executeBindings still
                // treats it as all-dirty.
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
        // 2 is the binding id of the referrer variable
        if (2 == variableId) {
            setReferrer((ReferrerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferrer(@Nullable ReferrerBean Referrer) {
        this.mReferrer = Referrer;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings is clearing the flags at
            // the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the referrer id in setVariable, so property observers are notified of the
        // change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base constructor was given a local field
        // count of zero.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags together, so a setReferrer arriving mid-bind sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userInfoHeadimgurl = null;
        String userInfoNickname = null;
        ReferrerBean referrer = mReferrer;
        String referrerPhone = null;
        String referrerRegisteredTime = null;
        WeChatBean userInfo = null;
        String referrerNickName = null;
        String nicknameText = null;
        boolean userInfoNicknameNull = false;

        // Runs for either 0x1 or 0x2; with a null referrer every value stays null and the views
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (referrer != null) {
                    // read referrer.userInfo
                    userInfo = referrer.getUserInfo();
                    // read referrer.phone
                    referrerPhone = referrer.getPhone();
                    // read referrer.registeredTime
                    referrerRegisteredTime = referrer.getRegisteredTime();
                }


                if (userInfo != null) {
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                    // read userInfo.headimgurl
                    userInfoHeadimgurl = userInfo.getHeadimgurl();
                }


                // read userInfo.nickname == null
                userInfoNicknameNull = (userInfoNickname) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            // Records the null-nickname branch as 0x8 (or 0x4 otherwise) so the fallback is read
            // only when it will be used.
            if(userInfoNicknameNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        }

        // Example: userInfo present with nickname null sets 0x8, so referrer.getNickName() is read
        // and shown instead.
        if ((dirtyFlags & 0x8L) != 0) {

                // read referrer.nickName
                referrerNickName = ((referrer) != null) ? referrer.getNickName() : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read userInfo.nickname == null ? referrer.nickName : userInfo.nickname
                nicknameText = ((userInfoNicknameNull) ? (referrerNickName) : (userInfoNickname));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable resource is passed for both drawable arguments of the image
            // adapter.
            ImageViewBindingAdapters.loadImageWithPlaceholder(this.avatarImage, userInfoHeadimgurl, getDrawableFromResource(avatarImage, R.drawable.bottom_icon_hy), getDrawableFromResource(avatarImage, R.drawable.bottom_icon_hy));
            TextViewBindingAdapter.setText(this.nicknameView, nicknameText);
            TextViewBindingAdapter.setText(this.phoneView, referrerPhone);
            TextViewBindingAdapter.setText(this.registeredTimeView, referrerRegisteredTime);
        }
    }
    /**
     * The initializer runs before the constructor body, where invalidateAll then replaces this
     * value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
