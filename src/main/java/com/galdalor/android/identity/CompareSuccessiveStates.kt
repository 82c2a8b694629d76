package com.galdalor.android.identity

/**
 * Compares the [selector] with the given [FavoriteViewHolderModel.id] to determine if the states have changed.
 *
 * @returns True if the states have changed, and false otherwise.
 */
internal class CompareSuccessiveStates(
    private val selector: FavoriteViewHolderModel
) : suspend (FavoriteViewHolderModel) -> Boolean {

    override suspend fun invoke(previous: FavoriteViewHolderModel): Boolean {
        // Only id is compared; changes in any other field count as unchanged.
        return selector.id != previous.id
    }
}
