package com.galdalor.mobilenotifications.presentation.design

import com.galdalor.android.identity.ScrollAwareTouchListener
import com.galdalor.mobilenotifications.core.model.UINotification.Configuration

/*
 * The names AlertView reads on the built alert model, its styling and its touch listener.
 */

/** The alert's styling. */
internal val AlertModel.styles: Configuration get() = styling

/** How long (ms) the alert stays after a touch ends: its duration. */
internal val AlertModel.autoCollapseInterval: Long get() = duration.toLong()

internal val AlertModel.Tappable.onClick: () -> Unit get() = onTap

internal val Configuration.cardStyle get() = backgroundStyler
internal val Configuration.titleStyle get() = titleStyler
internal val Configuration.bodyStyle get() = bodyStyler
internal val Configuration.closeButtonStyle get() = closeButtonStyler
internal val Configuration.expandIconStyle get() = expandIndicatorStyler
internal val Configuration.iconStyle get() = iconStyler

internal val ScrollAwareTouchListener.enabled: Boolean get() = isEnabled
internal val ScrollAwareTouchListener.consumed: Boolean get() = isConsumed
