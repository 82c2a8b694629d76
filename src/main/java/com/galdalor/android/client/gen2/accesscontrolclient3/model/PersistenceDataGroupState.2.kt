package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Applies the initializer to a fresh Builder, then calls build on it.
 */
@JvmSynthetic
inline fun persistenceDataGroupState(initializer: PersistenceDataGroupState.Builder.() -> Unit): PersistenceDataGroupState =
	PersistenceDataGroupState.Builder().apply(initializer).build()
