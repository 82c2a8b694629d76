/*
 * Publish/subscribe layer over BasePubSub and the static BBPubSub registry. The constructor and
 * each overridden method scan, through reflection, the declared methods of this class and of
 * BasePubSub, and call onNativeMethodDetected once per method marked native. Only after the scan
 * do they do their own work. The two-argument publish and the three-argument channel publish add
 * the origin "EVENT_ORIGIN_APP" and call the longer overloads, which scan again before reaching
 * BasePubSub. Listener registration goes to BBPubSub instead of the superclass.
 */
package com.galdalor.android.identity;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.galdalor.android.core.pubsub.BBPubSub;
import com.galdalor.android.listeners.PubSubListener;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

// Every call first reports each native method declared on this class or its superclass to the listener.
public final class PubSubBridge extends BasePubSub {
   /**
    * Assigned only in the constructor and read by every scan. A null listener makes the first scan
    * that finds a native method throw NullPointerException, while it goes unnoticed if none are
    * native.
    */
   private NativeMethodListener listener;

   public PubSubBridge(final NativeMethodListener listener, final Context appContext) {
      // Java requires the super call first, so BasePubSub is fully constructed before any scan
      // reports.
      super(appContext);
      // The field must be set before the scans below, since each detection dereferences it.
      this.listener = listener;
      // getDeclaredMethods returns only methods written in the named class, not inherited ones,
      // which is why BasePubSub is scanned separately; classes above BasePubSub are never scanned.
      Method[] declaredMethods = PubSubBridge.class.getDeclaredMethods();
      for (Method method : declaredMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            // One callback per native method found: with two native methods across both classes, a
            // single scan reports twice, and with none it reports nothing.
            this.listener.onNativeMethodDetected();
         }
      }
      Method[] superMethods = BasePubSub.class.getDeclaredMethods();
      for (Method method : superMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
   }

   @Override
   public final void publishEvent(final String eventName, Object data) {
      Method[] declaredMethods = PubSubBridge.class.getDeclaredMethods();
      for (Method method : declaredMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      Method[] superMethods = BasePubSub.class.getDeclaredMethods();
      for (Method method : superMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      // Calls this class's three-argument overload rather than super, so one two-argument publish
      // runs the full scan twice before BasePubSub receives the event.
      this.publishEvent(eventName, "EVENT_ORIGIN_APP", data);
   }

   @Override
   public final void publishEventInChannel(final String eventName, final String channel, final Object data) {
      Method[] declaredMethods = PubSubBridge.class.getDeclaredMethods();
      for (Method method : declaredMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      Method[] superMethods = BasePubSub.class.getDeclaredMethods();
      for (Method method : superMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      // Same pattern as publishEvent: the four-argument overload scans again, so each channel
      // publish through this method reports every native method twice.
      this.publishEventInChannel(eventName, "EVENT_ORIGIN_APP", channel, data);
   }

   @Override
   public final void registerObserver(final String eventName, final BroadcastReceiver receiver) {
      Method[] declaredMethods = PubSubBridge.class.getDeclaredMethods();
      for (Method method : declaredMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      Method[] superMethods = BasePubSub.class.getDeclaredMethods();
      for (Method method : superMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      // After the scan, observer registration is left entirely to BasePubSub.
      super.registerObserver(eventName, receiver);
   }

   @Override
   public final void registerObserverInChannel(final String eventName, final String channel, final BroadcastReceiver receiver) {
      Method[] declaredMethods = PubSubBridge.class.getDeclaredMethods();
      for (Method method : declaredMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      Method[] superMethods = BasePubSub.class.getDeclaredMethods();
      for (Method method : superMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      super.registerObserverInChannel(eventName, channel, receiver);
   }

   @Override
   public final void registerPubSubListener(final PubSubListener pubSubListener) {
      Method[] declaredMethods = PubSubBridge.class.getDeclaredMethods();
      for (Method method : declaredMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      Method[] superMethods = BasePubSub.class.getDeclaredMethods();
      for (Method method : superMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      // A static call on BBPubSub that bypasses BasePubSub, so this registration is not tied to
      // this instance.
      BBPubSub.registerPubSubListener(pubSubListener);
   }

   @Override
   public final void unregisterObserver(final BroadcastReceiver receiver) {
      Method[] declaredMethods = PubSubBridge.class.getDeclaredMethods();
      for (Method method : declaredMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      Method[] superMethods = BasePubSub.class.getDeclaredMethods();
      for (Method method : superMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      super.unregisterObserver(receiver);
   }

   @Override
   public final void unregisterPubSubListener() {
      Method[] declaredMethods = PubSubBridge.class.getDeclaredMethods();
      for (Method method : declaredMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      Method[] superMethods = BasePubSub.class.getDeclaredMethods();
      for (Method method : superMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      // Unregistering is done by registering null with BBPubSub, so no reference to the earlier
      // listener is needed.
      BBPubSub.registerPubSubListener(null);
   }

   @Override
   public final void publishEvent(final String eventName, final String origin, Object data) {
      Method[] declaredMethods = PubSubBridge.class.getDeclaredMethods();
      for (Method method : declaredMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      Method[] superMethods = BasePubSub.class.getDeclaredMethods();
      for (Method method : superMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      // Only the overloads that take an explicit origin hand publishing over to BasePubSub.
      super.publishEvent(eventName, origin, data);
   }

   @Override
   public final void publishEventInChannel(final String eventName, final String origin, final String channel, Object data) {
      Method[] declaredMethods = PubSubBridge.class.getDeclaredMethods();
      for (Method method : declaredMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      Method[] superMethods = BasePubSub.class.getDeclaredMethods();
      for (Method method : superMethods) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
      super.publishEventInChannel(eventName, origin, channel, data);
   }
}
