package com.galdalor.android.identity

/**
 * The result of a benefits load: BenefitsContent, EmptyBenefits or EmptyState27. It is abstract rather
 * than sealed because its subclasses are Java classes, which cannot call a sealed class's constructor.
 */
abstract class SealedBase8
