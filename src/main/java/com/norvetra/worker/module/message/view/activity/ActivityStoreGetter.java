/*
 * Wraps an activity's getViewModelStore call in a Kotlin no-argument function, so a ViewModelLazy
 * reads the store only when its view model is first requested.
 */
package com.norvetra.worker.module.message.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore to a lazily created view model.
 */
public final class ActivityStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }

    public ActivityStoreGetter(ComponentActivity activity) {
        // The 0 passed to Lambda is the function's arity, matching Function0's empty parameter
        // list.
        super(0);
        this.activity = activity;
    }
}
