package com.galdalor.android.identity

/**
 * Abstract (its Java subclasses extend it), so only subclasses are created.
 */
abstract class SealedBase5
