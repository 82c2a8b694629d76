/*
 * Handles a pick in the quick action bottom sheet by storing the chosen item id in the saved state
 * of the destination below the sheet, and then closing the sheet.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.quick_actions.QuickActionItemsBottomSheetFragment;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class QuickActionSelectionHandler extends Lambda implements Function2 {
	final QuickActionItemsBottomSheetFragment fragment;
	
	public QuickActionSelectionHandler(QuickActionItemsBottomSheetFragment fragment) {
		super(2);
		this.fragment = fragment;
	}
	
	public final void onActionSelected(int itemId, @Nullable Integer position) {
		// This lookup happens before dismiss, while the sheet is still on the back stack, so the
		// previous entry is the screen that opened the sheet.
		NavBackStackEntry previousBackStackEntry = FragmentKt.findNavController(this.fragment).getPreviousBackStackEntry();
		if (previousBackStackEntry != null) {
			SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
			if (savedStateHandle != null) {
				savedStateHandle.set("BottomSheetActionItemsFragment.selected-item", itemId);
			}
		}
		
		// Dismiss runs even when there is no previous entry, so the sheet always closes.
		this.fragment.dismiss();
	}
	
	@Override
	public Object invoke(Object itemId, Object position) {
		this.onActionSelected(((Number) itemId).intValue(), (Integer) position);
		return Unit.INSTANCE;
	}
}
