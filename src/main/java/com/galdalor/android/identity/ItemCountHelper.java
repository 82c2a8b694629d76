package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Returns how many items a holder has, read from the size of its items list.
 */
public abstract class ItemCountHelper {
	public static final int size2(@NotNull ItemsHolder $this$size) {
		Intrinsics.p($this$size, "<this>");
		return $this$size.getItems().size();
	}
}
