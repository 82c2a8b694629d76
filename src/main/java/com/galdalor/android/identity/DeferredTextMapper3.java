/*
 * Turns a statements category filter into DeferredText for display.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public interface DeferredTextMapper3 {

	@NotNull
	DeferredText map(@NotNull StatementsCategoryFilter category);
}
