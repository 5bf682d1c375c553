/*
 * Hands a ComponentActivity's ViewModelStore to ViewModelLazy as a Kotlin Function0, so the store
 * is looked up only when a view model is first requested.
 */
package com.norvetra.worker.module.mine.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModelProvider = ViewModelStoreProvider+FactoryProvider,
 * Lambda = this.activity.getViewModelStore()
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Read on each invoke and never cached here.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();

        return viewModelStore;
    }
}
