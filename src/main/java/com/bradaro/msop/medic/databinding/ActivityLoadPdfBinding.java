/*
 * Holds the PDFView of activity_load_pdf in a public field and offers static factories. The
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.activity_load_pdf, and the
 * bind overloads call the library's bind with that id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
 * Views of the PDF screen: one PDFView.
 */
public abstract class ActivityLoadPdfBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; in ActivityLoadPdfBindingImpl it comes from slot 1 of the
   * bindings array, the view with id pdf_view.
   */
  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  protected ActivityLoadPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.barteksc.pdfviewer.PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only assignment of pdfView, so it keeps pointing at the same view for the binding's
    // lifetime.
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityLoadPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadPdfBinding>inflateInternal(inflater, R.layout.activity_load_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadPdfBinding>inflateInternal(inflater, R.layout.activity_load_pdf, null, false, component);
  }

  @NonNull
  public static ActivityLoadPdfBinding bind(@NonNull View view) {
    // Uses the default component; the layout id passed further down lets the library check which
    // binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoadPdfBinding)bind(component, view, R.layout.activity_load_pdf);
  }
}
