/*
 * Adapts a ComponentActivity to a no-argument Kotlin function that returns that activity's
 * ViewModelStore each time it is invoked, so a ViewModelLazy can look up view models lazily.
 */
package com.norvetra.worker.module.mine.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

  public final ComponentActivity activity;

  public ActivityViewModelStoreGetter(ComponentActivity $receiver) {
    super(0);
    this.activity = $receiver;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = this.activity.getViewModelStore();
    return viewModelStore;
  }
}
