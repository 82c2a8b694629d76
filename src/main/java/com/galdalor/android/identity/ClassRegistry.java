/*
 * Keeps class descriptors keyed by integer position and hands them out one at a time. resolve
 * takes the entry at position 1 and then shifts every remaining key down by one, so each call
 * moves the queue forward.
 */
package com.galdalor.android.identity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class ClassRegistry {
	@NotNull
	private Map<Integer, ClassDescriptor3> classes = new LinkedHashMap<>();
	
	// moves every entry one position down and drops those that fall to zero or below
	private final void shiftAndPrune() {
		Map<Integer, ClassDescriptor3> classes = this.classes;
		Map shifted = new LinkedHashMap<>(MapSizing.mapCapacity(classes.size()));
		for (Map.Entry entry : classes.entrySet()) {
			shifted.put(((Number) entry.getKey()).intValue() - 1, entry.getValue());
		}
		
		Map kept = new LinkedHashMap<>();
		for (Map.Entry entry : (Set<Map.Entry>) shifted.entrySet()) {
			if (((Number) entry.getKey()).intValue() > 0) {
				kept.put(entry.getKey(), entry.getValue());
			}
		}
		
		// Example: {1:A, 2:B, 3:C} becomes {1:B, 2:C}; an entry registered at 0 or below is
		// dropped on the next shift without ever being returned.
		this.classes = MapsKt.toMutableMap(kept);
	}
	
	public final void register(int position, @NotNull ClassDescriptor3 cls) {
		Intrinsics.checkNotNullParameter(cls, "cls");
		Integer key = position;
		// A second registration at the same position replaces the earlier descriptor.
		this.classes.put(key, cls);
	}
	
	@NotNull
	public final ClassDescriptor3 resolve(@NotNull Function0 defaultReturnType) {
		Intrinsics.checkNotNullParameter(defaultReturnType, "defaultReturnType");
		ClassDescriptor3 cls = this.classes.get(1);
		// The shift runs even when position 1 was empty, so the fallback case still advances later
		// entries.
		this.shiftAndPrune();
		return cls == null ? (ClassDescriptor3) defaultReturnType.invoke() : cls;
	}
}
