/*
 * Abstract binding for the activity_interrogation_search layout, exposing the search EditText, the
 * close image beside it, a pull-to-refresh frame and the RecyclerView inside it. A subclass
 * supplies the four views in constructor order, and screen code reaches them through the public
 * fields. The inflate and bind overloads without a component pass the library's default one to the
 * deprecated forms, which call the data-binding library with this layout's id.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradaro.msop.medic.R;

/**
 * Views of the diagnosis search screen: the search box with its clear icon, and the result list.
 */
public abstract class ActivityInterrogationSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final android.widget.ImageView closeImage;

  /**
   * Pull-to-refresh container from the in.srain.cube ptr library, which holds the result list.
   */
  @NonNull
  public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass must pass the views in this order: edit text, close image, refresh frame, list.
   */
  protected ActivityInterrogationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText searchEdit,
      android.widget.ImageView closeImage,
      in.srain.cube.views.ptr.PtrClassicFrameLayout ptrFrame,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.closeImage = closeImage;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityInterrogationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component by way of the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterrogationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityInterrogationSearchBinding>inflateInternal(inflater, R.layout.activity_interrogation_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterrogationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterrogationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached for the caller to place.
    return ViewDataBinding.<ActivityInterrogationSearchBinding>inflateInternal(inflater, R.layout.activity_interrogation_search, null, false, component);
  }

  @NonNull
  public static ActivityInterrogationSearchBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterrogationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's static bind result for this layout id; the view is expected to be
    // the layout's root.
    return (ActivityInterrogationSearchBinding)bind(component, view, R.layout.activity_interrogation_search);
  }
}
