package com.galdalor.android.client.gen2.engagementclient1.model

/*
* Builder functions
*/

public inline fun NotificationPreferenceGet(
    initializer: NotificationPreferenceGet.Builder.() -> Unit,
): NotificationPreferenceGet =
    NotificationPreferenceGet.Builder().apply(initializer).build()
