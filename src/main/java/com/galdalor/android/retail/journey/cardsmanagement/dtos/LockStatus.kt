package com.galdalor.android.retail.journey.cardsmanagement.dtos

/**
 * The lock status of the card.
 */
enum class LockStatus {
    /**
     * There are only two states, so a `when` with these two branches covers every case.
     */
    Locked,

    Unlocked
}
