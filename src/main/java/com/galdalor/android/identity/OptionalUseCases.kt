package com.galdalor.android.identity

/*
 * The use cases of JourneyDependencies that are optional and have no default: a journey that finds no
 * definition of one of them leaves the feature off. No code of the tree calls into them yet, so they declare
 * no members.
 */

/** The unread notifications count shown on the accounts screen (JourneyDependencies.accountsUnreadNotification). */
interface AccountsUnreadNotificationUseCase

/** The card images of the cards journey (JourneyDependencies.cardsCardImages). */
interface CardsCardImagesUseCase

/** The travel notices of the cards journey (JourneyDependencies.cardsTravelNotice). */
interface CardsTravelNoticeUseCase

/** The destinations a travel notice can name (JourneyDependencies.cardsTravelDestinations). */
interface CardsTravelDestinationsUseCase

/** The transactions of a pocket (JourneyDependencies.pocketsTransactions). */
interface PocketsTransactionsUseCase

/** The unread notifications count (JourneyDependencies.unreadNotifications). */
interface UnreadNotificationsUseCase
