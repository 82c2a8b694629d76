package com.galdalor.android.identity

/**
 * Gives the links the PPI opt-in screen opens, or null when they can't be built.
 */
interface GetPpiLinksUseCase {

    operator fun invoke(): PpiLinks?
}
