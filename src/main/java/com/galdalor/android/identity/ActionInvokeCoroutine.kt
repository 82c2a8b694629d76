package com.galdalor.android.identity

// Provides consent layer to action
suspend fun invokeWithConsentLayer(action: (ConsentLayer) -> Unit, consentLayerProvider: LegalBasisRepository) {
    // Throws NullPointerException when the provider has no consent layer, so the action never
    // runs.
    val layer = consentLayerProvider.consentLayer!!
    action.invoke(layer)
}
