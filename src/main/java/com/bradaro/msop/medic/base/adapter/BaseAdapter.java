/*
 * Abstract RecyclerView adapter that owns a growable item list and a layout inflater, and leaves
 * creating and binding view holders to subclasses. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which pass straight through to createItemViewHolder and bindItemViewHolder;
 * subclasses read rows by position from the shared items list.
 */
package com.bradaro.msop.medic.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract  class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;

    public List<T> items;

    public LayoutInflater inflater;

    /**
     * 构造函数。
     *
     * @param context
     *            当前实例的上下文环境。
     */
    public BaseAdapter(Context context) {
        super();
        this.context = context;
        items = new ArrayList<T>();
        // The inflater is taken from the application context, so views it inflates use the
        // application theme rather than the passed context's theme.
        inflater = (LayoutInflater) this.context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * 添加一批数据到列表。
     *
     * @param objs
     *            要添加的对象集合。
     */
    public void addItems(List<T> objs) {
        items.addAll(objs);
        notifyDataSetChanged();
    }

    /**
     * 使用新的集合替换现有的数据。
     *
     * @param objs
     *            要添加的对象集合。
     */
    public  void replaceItems(List<T> objs) {
        // Clearing first leaves the list holding exactly objs; objs must be non-null, because
        // addAll throws on null.
        items.clear();
        items.addAll(objs);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * 创建VH
     */
    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定数据。
     */
    public abstract void bindItemViewHolder(VH holder, int position);

}
