package com.galdalor.android.client.gen2.engagementclient1.model

/*
* Builder functions
*/

public inline fun NotificationMessagePayload(
    initializer: NotificationMessagePayload.Builder.() -> Unit,
): NotificationMessagePayload =
    NotificationMessagePayload.Builder().apply(initializer).build()
