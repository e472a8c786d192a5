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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mLoadingView = new LoadingDialog(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    protected abstract int getLayoutId();

    public BaseActivity getActivity() {
        return this;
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
