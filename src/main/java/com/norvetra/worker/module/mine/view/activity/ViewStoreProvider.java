/*
 * Hands the activity's ViewModelStore to ViewModelLazy as a Kotlin zero-argument function, so the
 * view model lives in that activity's store.
 */
package com.norvetra.worker.module.mine.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewStoreProvider(ComponentActivity activity) {
        // Arity zero matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
