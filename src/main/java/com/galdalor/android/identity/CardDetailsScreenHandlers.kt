package com.galdalor.android.identity

/**
 * The card details screen's exits that the app supplies in the journey's scope (the screen looks
 * each up with itself as the parameter): the call-us action of the lock snackbar, the support
 * section's link and the more options' travel notice.
 */
interface CardActions {
    /** Runs the action (calls customer service); a failure shows the failed-to-call message. */
    fun perform()
}

/** Opens support and help for a card; optional, the support link is inactive without it. */
interface ActionsHandler {
    fun handle(exitParams: SupportAndHelpExitParams)
}

/** Opens the travel notice for the card details' card (TravelNoticeNavigator6 implements it). */
interface TravelNoticeNavigation {
    fun navigateToTravelNotice(exitParams: TravelNoticeSource)
}
