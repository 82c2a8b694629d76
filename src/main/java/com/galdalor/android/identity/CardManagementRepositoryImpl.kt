/*
 * Card-management repository that fetches a user's delivery address from the API source and maps
 * it, while reading and writing the arrangement id through an in-memory container.
 */
package com.galdalor.android.identity

class CardManagementRepositoryImpl(
    val apiDataSource: CardManagementApiDataSource,
    val memoryDataSource: ArrangementIdContainer,
    val addressMapper: CardDeliveryAddressMapper
) : CardManagementRepository {
    override suspend fun fetchAddress(arrangementId: String) =
        addressMapper.mapAddress(
            apiDataSource.fetchUserAddress(arrangementId)
        )

    override val cachedArrangementId: String?
        get() = memoryDataSource.arrangementId

    override fun clearArrangement(arrangementId: String) {
        memoryDataSource.setArrangementId(arrangementId)
    }
}
