package com.galdalor.android.identity

/**
 * No members. Abstract, so only its subclasses are created.
 */
abstract class SealedHierarchyBase
