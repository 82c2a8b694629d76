/*
 * Model loader factory entry that ignores the multi-factory given to build. Each call creates a
 * new ContextModelLoader bound to the stored Context.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ContextBasedFactory implements ModelLoaderFactoryEntry {
	private final Context context;

	public ContextBasedFactory(Context context) {
		this.context = context;
	}

	@Override
	@NonNull
	public ModelLoader build(ModelLoaderFactory multiFactory) {
		return new ContextModelLoader(this.context);
	}

	/**
	 * Nothing to release, since the factory holds only the Context.
	 */
	@Override
	public void teardown() {
	}
}
