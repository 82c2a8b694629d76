package com.galdalor.android.identity

/**
 * Abstract (not sealed): its subclasses are Java singletons, and javac cannot call a sealed class's constructor.
 */
abstract class BaseEmptyState() : OtpFlowType2()
