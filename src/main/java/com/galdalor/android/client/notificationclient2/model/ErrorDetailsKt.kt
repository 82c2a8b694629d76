package com.galdalor.android.client.notificationclient2.model

fun buildErrorDetails(
    initializer: ErrorDetails.Builder.() -> Unit,
): ErrorDetails = ErrorDetails.Builder().apply(initializer).build()
