/*
 * Shows the screen reached after an account is cancelled. Its back icon posts the
 * BACK_ACCOUNT_SECURITY_ACT event on LiveBus and then closes the activity, so subscribers to that
 * key learn that this screen is being left. Navigator launches it without extras.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.module.mine.R;

import app.livebus.LiveBus;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CancelAccountSuccessActivity extends BaseActivity implements View.OnClickListener {
   public static final Navigator Companion = new Navigator(null);

   @Override
   public int getLayoutId() {
      return R.layout.activity_cancel_account_success;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViews();
   }

   public final void initViews() {
      ((ImageView)this.findViewById(R.id.mIvBack)).setOnClickListener(this);
   }

   @Override
   public void onClick(View v) {
      Integer id = v != null ? v.getId() : null;
      int backId = R.id.mIvBack;
      // Only the back icon triggers the event; a null view or any other view is ignored.
      if (id != null && id == backId) {
         // Default-argument bridge; mask 2 leaves the event value at its default
         LiveBus.postValue("BACK_ACCOUNT_SECURITY_ACT");
         // The event is posted before the activity closes, so it goes out while this screen is
         // still finishing.
         this.onBackPressed();
      }

   }

   
   public static final class Navigator {
      public final void start(AppCompatActivity activity) {
         activity.startActivity(new Intent(activity, CancelAccountSuccessActivity.class));
      }

      public Navigator() {
      }

      public Navigator(DefaultConstructorMarker marker) {
         this();
      }
   }
}
