package com.galdalor.android.identity

/**
 * Base of the result states that ScreenState2 (the account details screen's state) extends. It holds
 * nothing of its own.
 */
abstract class CreditLimitResult
