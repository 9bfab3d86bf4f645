package com.dalvotor.common.widget.myviewpager.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

/**
 * Base class for {@link LazyFragment}.
 * <br>
 * Subclasses override initView, not onCreateView.
 *
 */
public class BaseFragment extends Fragment {

    private View contentView;
    private Context appContext;
    private ViewGroup container;
    protected LayoutInflater inflater;

    /**
     * Get the {@code ApplicationContext} stored in {@code onCreate()}.
     *
     * @return {@code  Android Context}
     */
    public Context getAppContext() {
        return appContext;
    }

    /**
     * Inflate and set content view. Context and params can be safely initialized within {@link #initView(Bundle)} method.
     *
     * @param layoutId {@code  id of layout resource}
     */
    public void setContentView(int layoutId) {
        // Works only between onCreateView and onDestroyView, while inflater is set. The container
        // supplies layout params without attaching the view. The layout root must be a ViewGroup
        // or the cast throws.
        setContentView((ViewGroup) inflater.inflate(layoutId, container, false));
    }

    /**
     * Initialize views which can be operated safely, which contains {@code findViewById} and {@code setContentView} methods.
     * It's the same as {@code onCreate()}.
     *
     * @param savedInstanceState {@code Bundle} stored when activity is destroyed.
     * @see #setContentView(int)
     */
    protected void initView(Bundle savedInstanceState) {

    }

    /**	相当于Activity的setContentView(viewObject)方法。
     * Set content view. Context and params can be safely initialized within {@link #initView(Bundle)} method.
     * @param view
     */
    public void setContentView(View view) {
        contentView = view;
    }

    /**
     * Get the content view used to manage sub-views.
     *
     * @return {@code  View} which can be {@link android.view.ViewGroup}
     */
    public View getContentView() {
        return contentView;
    }

    /**
     * Finds the first descendant view with the given ID.
     * @param id
     * @return The view found or null otherwise.
     */
    public View findView(int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context outlives the activity, so holding it does not keep the activity
        // alive.
        appContext = getActivity().getApplicationContext();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        // These are stored before initView so that setContentView(int) called inside it can
        // inflate.
        this.inflater = inflater;
        this.container = container;
        initView(savedInstanceState);
        // If initView set no view, the default Fragment result is returned instead.
        return contentView == null ? super.onCreateView(inflater, container,savedInstanceState) : contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // release view references
        contentView = null;
        container = null;
        inflater = null;
    }

    /**
     * Clears the fragment's child fragment manager by reflection when detaching.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Depends on this private field name. If Fragment has no such field, detaching throws
            // a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
