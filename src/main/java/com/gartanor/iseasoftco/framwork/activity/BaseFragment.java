/*
 * Base fragment whose onCreateView inflates the subclass layout without attaching it, binds
 * annotated views to it, then runs initView and setListener. The host activity reference and the
 * loading dialog are set up here, and onDestroyView dismisses the dialog and releases the
 * bindings.
 */
package com.gartanor.iseasoftco.framwork.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gartanor.iseasoftco.framwork.dialog.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：加载 getLayoutResId() → 绑定控件 → initView → setListener
 */
public abstract class BaseFragment extends Fragment {

    public Activity mActivity;
    public LoadingDialog mLoadingView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured only in onCreateView, so setTitle and the loading dialog work only after the
        // view has been created.
        mActivity = getActivity();
        mLoadingView = new LoadingDialog(mActivity);
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    protected abstract int getLayoutResId();

    public void initView() {
    }

    protected void setListener() {
    }

    public LoadingDialog getmLoadingView() {
        return mLoadingView;
    }

    protected void setTitle(String title) {
        mActivity.setTitle(title);
    }

    /**
     * 宿主界面转来的按键，返回 true 表示已处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onDestroyView() {
        mLoadingView.dismiss();
        // Unbinding clears the bound view fields, so they must not be used after this point.
        unbinder.unbind();
        super.onDestroyView();
    }
}
