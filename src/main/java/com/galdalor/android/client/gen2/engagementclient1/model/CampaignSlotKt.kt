package com.galdalor.android.client.gen2.engagementclient1.model

/**
 * Runs the initializer on a fresh CampaignSlot.Builder and then builds, so any property left unset
 * stays null.
 */
fun create(initializer: (CampaignSlot.Builder).() -> Unit): CampaignSlot {
    val builder = CampaignSlot.Builder()
    builder.initializer()
    return builder.build()
}
