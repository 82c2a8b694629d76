/*
 * A property delegate that refreshes the given notification badge's display after each change of
 * the observed value. The old and new values are not read; only the fact of a change matters.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.badge.NotificationBadge;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class BadgeCountObserver2 extends ObservableProperty {
      final NotificationBadge badge;

      public BadgeCountObserver2(Object initialValue, NotificationBadge badge) {
         super(initialValue);
         this.badge = badge;
      }

      @Override
      public void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
         Intrinsics.checkNotNullParameter(property, "property");
         NotificationBadge.refreshDisplay(this.badge);
      }
   }
