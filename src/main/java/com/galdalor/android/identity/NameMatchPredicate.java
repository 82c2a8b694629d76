/*
 * Predicate over NotificationPreferences that matches on the general notification id; a null value
 * matches everything.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameMatchPredicate extends Lambda implements Function1 {
	public NameMatchPredicate(String value) {
		super(1);
		this.value = value;
	}

	final String value;

	@NotNull
	final public Boolean matches(@NotNull NotificationPreferences it) {
		Intrinsics.checkNotNullParameter(it, "it");
		String name = this.value;
		// With value "promo", only preferences whose general notification id equals "promo" pass;
		// with null, all pass.
		return name != null ? Intrinsics.areEqual(name, it.getGeneralNotificationId()) : true;
	}

	@Override
	public Object invoke(Object o) {
		// Untyped Function1 entry point; an argument that is not NotificationPreferences fails the
		// cast.
		return matches((NotificationPreferences) o);
	}
}
