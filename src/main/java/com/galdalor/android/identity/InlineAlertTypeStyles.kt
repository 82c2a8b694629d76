package com.galdalor.android.identity

import com.galdalor.android.design.R
import com.galdalor.android.design.inlinealert.InlineAlert

/**
 * The styles behind the deprecated [InlineAlert.Type] values: each type applies the style that
 * its theme attribute names (icon and colors only, see [InlineAlert.setStyle]).
 */
internal object InlineAlertTypeStyles {

    fun applyInfoStyle(alert: InlineAlert) = alert.setStyle(R.attr.inlineAlertInfoStyle)

    fun applySuccessStyle(alert: InlineAlert) = alert.setStyle(R.attr.inlineAlertSuccessStyle)

    fun applyWarningStyle(alert: InlineAlert) = alert.setStyle(R.attr.inlineAlertWarningStyle)

    fun applyDangerStyle(alert: InlineAlert) = alert.setStyle(R.attr.inlineAlertDangerStyle)
}
