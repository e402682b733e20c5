/*
 * Wires a RecyclerView to a BindingAdapter and a vertical LinearLayoutManager, and sets up the
 * pull-to-refresh frame in the constructor. The setters afterwards only replace stored fields and
 * attach nothing to the views, so later changes affect only what the getters return.
 * switchToGridLayout is the one later call that changes the view itself.
 */
package com.bradaro.msop.medic.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.base.adapter.BindingAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 下拉刷新的帮助类 ..
 */

public class PtrRecyclerHelper {

  private Context                         context;
  LinearLayoutManager                     layoutManager;
  private PtrClassicFrameLayout           ptrLayout;
  PtrHandler                              ptrHandler;
  private RecyclerView                    recyclerView;
  private BindingAdapter                  adapter;
  private BindingAdapter.ViewTypeResolver adapterListener;

  public PtrRecyclerHelper(Context context, PtrClassicFrameLayout ptrLayout,
                           RecyclerView recyclerView, PtrHandler handler,
                           BindingAdapter.ViewTypeResolver adapterListener) {
    this.context = context;
    this.ptrLayout = ptrLayout;
    this.recyclerView = recyclerView;
    this.ptrHandler = handler;
    this.adapterListener = adapterListener;

    initViews();
  }

  private void initViews() {
    // The adapter is built from the resolver, which the constructor assigns before calling
    // initViews.
    adapter = new BindingAdapter(adapterListener);
    layoutManager = new LinearLayoutManager(context.getApplicationContext());

    recyclerView.setHasFixedSize(true);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setFocusableInTouchMode(false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    ptrLayout.setLastUpdateTimeRelateObject(this);

    // A null handler leaves the frame without one; setPtrHandler afterwards only stores the field,
    // so a handler added later must be set on the layout directly.
    if (ptrHandler != null) {
      ptrLayout.setPtrHandler(ptrHandler);
    }

    // A resistance of 1.7 slows the pull, and refresh triggers past 1.2 times the header height.
    // The frame returns in 200 ms after release and the header closes in 1000 ms. Refresh starts
    // on release rather than during the pull, and the header stays visible while refreshing.
    ptrLayout.setResistance(1.7f);
    ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
    ptrLayout.setDurationToClose(200);
    ptrLayout.setDurationToCloseHeader(1000);
    ptrLayout.setPullToRefresh(false);
    ptrLayout.setKeepHeaderWhenRefresh(true);
    ptrLayout.setMode(PtrFrameLayout.Mode.REFRESH);
  }

  public void setPtrLayout(PtrClassicFrameLayout ptrLayout) {
    this.ptrLayout = ptrLayout;
  }

  public Context getContext() {
    return context;
  }

  public LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  public PtrClassicFrameLayout getPtrLayout() {
    return ptrLayout;
  }

  public PtrHandler getPtrHandler() {
    return ptrHandler;
  }

  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public void switchToGridLayout() {
    // Gives three columns, but the layoutManager field and getLayoutManager still point to the
    // linear manager.
    GridLayoutManager layoutManager = new GridLayoutManager(context.getApplicationContext(), 3);
    recyclerView.setLayoutManager(layoutManager);
  }

  public BindingAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(BindingAdapter adapter) {
    this.adapter = adapter;
  }

  public void setPtrHandler(PtrHandler ptrHandler) {
    this.ptrHandler = ptrHandler;
  }

  public void setRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public void setLayoutManager(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }
}
