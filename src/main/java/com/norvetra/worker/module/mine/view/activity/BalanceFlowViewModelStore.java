/*
 * Returns the given activity's ViewModelStore each time it is invoked; BalanceFlowDetailActivity
 * passes it to ViewModelLazy so its view model lives in that activity's store.
 */
package com.norvetra.worker.module.mine.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BalanceFlowViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }

    public BalanceFlowViewModelStore(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
