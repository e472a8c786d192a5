/*
 * Base screen whose onCreate prepares a loading dialog, sets the layout unless the subclass sets
 * its own, binds annotated views, then calls initView and setListener in that order, so both hooks
 * can use bound views. onDestroy dismisses the loading dialog before the screen goes away.
 */
package com.gartanor.iseasoftco.framwork.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gartanor.iseasoftco.framwork.dialog.LoadingDialog;

import butterknife.ButterKnife;

/**
 * 界面基类：setContentView(getLayoutId()) → 绑定控件 → initView → setListener
 */
public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity mActivity;
    public LoadingDialog mLoadingView;
    // 拍照/选图是否加水印(PhotoHelper.openGalleryForPhoto 读取)
    public boolean isAddWater = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mLoadingView = new LoadingDialog(this);
        // When a subclass returns true, its content must already be set before this point, because
        // the bind below looks views up in whatever content exists now.
        if (!isUseDataBinding()) {
            setContentView(getLayoutId());
        }
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    protected abstract int getLayoutId();

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * 子类自己用 ViewBinding 加载并 setContentView 时返回 true，不再加载 getLayoutId()
     */
    public boolean isUseDataBinding() {
        return false;
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    @Override
    protected void onDestroy() {
        mLoadingView.dismiss();
        super.onDestroy();
    }
}
