package com.galdalor.android.identity

/**
 * The payment journey's input state, one per journey scope (`PaymentJourneyScopeImpl` defines it
 * for each journey type). No screen reads a member of it.
 */
class PaymentInputState
