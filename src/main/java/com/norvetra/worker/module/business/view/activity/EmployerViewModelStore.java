/*
 * Returns the activity's ViewModelStore as a deferred function, so the employer view model lazy
 * reads the store only on first access. The not-null check makes a null store fail at that point
 * instead of being passed on.
 */
package com.norvetra.worker.module.business.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmployerViewModelStore extends Lambda implements Function0 {
    final ComponentActivity $activity;

    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    EmployerViewModelStore(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }
}
