package com.galdalor.android.client.notificationclient2.model

fun buildCategoryGetResponseBody(
    initializer: CategoryGetResponseBody.Builder.() -> Unit,
): CategoryGetResponseBody = CategoryGetResponseBody.Builder().apply(initializer).build()
