package com.galdalor.android.identity

/**
 * A sealed class is abstract, so it can never be created directly.
 */
internal sealed class NonInstantiableBase
