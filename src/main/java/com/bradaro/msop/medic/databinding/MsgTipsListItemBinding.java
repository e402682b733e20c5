/*
 * Declares the binding for the msg_tips_list_item layout. It holds one bindable MsgTipsBean and
 * exposes timeView as its only public view. Every bind and inflate overload targets that layout.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. The concrete setMsgTips stores the bean and schedules the text and colour
 * updates.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsBean;

public abstract class MsgTipsListItemBinding extends ViewDataBinding {
  @Bindable
  protected MsgTipsBean mMsgTips;

  @NonNull
  public final TextView timeView;

  protected MsgTipsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned from the view the subclass takes at index 2 of its tagged-view array.
    this.timeView = timeView;
  }

  @Deprecated
  public static MsgTipsListItemBinding bind(@NonNull View root, @Nullable Object component) {
    return (MsgTipsListItemBinding)bind(component, root, R.layout.msg_tips_list_item);
  }

  public static MsgTipsListItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MsgTipsBean getMsgTips() {
    return mMsgTips;
  }

  public abstract void setMsgTips(@Nullable MsgTipsBean msgTips);

  @Deprecated
  @NonNull
  public static MsgTipsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return (MsgTipsListItemBinding)inflateInternal(inflater, R.layout.msg_tips_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MsgTipsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgTipsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgTipsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller places the returned view.
    return (MsgTipsListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_tips_list_item, null, false, component);
  }
}
