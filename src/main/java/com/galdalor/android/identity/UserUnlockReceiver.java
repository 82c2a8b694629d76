/*
 * Defers work until the device user is unlocked. register installs at most one receiver per
 * process, held in a static AtomicReference and listening for ACTION_USER_UNLOCKED.
 */
package com.galdalor.android.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Waits for the USER_UNLOCKED event, then initializes all registered instances and unregisters itself.
 */
public final class UserUnlockReceiver extends BroadcastReceiver {
   private static AtomicReference<UserUnlockReceiver> instance = new AtomicReference<>();
   private final Context context;

   public UserUnlockReceiver(Context context) {
      this.context = context;
   }

   public static void register(Context context) {
      registerOnce(context);
   }

   private static void registerOnce(Context context) {
      // The plain null check skips allocation once a receiver exists; the compare-and-set loop
      // below settles races between callers that pass it at the same time.
      if (instance.get() == null) {
         UserUnlockReceiver receiver = new UserUnlockReceiver(context);
         AtomicReference<UserUnlockReceiver> reference = instance;
         boolean registered;
         // only the receiver that wins the race gets registered
         while (true) {
            // compareAndSet succeeds only while the slot is null; callers that lose exit once they
            // see it filled and skip registration.
            if (reference.compareAndSet(null, receiver)) {
               registered = true;
               break;
            }
            if (reference.get() != null) {
               registered = false;
               break;
            }
         }
         if (registered) {
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
         }
      }
   }

   public void unregister() {
      context.unregisterReceiver(this);
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // Every AppRegistry instance is initialized while the registry lock is held, so this does
      // not interleave with other code that locks on it.
      synchronized (AppRegistry.getLock()) {
         for (AppRegistry app : AppRegistry.instances.values()) {
            AppRegistry.initializeAll(app);
         }
      }
      // The static reference stays set after unregistering, so later register calls do nothing
      // once this receiver has fired.
      unregister();
   }
}
