/*
 * List helpers that toggle an element's membership, and that search an AdapterDelegate list from
 * the end for the last delegate matching a view type or an item. Both searches walk backwards with
 * a ListIterator and stop at the first hit.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class DelegateManager {
	public static final <T> boolean toggleElement(@NotNull List<T> list, T value) {
		Intrinsics.checkNotNullParameter(list, "<this>");
		// If the value is present, only its first occurrence is removed and remove's result is
		// returned; if it is absent, the value is appended.
		if (list.contains(value)) {
			return list.remove(value);
		}
		return list.add(value);
	}

	@NotNull
	public static final AdapterDelegate findLastWithType(@NotNull List<? extends AdapterDelegate> list, int viewType) {
		Intrinsics.checkNotNullParameter(list, "<this>");
		// The iterator starts past the last element, so the scan runs from the end; for delegate
		// view types [1,2,1] and viewType 1, the delegate at index 2 is returned.
		ListIterator<? extends AdapterDelegate> iterator = list.listIterator(list.size());
		AdapterDelegate found = null;
		while (iterator.hasPrevious()) {
			AdapterDelegate previous = iterator.previous();
			if (previous.getViewType() != viewType) {
				continue;
			}
			found = previous;
			break;
		}
		if (found != null) {
			return found;
		}
		// With no match, including an empty list, checkNotNull on null throws a
		// NullPointerException, so a caller never receives null.
		Intrinsics.checkNotNull((Object) null);
		return null;
	}

	@NotNull
	public static final AdapterDelegate findLastMatching(@NotNull List<? extends AdapterDelegate> list, @NotNull Object item) {
		Intrinsics.checkNotNullParameter(list, "<this>");
		Intrinsics.checkNotNullParameter(item, "item");
		ListIterator<? extends AdapterDelegate> iterator = list.listIterator(list.size());
		AdapterDelegate found = null;
		while (iterator.hasPrevious()) {
			AdapterDelegate previous = iterator.previous();
			// The delegate's belongsToItem function decides the match, and its result is cast to
			// Boolean.
			if (!(Boolean) previous.getBelongsToItem().invoke(item)) {
				continue;
			}
			found = previous;
			break;
		}
		if (found != null) {
			return found;
		}
		// With no match, this fails the same way as findLastWithType.
		Intrinsics.checkNotNull((Object) null);
		return null;
	}
}
