/*
 * A PopupWindow five-sixths of the screen wide and full height, pinned to the top right. Its frame
 * layout hosts the subclass's layout inside fl_search_content. The constructor inflates both
 * layouts and then binds ButterKnife fields of the concrete object to the combined view.
 * Subclasses supply the layout, wire the reset and commit buttons, and read mSearchMap for initial
 * values. resetAllView clears every filter line found anywhere in the view tree.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.BaseSearcheLineSelectView;

import java.util.Map;

import butterknife.ButterKnife;

/**
 * 右侧抽屉筛选框：子类的 setLayout() 放在带"重置""确定"按钮的框内，构造时即绑定子类控件
 */
public abstract class BaseSearchPopup<K> extends PopupWindow {

    /**
     * Initial filter values keyed by K, stored as passed in.
     */
    protected Map<K, SearchPopBean> mSearchMap;
    protected Context mContext;
    protected BaseActivity mActivity;
    private final View rootView;
    private OnSearchCommitLister<K> onSearchCommitLister;

    public BaseSearchPopup(BaseActivity activity, Map<K, SearchPopBean> searchMap) {
        super(activity);
        mContext = activity;
        mActivity = activity;
        mSearchMap = searchMap;
        rootView = LayoutInflater.from(activity).inflate(R.layout.pop_base_search, null);
        // setLayout runs inside this constructor, before the subclass's field initializers, so it
        // should only return a layout id; attachToRoot true makes the inflated view a child of the
        // container.
        LayoutInflater.from(activity).inflate(setLayout(), (ViewGroup) rootView.findViewById(R.id.fl_search_content), true);
        setContentView(rootView);
        // E.g. a screen 1080 px wide gives a popup 900 px wide.
        setWidth(activity.getResources().getDisplayMetrics().widthPixels * 5 / 6);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus and a background drawable let the popup take the back key and keyboard input for
        // its text lines.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Binding runs last, after the subclass layout is in rootView, so the bound views exist.
        ButterKnife.bind(this, rootView);
    }

    protected abstract int setLayout();

    public OnSearchCommitLister<K> getOnSearchCommitLister() {
        return onSearchCommitLister;
    }

    public void setOnSearchCommitLister(OnSearchCommitLister<K> onSearchCommitLister) {
        this.onSearchCommitLister = onSearchCommitLister;
    }

    public void showPop(View parent) {
        // END | TOP with zero offsets pins the popup to the top-right corner of the window holding
        // parent.
        showAtLocation(parent, Gravity.END | Gravity.TOP, 0, 0);
    }

    /**
     * 清空所有筛选项
     */
    public void resetAllView() {
        resetAll(rootView);
    }

    /**
     * Depth-first: a filter line is cleared with setValue(null), and the views inside that line
     * are not visited.
     */
    private static void resetAll(View view) {
        if (view instanceof BaseSearcheLineSelectView) {
            ((BaseSearcheLineSelectView) view).setValue(null);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                resetAll(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
