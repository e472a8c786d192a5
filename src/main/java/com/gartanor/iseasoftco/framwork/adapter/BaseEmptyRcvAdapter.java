/*
 * Recycler adapter that, when its list is empty and a state has been set, shows one full-width
 * hint row instead of items. Item holders are built by reflection from the second type argument
 * the concrete subclass passes, and subclasses fill them in bindView. setDatas clears the hint
 * state, showLoadingEmpty and showLoadFailed set it, and tapping the hint starts an auto refresh
 * on the view given to setEmptyView.
 */
package com.gartanor.iseasoftco.framwork.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.framwork.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器：条目布局为 getLayoutResId()，条目 VH 由泛型类型创建；
 * 没有数据时可显示空数据或加载失败的提示，点击提示刷新 setEmptyView 给出的刷新控件。
 */
public abstract class BaseEmptyRcvAdapter<T, VH extends RcvHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Distinct from the default type 0 that super.getItemViewType returns for item rows.
     */
    private static final int TYPE_EMPTY = -1;
    private static final int STATE_NONE = 0;
    private static final int STATE_EMPTY = 1;
    private static final int STATE_FAILED = 2;

    protected Context mContext;
    protected OnItemClickListener mOnItemClickLitener;
    private LoadingDialog loading;
    private List<T> mDatas;
    /**
     * STATE_NONE means an empty list shows nothing at all.
     */
    private int state = STATE_NONE;
    private View emptyView;

    public BaseEmptyRcvAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public BaseEmptyRcvAdapter(Context context, List<T> datas) {
        this.mContext = context;
        // The list is kept as given, not copied; it must not be null, because isShowState and
        // getItemCount read it.
        this.mDatas = datas;
    }

    public abstract int getLayoutResId();

    protected abstract void bindView(VH holder, int position, T data);

    public List<T> getDatas() {
        return mDatas;
    }

    public void setDatas(List<T> datas) {
        mDatas = datas;
        // A new list clears the hint, so an empty result shows a blank list until showLoadingEmpty
        // or showLoadFailed is called again.
        state = STATE_NONE;
        notifyDataSetChanged();
    }

    public void setmOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickLitener = onItemClickListener;
    }

    /**
     * 条目操作时的等待框
     */
    protected LoadingDialog getLoading() {
        if (loading == null) {
            loading = new LoadingDialog(mContext);
        }
        return loading;
    }

    public T getItemData(int position) {
        // Out-of-range positions, including the hint row's position 0 on an empty list, give null
        // instead of throwing.
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    /**
     * 空数据提示被点击时刷新的控件
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void showLoadingEmpty() {
        state = STATE_EMPTY;
        notifyDataSetChanged();
    }

    public void showLoadFailed() {
        state = STATE_FAILED;
        notifyDataSetChanged();
    }

    private boolean isShowState() {
        // Example: an empty list with STATE_FAILED gives one row of TYPE_EMPTY; a non-empty list
        // ignores the state.
        return mDatas.isEmpty() && state != STATE_NONE;
    }

    @Override
    public int getItemCount() {
        return isShowState() ? 1 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowState() ? TYPE_EMPTY : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            TextView textView = new TextView(mContext);
            // The hint row has a fixed height of 400 pixels.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            textView.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(textView) {
            };
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutResId(), parent, false);
        return createHolder(view);
    }

    /**
     * 按泛型中的 VH 类型创建条目，非静态内部类需要外部的适配器实例
     */
    private VH createHolder(View view) {
        // Reads the type arguments on the direct superclass of the runtime class, e.g. class A
        // extends BaseEmptyRcvAdapter<Foo, FooHolder> gives FooHolder at index 1; a subclass whose
        // direct superclass has no type arguments fails this cast.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        @SuppressWarnings("unchecked")
        Class<VH> holderClass = (Class<VH>) type.getActualTypeArguments()[1];
        try {
            // A non-static inner holder class takes its enclosing instance as a hidden first
            // constructor parameter, which is why this adapter is passed in.
            if (holderClass.getEnclosingClass() != null && !Modifier.isStatic(holderClass.getModifiers())) {
                Constructor<VH> constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(this, view);
            }
            Constructor<VH> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            // A missing constructor or a failed call surfaces as an unchecked error at the moment
            // the row is created.
            throw new IllegalStateException("cannot create " + holderClass, e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_EMPTY) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(state == STATE_EMPTY ? "暂无数据" : "加载失败,点击重试");
            // Does nothing unless setEmptyView received a SmartRefreshLayout.
            textView.setOnClickListener(v -> {
                if (emptyView instanceof SmartRefreshLayout) {
                    ((SmartRefreshLayout) emptyView).autoRefresh();
                }
            });
            return;
        }
        bindView((VH) holder, position, mDatas.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
