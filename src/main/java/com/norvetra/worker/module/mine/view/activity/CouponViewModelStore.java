/*
 * Supplies the owning activity's ViewModelStore on demand; CouponActivity hands it to
 * ViewModelLazy so the coupon view model is kept in and reused from that activity's store.
 */
package com.norvetra.worker.module.mine.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CouponViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final ComponentActivity activity;

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      return viewModelStore;
   }

   public CouponViewModelStore(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
