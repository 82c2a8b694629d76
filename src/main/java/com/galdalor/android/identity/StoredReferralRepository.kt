package com.galdalor.android.identity

import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent

/**
 * The [ReferralRepository] over the in-memory storage: a pending referral lives only as long as the
 * process. [Referral] carries no data, so only whether one is pending is stored.
 */
class StoredReferralRepository(private val storage: InMemoryStorageComponent) : ReferralRepository {

    override fun getReferral(): Referral? = if (storage.getItem(KEY) != null) Referral else null

    override fun saveReferral(referral: Referral) {
        storage.setItem(KEY, true.toString())
    }

    override fun clearReferral() {
        storage.removeItem(KEY)
    }

    private companion object {
        const val KEY = "referral.pending_deep_link"
    }
}
