package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * {@link AddressSearchService} that ignores the query and returns an idle result referring to
 * this class.
 */
public final class KeyValueFetcher implements AddressSearchService {

	@Override
	public @Nullable Object searchAddressLegacy(
		@NotNull String query,
		@NotNull Continuation continuation
	) {
		// The query and continuation are not used. Each call builds a new idle result.
		return new AddressSearchResultIdle(AddressSearchService.AddressSearchState.AddressSearchIdle.INSTANCE);
	}
}
