package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Look of the app's push notifications: the default channel's name, the accent color and the
 * small status-bar icon. Built only through Builder; unset values keep the defaults below.
 */
class PushConfiguration private constructor(
    val channelName: DeferredText,
    val accentColor: TextColor,
    val smallIcon: Int
) {
    class Builder {
        private var channelName: DeferredText = DeferredText.Constant("Notifications")
        private var accentColor: TextColor = TextColor.AttributeColor(android.R.attr.colorAccent)
        private var smallIcon: Int = com.zaldedor.mobile.R.drawable.ic_notification_small

        fun channelTitle(channelTitle: DeferredText): Builder = apply { channelName = channelTitle }

        fun color(color: TextColor): Builder = apply { accentColor = color }

        fun smallIcon(smallIcon: Int): Builder = apply { this.smallIcon = smallIcon }

        fun build(): PushConfiguration = PushConfiguration(channelName, accentColor, smallIcon)
    }
}
