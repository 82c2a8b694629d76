package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.UseCaseResult

/*
 * The use cases of JourneyDependencies that are optional and have no default: a journey that finds no
 * definition of one of them leaves the feature off. They declare only the members some code calls.
 */

/** The unread notifications count shown on the accounts screen (JourneyDependencies.accountsUnreadNotification). */
interface AccountsUnreadNotificationUseCase

/** The card images of the cards journey (JourneyDependencies.cardsCardImages). */
interface CardsCardImagesUseCase

/**
 * The travel notices of the cards journey (JourneyDependencies.cardsTravelNotice), the journey's
 * [SuspendingDataSource]: [SuspendingDataSource.reset] answers the notices, [SuspendingDataSource.fetch]
 * deletes one, each as an [OperationResult].
 */
interface CardsTravelNoticeUseCase : SuspendingDataSource {
    /** Creates [travelNotice] (the review screen's confirm): the created notice as an [OperationResult]. */
    suspend fun create(travelNotice: TravelNotice2): Any?
}

/** The destinations a travel notice can name (JourneyDependencies.cardsTravelDestinations). */
interface CardsTravelDestinationsUseCase {
    /** The destinations (a list of [TravelDestination]) as an [OperationResult] (the destination selection screen's list). */
    suspend fun getTravelDestinations(): Any?
}

/**
 * The transactions of a pocket (JourneyDependencies.pocketsTransactions): [EventSink.send] answers a page of the
 * pocket's transactions (a list of [TransactionItem3]) or a failure.
 */
interface PocketsTransactionsUseCase : EventSink

/**
 * The unread notifications count (JourneyDependencies.unreadNotifications). The notifications badge of
 * the More toolbar reads it (BadgeCountUpdater).
 */
interface UnreadNotificationsUseCase {
    /** The number of unread notifications, cached no longer than [request] allows. */
    suspend fun fetchBadgeCount(request: GetUnreadNotificationsRequest): UseCaseResult<UnreadNotificationsCount>
}

/** What [UnreadNotificationsUseCase.fetchBadgeCount] returns on success. */
data class UnreadNotificationsCount(val count: Int)
