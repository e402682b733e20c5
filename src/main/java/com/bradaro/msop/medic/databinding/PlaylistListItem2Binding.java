/*
 * Exposes the single tvName text view of the playlist_list_item2 layout as a typed field. The
 * static inflate methods create the layout and its binding in one step, while bind wraps a view
 * that was inflated elsewhere. The overloads without a component forward to those that take one,
 * filling in DataBindingUtil's default.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

/**
 * Binding for R.layout.playlist_list_item2. It has no variables, so it only exposes its views as typed fields.
 */
public abstract class PlaylistListItem2Binding extends ViewDataBinding {
  /**
   * This is the only reference the binding keeps; with no bound variable, callers set its text
   * directly.
   */
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the concrete class passes 0
   * because it tracks no observable fields.
   */
  protected PlaylistListItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static PlaylistListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies its layout
    // parameters.
    return ViewDataBinding.<PlaylistListItem2Binding>inflateInternal(inflater, R.layout.playlist_list_item2, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back unattached.
    return ViewDataBinding.<PlaylistListItem2Binding>inflateInternal(inflater, R.layout.playlist_list_item2, null, false, component);
  }

  public static PlaylistListItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistListItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which picks the binding from the layout id
    // playlist_list_item2.
    return (PlaylistListItem2Binding)bind(component, view, R.layout.playlist_list_item2);
  }
}
