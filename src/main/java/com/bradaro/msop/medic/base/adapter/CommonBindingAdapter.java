/*
 * Single-layout RecyclerView adapter that inflates layoutRes for every row and hands all binding
 * to a BindingCallback. Each holder binds its view with data binding once, at creation, and
 * onBindViewHolder casts that binding to T2 and passes it with the position to the callback. None
 * of the list-editing methods notify RecyclerView, so callers refresh after changing items.
 */
package com.bradaro.msop.medic.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CommonBindingAdapter<T1, T2 extends ViewDataBinding> extends RecyclerView.Adapter<CommonBindingAdapter.BaseViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<T1> items;
    @LayoutRes
    private int layoutRes;
    private BindingCallback<T2> bindListener;

    public CommonBindingAdapter(Context context, @LayoutRes int layoutRes) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.layoutRes = layoutRes;
        this.items = new ArrayList<>();
    }

    public void clearItems() {
        if (items != null) items.clear();
    }

    /**
     * A null list is ignored, so items stays non-null, which getItemCount relies on.
     */
    public void setItems(List<T1> items) {
        if (items != null) {
            this.items = items;
        }
    }

    public T1 getItem(int position) {
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T1> getItems() {
        return this.items;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutRes, parent, false);
        return new BaseViewHolder(view);
    }

    public void addItems(List<T1> items) {
        if (this.items == null) this.items = new ArrayList<T1>();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * 填充Item之后，可以获取元素
     */
    public interface BindingCallback<T2> {
        void onBind(T2 binding, int pos);
    }

    public void setBindListener(BindingCallback<T2> bindListener) {
        this.bindListener = bindListener;
    }


    //ViewHolder
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public BaseViewHolder(View itemView) {
            super(itemView);
            // bind returns the generated binding only when layoutRes is a data binding layout.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The callback has to be set before the first bind; the cast to T2 is unchecked, so T2
        // must match the binding class generated for layoutRes.
        bindListener.onBind((T2) holder.getBinding(), position);
    }
}
