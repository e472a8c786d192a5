/*
 * Calls lazyLoad once the fragment is both resumed and not hidden, checking on each resume and on
 * each hide or show change.
 */
package com.gartanor.iseasoftco.framwork.activity;

/**
 * 懒加载 Fragment：显示出来时才调用 lazyLoad；lazyLoad 中 setIsFirstLoad(true) 则每次显示都重新加载
 */
public abstract class LazyBaseFragment extends BaseFragment {

    private boolean isFirstLoad = true;

    protected abstract void lazyLoad();

    public void setIsFirstLoad(boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfShown();
    }

    private void loadIfShown() {
        if (isFirstLoad && isResumed() && !isHidden()) {
            // Cleared before lazyLoad runs, so a setIsFirstLoad(true) inside it re-arms loading
            // for the next time the fragment is shown.
            isFirstLoad = false;
            lazyLoad();
        }
    }
}
