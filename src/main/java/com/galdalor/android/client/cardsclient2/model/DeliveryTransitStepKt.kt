/*
 * Builds a DeliveryTransitStep by running the lambda on a new Builder and returning the result of
 * build().
 */
package com.galdalor.android.client.cardsclient2.model

public inline fun deliveryTransitStep(
  initializer: DeliveryTransitStep.Builder.() -> Unit
): DeliveryTransitStep {
  DeliveryTransitStep.Builder().run {
    initializer()
    return build()
  }
}
