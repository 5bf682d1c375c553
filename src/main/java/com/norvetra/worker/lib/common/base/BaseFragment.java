package com.norvetra.worker.lib.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: inflates getLayoutId() and runs the data hook once, either when
 * the view is created or, for lazy fragments, on the first resume (when the page is shown).
 * The subclasses spell the data hook initData, loadData, onInitData or onLazyInit, and the lazy
 * flag isLazyLoad or isLazyLoadEnabled; each falls back to the next.
 */
public abstract class BaseFragment extends Fragment {

    /** Arguments key of the page index. */
    public static final String KEY = "index";
    public static final String TAG = "BaseFragment";

    public static final Companion companion = new Companion();

    public static final class Companion {
        public static String getIndexKey() {
            return KEY;
        }

        public static String getArgumentKey() {
            return KEY;
        }

        public static String getTag() {
            return TAG;
        }
    }

    private boolean dataInitialized = false;

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataInitialized = false;
        if (!isLazyLoad()) {
            runInitData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        runInitData();
    }

    private void runInitData() {
        if (!dataInitialized) {
            dataInitialized = true;
            initData();
        }
    }

    public boolean isLazyLoad() {
        return isLazyLoadEnabled();
    }

    public boolean isLazyLoadEnabled() {
        return true;
    }

    public void initData() {
        loadData();
    }

    public void loadData() {
        onInitData();
    }

    public void onInitData() {
        onLazyInit();
    }

    public void onLazyInit() {
    }

    /** Whether the fragment shows its host's toolbar; the fragments that fill the screen say no. */
    public boolean isToolbarVisible() {
        return needsToolbar();
    }

    public boolean needsToolbar() {
        return true;
    }
}
