/*
 * Declares the binding for the playlist_list_item1 layout, which exposes its name and duration
 * text views and holds one bindable ClassHourBean. The static inflate and bind factories pass the
 * default component through to the base class when none is given. A concrete subclass supplies
 * setClassHour, storing the bean and scheduling a rebind.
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
import com.bradaro.msop.medic.app.mycourse.ClassHourBean;

public abstract class PlaylistListItem1Binding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView durationText;

  /**
   * Returned by getClassHour and null until setClassHour is called.
   */
  @Bindable
  protected ClassHourBean classHour;

  protected PlaylistListItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are supplied by the subclass constructor, which takes them from its mapped view
    // array.
    this.nameText = nameText;
    this.durationText = durationText;
  }

  public abstract void setClassHour(@Nullable ClassHourBean classHour);

  @Nullable
  public ClassHourBean getClassHour() {
    return classHour;
  }

  @NonNull
  public static PlaylistListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaylistListItem1Binding>inflateInternal(inflater, R.layout.playlist_list_item1, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root view itself.
    return ViewDataBinding.<PlaylistListItem1Binding>inflateInternal(inflater, R.layout.playlist_list_item1, null, false, component);
  }

  public static PlaylistListItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistListItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view is expected to come from the layout id
    // passed here.
    return (PlaylistListItem1Binding)bind(component, view, R.layout.playlist_list_item1);
  }
}
