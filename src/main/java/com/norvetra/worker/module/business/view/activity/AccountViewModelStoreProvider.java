/*
 * Hands an Activity's ViewModelStore to a ViewModelLazy as a Kotlin no-argument function, so the
 * store is fetched only when the lazy asks for it, not when the lazy is created.
 */
package com.norvetra.worker.module.business.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 为 ViewModelLazy 提供 Activity 的 ViewModelStore
 */
public final class AccountViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public AccountViewModelStoreProvider(ComponentActivity activity) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.activity = activity;
    }
}
