/*
 * Lazily supplies the product passed to the transactions search screen, read from the screen's
 * arguments bundle under the key extra_transactions_search_args_product.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductArgsProvider extends Lambda implements Function0 {
	final TransactionsSearchScreen screen;
	
	public ProductArgsProvider(TransactionsSearchScreen screen) {
		super(0);
		this.screen = screen;
	}
	
	@Override
	@Nullable
	public final ParcelableMarker2 invoke() {
		// requireArguments throws when the screen has no arguments; a missing key returns null.
		return (ParcelableMarker2) this.screen.requireArguments().getParcelable("extra_transactions_search_args_product");
	}
}
