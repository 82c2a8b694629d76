/*
 * Returns the payload built-ins' int, byte, short and long types, in that order, as a collection.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public abstract class NavigationItemsKt {
	@NotNull
	public static final Collection<KotlinType> collectItems(@NotNull EventPayload eventPayload) {
		Intrinsics.checkNotNullParameter(eventPayload, "<this>");
		return ArraysKt.listOf(new SimpleType[]{eventPayload.getBuiltIns().getIntType(), eventPayload.getBuiltIns().getByteType(), eventPayload.getBuiltIns().getShortType(), eventPayload.getBuiltIns().getLongType()});
	}
}
