/*
 * Returns a non-null no-argument function for a given ScopeKey.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract interface ScopeProvider2 {
	@NotNull
	public abstract Function0 createScope(@NotNull ScopeKey key);
}
