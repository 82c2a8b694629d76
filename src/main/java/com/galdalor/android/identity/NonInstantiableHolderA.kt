package com.galdalor.android.identity

sealed class NonInstantiableHolderA
