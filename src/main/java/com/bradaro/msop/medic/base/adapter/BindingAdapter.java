/*
 * Generic RecyclerView adapter whose view types are layout resource ids: each row is inflated with
 * data binding from the id that getItemViewType returns. Empty, error and footer placeholder beans
 * map to fixed layouts, and every other item goes to a caller-supplied ViewTypeResolver. At bind
 * time, placeholder rows are stretched to a computed height, ordinary rows go to an optional
 * BindListener, and the item is then pushed into binding variable 2. The static setup methods
 * create the adapter, attach it to a RecyclerView and optionally configure a pull-to-refresh
 * frame.
 */
package com.bradaro.msop.medic.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.DensityUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListEmptyBean;
import com.bradaro.msop.medic.base.BaseApplication;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.FailTipsBean;
import com.bradaro.msop.medic.base.bean.FootTipsBean;
import com.bradaro.msop.medic.databinding.EmptyTipsViewBinding;
import com.bradaro.msop.medic.databinding.ErrorTipsViewBinding;
import com.bradaro.msop.medic.utils.LogUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class BindingAdapter<T1> extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> {
    private List<T1> items;
    private OnItemClickListener itemClickListener;
    private BindListener bindListener;

    /**
     * item View 高度，如果为0，默认为屏幕高度减去160dp
     */
    private int itemHeight = 0;

    /**
     * 设置item View 高度
     *
     * @param itemHeight
     */
    public void setItemHeight(int itemHeight) {
        // Takes effect only for rows bound afterwards; no refresh is triggered here.
        this.itemHeight = itemHeight;
    }

    /**
     * 绑定元素对应视图
     */
    public interface ViewTypeResolver<T> {
        /**
         * onCreateViewHolder inflates the returned value as a layout resource id, so it must name
         * a layout that has data binding.
         */
        int resolveViewType(T item, int position);
    }

    /**
     * 填充Item之后，可以获取元素
     */
    public interface BindListener {
        /**
         * Called only for rows that are not empty or error placeholders, and before the row's item
         * is set on the holder.
         */
        void onBind(ViewDataBinding binding, int pos);
    }

    private ViewTypeResolver viewTypeResolver;

    public BindingAdapter(ViewTypeResolver viewTypeResolver) {
        items = new ArrayList<>();
        this.viewTypeResolver = viewTypeResolver;
    }

    public void setItems(List<T1> items) {
        if (items == null) {
            return;
        }
        // The list is kept by reference and no change notification is sent, so the caller's later
        // edits show through and the caller must refresh the view.
        this.items = items;
    }

    /**
     * 只有一个Item时，刷新适配器（快捷方式）
     *
     * @param t1
     */
    public void setSingleItem(T1 t1) {
        if (t1 == null) {
            return;
        }
        // Clears the current list in place; if setItems installed a caller's list, that list is
        // emptied too.
        this.items.clear();
        this.items.add(t1);
        notifyDataSetChanged();
    }

    public T1 getItem(int position) {
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 空视图
        if (items.get(position) instanceof EmptyTipsBean) {
            return R.layout.empty_tips_view;
        } else if (items.get(position) instanceof FailTipsBean) {  // 错误视图
            return R.layout.error_tips_view;
        } else if (items.get(position) instanceof FootTipsBean) {  // 底部视图
            return R.layout.listfootview;
        } else {
            return viewTypeResolver.resolveViewType(items.get(position), position);
        }
    }

    public void setBindListener(BindListener bindListener) {
        this.bindListener = bindListener;
    }


    /**
     * 根据对象删除item
     *
     * @param t
     */
    public void removeItem(T1 t) {
        if (items == null) {
            return;
        }
        // Removal uses equals and drops only the first match; when nothing matches, nothing
        // changes and no refresh happens.
        if (items.contains(t)) {
            items.remove(t);
            LogUtils.debug("删除成功");
            notifyDataSetChanged();
        }
    }


    public interface OnItemClickListener<T> {
        void onItemClick(View v, T item, int pos);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is the layout id chosen by getItemViewType; the click listener in effect at
        // this moment is captured, so setting it later does not reach holders that already exist.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), viewType, viewGroup, false);
        return new BindingViewHolder(viewDataBinding, itemClickListener);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class BindingViewHolder<T2> extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ViewDataBinding binding;
        private OnItemClickListener itemClickListener;
        private T2 item;

        public BindingViewHolder(ViewDataBinding binding, OnItemClickListener itemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemClickListener = itemClickListener;
            // A single listener on the root reads the holder's current item at click time.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // 空视图、错误视图、底部视图不响应点击
            if (item instanceof EmptyTipsBean || item instanceof FailTipsBean || item instanceof FootTipsBean || item instanceof DynamicListEmptyBean) {
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, item, getPosition());
            }
        }

        public void setItem(T2 item) {
            this.item = item;
            // Stores the item for onClick and assigns it to binding variable id 2, so the layout
            // needs a variable with that id to receive it.
            binding.setVariable(2, item);
        }
    }

    public List<T1> getItems() {
        return this.items;
    }

    public void addItems(List<T1> items) {
        if (items == null) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItem(T1 item) {
        if (items == null) {
            return;
        }
        this.items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加"加载完成"提示item
     */
    public void addLoadFinishTip(String tips) {
        // Appends a footer row, which getItemViewType maps to listfootview; no notification is
        // sent, so the row appears on the next refresh.
        items.add((T1) new FootTipsBean(tips));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.binding.executePendingBindings();
        //空视图、错误视图：高度未设置时为屏幕高度减去160dp，否则使用设置的高度
        if (holder.binding instanceof EmptyTipsViewBinding || holder.binding instanceof ErrorTipsViewBinding) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (itemHeight == 0) {
                // Example: on a 1920px screen where 160dp equals 480px, the row becomes 1440px
                // tall.
                layoutParams.height = DensityUtils.getScreenHeight(BaseApplication.getInstance()) - DensityUtils.dp2px(BaseApplication.getInstance(), 160);
            } else {
                layoutParams.height = itemHeight;
            }
        } else {
            //其它绑定UI
            if (bindListener != null) {
                bindListener.onBind(holder.binding, position);
            }
        }
        // Runs after the listener, so during onBind the holder's item still refers to whatever it
        // held before this call.
        holder.setItem(items.get(position));
    }

    /**
     * 垂直布局
     */
    public static BindingAdapter setupLinearList(Context context, PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView, PtrHandler handler, ViewTypeResolver viewTypeResolver) {
        BindingAdapter adapter = new BindingAdapter<>(viewTypeResolver);
        LinearLayoutManager manager = new LinearLayoutManager(context.getApplicationContext());
        // Fixed size tells RecyclerView that item changes do not alter its own size; nested
        // scrolling is turned off so scrolls are not dispatched to a nested-scrolling parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Without a frame the list has no pull-to-refresh; with a frame but no handler, the frame
        // is styled but no refresh callback is set.
        if (ptrFrame != null) {
            ptrFrame.setLastUpdateTimeRelateObject(context);
            if (handler != null) {
                ptrFrame.setPtrHandler(handler);
            }
            ptrFrame.setResistance(1.7f);  // 阻尼因子
            // A refresh fires once the header is pulled to 1.2 times its height, and with
            // setPullToRefresh(false) it fires on release rather than on reaching that distance.
            ptrFrame.setRatioOfHeaderHeightToRefresh(1.2f);  // 因子
            ptrFrame.setDurationToClose(200);  // 返回时间
            ptrFrame.setDurationToCloseHeader(1000);    // 刷新时间
            ptrFrame.setPullToRefresh(false);
            ptrFrame.setKeepHeaderWhenRefresh(true); // 刷新保留头
            ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH); // 只支持下拉刷新
        }
        return adapter;
    }

    /**
     * 网格布局
     */
    public static BindingAdapter setupGridList(Context context, PtrClassicFrameLayout ptrFrame, RecyclerView
            recyclerView, PtrHandler
                                                           handler, ViewTypeResolver viewTypeResolver, int column) {
        BindingAdapter adapter = new BindingAdapter<>(viewTypeResolver);
        // column is the span count, and GridLayoutManager rejects values below 1; the remaining
        // setup mirrors setupLinearList.
        GridLayoutManager manager = new GridLayoutManager(context.getApplicationContext(), column);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        if (ptrFrame != null) {
            ptrFrame.setLastUpdateTimeRelateObject(context);
            if (handler != null) {
                ptrFrame.setPtrHandler(handler);
            }
            ptrFrame.setResistance(1.7f);  // 阻尼因子
            ptrFrame.setRatioOfHeaderHeightToRefresh(1.2f);  // 因子
            ptrFrame.setDurationToClose(200);  // 返回时间
            ptrFrame.setDurationToCloseHeader(1000);    // 刷新时间
            ptrFrame.setPullToRefresh(false);
            ptrFrame.setKeepHeaderWhenRefresh(true); // 刷新保留头
            ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH); // 只支持下拉刷新
        }
        return adapter;
    }
}
