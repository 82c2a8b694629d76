package com.galdalor.android.retail.journey.contacts

/**
 * This API is not yet stable. It should be avoided by consumers.
 */
@RequiresOptIn(message = "This API is not yet stable. It should be avoided by consumers.")
@Retention(value = AnnotationRetention.RUNTIME)
annotation class UnstableContactsUseCaseApi
