package com.dalvotor.common.widget.myviewpager.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * If you need the ability to generate Fragment partial data carried out in
 * different operations,so you can inherit this class.
 * <p>
 * 如果你希望在Fragment实现部分数据的懒加载，可以继承此类。
 */
public class LazyFragment extends BaseFragment {

    /**
     * placeholder container used while the real content is not yet created
     */
    private FrameLayout lazyContainer;
    /**
     * whether to use the lazy loading function
     */
    private boolean lazyLoad = true;
    /**
     * whether called onStart ,only for lazy loading and forward compatibility
     */
    private boolean isStarted = false;
    /**
     * whether initialization , only to use the lazy loading function
     */
    private boolean isInitialized = false;
    private Bundle savedBundle;

    @Override
    public void setContentView(int layoutId) {
        // Once the placeholder has been returned to the framework the root cannot change, so new
        // content goes inside lazyContainer instead.
        if (lazyLoad && getContentView() != null && getContentView().getParent() != null) {//懒加载容器已添加：替换其中的内容
            lazyContainer.removeAllViews();
            lazyContainer.addView(inflater.inflate(layoutId, lazyContainer, false));
        } else {
            super.setContentView(layoutId);
        }
    }

    @Override
    @Deprecated
    protected final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The argument intent_boolean_lazyLoad overrides the default of true and is read again on
        // every view creation.
        Bundle arg = getArguments();
        if (arg != null) {
            lazyLoad = arg.getBoolean("intent_boolean_lazyLoad", lazyLoad);
        }
        if (lazyLoad) {//使用懒加载功能进行初始化
            // Already visible: initialize inside onCreateView, so the subclass's own content view
            // is returned directly.
            if (getUserVisibleHint() && !isInitialized) {  //当前可见，直接初始化
                isInitialized = true;
                savedBundle = savedInstanceState;
                lazyInit(savedBundle);
            } else {
                // Not yet visible: return an empty FrameLayout, and lazyInit waits for
                // setUserVisibleHint(true), which hands it this saved state.
                savedBundle = savedInstanceState;
                lazyContainer = new FrameLayout(getAppContext());
                lazyContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                        .MATCH_PARENT));
                super.setContentView(lazyContainer);
            }
        } else {
            isInitialized = true;
            lazyInit(savedInstanceState);//正常初始化
        }
    }

    @Override
    public void setContentView(View view) {
        if (lazyLoad && getContentView() != null && getContentView().getParent() != null) {
            lazyContainer.removeAllViews();
            lazyContainer.addView(view);
        } else {
            super.setContentView(view);
        }
    }

    /**
     * Initialize views which can be operated safely, which contains findViewById and setContentView methods.
     * It's the same as onCreate().
     * It won't be called until the current view is displayed.
     *
     * @param savedInstanceState the same as {@link LazyFragment#initView(Bundle)}.
     */
    protected void lazyInit(Bundle savedInstanceState) {

    }

    /**
     * 初始化后当前Fragment可见时调用。
     */
    protected void onLazyStart() {

    }

    /**
     * 初始化后当前Fragment不可见时调用。
     */
    protected void onLazyStop() {

    }

    /**
     * 初始化后在onResume中调用，首次初始化时也会调用。
     */
    protected void onLazyResume() {

    }

    /**
     * 初始化后在onPause中调用。
     */
    protected void onLazyPause() {

    }

    /**
     * 初始化后在onDestroyView中调用。
     */
    protected void onLazyDestroy() {

    }

    @Override
    @Deprecated
    public final void onDestroyView() {
        super.onDestroyView();
        if (isInitialized) {
            onLazyDestroy();
        }
        // Reset so a recreated view runs lazyInit again.
        isInitialized = false;
    }

    @Override
    @Deprecated
    public final void onPause() {
        super.onPause();
        if (isInitialized) {
            onLazyPause();
        }
    }

    @Override
    @Deprecated
    public final void onResume() {
        super.onResume();
        if (isInitialized) {
            onLazyResume();
        }
    }

    @Override
    @Deprecated
    public final void onStart() {
        super.onStart();
        // isStarted keeps onLazyStart from firing twice when setUserVisibleHint has already
        // reported visibility.
        if (isInitialized && !isStarted && getUserVisibleHint()) {
            isStarted = true;
            onLazyStart();
        }
    }

    @Override
    @Deprecated
    public final void onStop() {
        super.onStop();
        // Only a started, visible fragment reports onLazyStop, which matches the onStart rule.
        if (isInitialized && isStarted && getUserVisibleHint()) {
            isStarted = false;
            onLazyStop();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before any view exists. The null check leaves that case to initView,
        // which reads getUserVisibleHint.
        if (isVisibleToUser && !isInitialized && getContentView() != null) {  //首次可见时初始化
            isInitialized = true;
            lazyInit(savedBundle);
            onLazyResume();
        }
        // On the first visible hint the order is lazyInit, onLazyResume, then onLazyStart.
        if (isInitialized && getContentView() != null) {
            if (isVisibleToUser) {
                isStarted = true;
                onLazyStart();
            } else {
                isStarted = false;
                onLazyStop();
            }
        }

    }
}
