/*
 * Declares the views of the activity_base_share layout as public final fields: a back ImageView, a
 * progress bar, a top bar, share and title texts, and a WebView. It also offers static factories
 * to inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. ActivityBaseShareBindingImpl supplies the views through the protected
 * constructor.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivityBaseShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the view arguments are
   * stored exactly as given.
   */
  protected ActivityBaseShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ProgressBar myProgressBar, RelativeLayout top, TextView tvShare,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.myProgressBar = myProgressBar;
    this.top = top;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBaseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityBaseShareBinding>inflateInternal(inflater, R.layout.activity_base_share, null, false, component);
  }

  @NonNull
  public static ActivityBaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot decides whether the root is added to it now; the parent also
    // supplies the layout parameters for the root.
    return ViewDataBinding.<ActivityBaseShareBinding>inflateInternal(inflater, R.layout.activity_base_share, root, attachToRoot, component);
  }

  public static ActivityBaseShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_base_share; the cast assumes that layout id maps
    // to this binding type.
    return (ActivityBaseShareBinding)bind(component, view, R.layout.activity_base_share);
  }
}
