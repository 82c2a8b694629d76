package com.galdalor.android.identity

/**
 * No members. Being sealed, its subclasses must be declared in the same package and module.
 */
sealed class SealedHierarchyBase
