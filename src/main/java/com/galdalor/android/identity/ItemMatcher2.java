/*
 * Predicate-style interface deciding whether a non-null PushNotification is accepted.
 */
package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.core.model.PushNotification;

import org.jetbrains.annotations.NotNull;

public interface ItemMatcher2 {
    boolean accepts(@NotNull PushNotification item);
}
