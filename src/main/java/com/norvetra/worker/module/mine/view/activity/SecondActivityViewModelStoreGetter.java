/*
 * Returns the wrapped ComponentActivity's ViewModelStore each time it is invoked;
 * MemberDetailActivity gives this to the ViewModelLazy that creates its UserViewModel.
 */
package com.norvetra.worker.module.mine.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondActivityViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

  public final ComponentActivity activity;

  public SecondActivityViewModelStoreGetter(ComponentActivity $receiver) {
    super(0);
    this.activity = $receiver;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = this.activity.getViewModelStore();
    return viewModelStore;
  }
}
