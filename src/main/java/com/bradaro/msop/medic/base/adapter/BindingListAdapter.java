/*
 * ListView/GridView adapter that inflates one layout per row with data binding and pushes each
 * row's item into a caller-chosen binding variable. getView reuses the binding attached to a
 * recycled view, and a ViewClickListener set through setListener receives the clicked item.
 */
package com.bradaro.msop.medic.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * 数据绑定适配器，专用于ListView/GridView
 */
public  class BindingListAdapter<T> extends android.widget.BaseAdapter {

    private List<T> items;
    public Context context;
    private int layoutId;
    private int variableId;
    private ViewClickListener listener;

    /**
     * variableName is used as the binding variable id for every row; items is kept by reference
     * and may be null, which getCount treats as empty.
     */
    public BindingListAdapter(Context context, List<T> items, int layoutId, int variableName) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
        this.variableId = variableName;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), layoutId, parent, false);
        } else {
            // A recycled convertView already carries its binding, so the layout is not inflated
            // again.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setVariable(variableId, items.get(position));
        // The click listener is replaced on every call so it captures this row's position; the
        // listener field is read only when a click happens.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, items.get(position));
                }
            }
        });
        return binding.getRoot();
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }
}
