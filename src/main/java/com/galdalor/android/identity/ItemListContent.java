/*
 * A CardActionState variant carrying a list of account selector items. It keeps the caller's list
 * reference, so later changes to that list show through getItems.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListContent extends CardActionState {

	@NotNull
	private final List<AccountSelectorListItem> items;

	public ItemListContent(@NotNull List<AccountSelectorListItem> list) {
		super(null);
		Intrinsics.checkNotNullParameter(list, "list");
		this.items = list;
	}

	@NotNull
	public final List<AccountSelectorListItem> getItems() {
		return items;
	}
}
