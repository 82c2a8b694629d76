package com.galdalor.android.client.notificationclient2.model

fun buildCountByCategory(
    initializer: CountByCategory.Builder.() -> Unit,
): CountByCategory = CountByCategory.Builder().apply(initializer).build()
