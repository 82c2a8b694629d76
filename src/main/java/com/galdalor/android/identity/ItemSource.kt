package com.galdalor.android.identity

/**
 * The quick action buttons offered for one product. ProductActionMapper holds one per product kind.
 */
fun interface ItemSource {
    fun getActions(product: ParcelableMarker2): List<QuickActionButtonConfiguration>
}

/**
 * The configured buttons of [primary] (a button model is null while its action is unset), or those
 * of [fallback] when none of [primary] is configured. Order is kept.
 */
private fun configuredButtons(
    primary: List<QuickActionButtonConfiguration?>,
    fallback: List<QuickActionButtonConfiguration?>
): List<QuickActionButtonConfiguration> = primary.filterNotNull().ifEmpty { fallback.filterNotNull() }

/** Default for most product kinds: the same buttons for every product. */
internal fun staticQuickActionsProvider(
    primary: List<QuickActionButtonConfiguration?>,
    fallback: List<QuickActionButtonConfiguration?>
): ItemSource = ItemSource { configuredButtons(primary, fallback) }

/** Default for current and savings accounts; [buttons] is the button set the lists were taken from. */
internal fun accountQuickActionsProvider(
    primary: List<QuickActionButtonConfiguration?>,
    fallback: List<QuickActionButtonConfiguration?>,
    buttons: QuickActionButtons
): ItemSource = ItemSource { configuredButtons(primary, fallback) }

/** Default for loans with extra loan info. */
internal fun loanQuickActionsProvider(
    primary: List<QuickActionButtonConfiguration?>,
    fallback: List<QuickActionButtonConfiguration?>
): ItemSource = ItemSource { configuredButtons(primary, fallback) }
