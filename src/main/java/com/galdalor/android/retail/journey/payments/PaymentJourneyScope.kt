package com.galdalor.android.retail.journey.payments

/**
 * Type that names the Koin scope of the payment journey: definitions declared in
 * `scope<PaymentJourneyScope>` live as long as the journey's PaymentJourneyScopeImpl.
 */
interface PaymentJourneyScope
