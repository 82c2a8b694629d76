package com.galdalor.android.identity

/**
 * One incoming notification shown as an item: [body] is the item's subtitle and [action] its click
 * action.
 */
class InfoItem(
    override val title: String,
    val body: String,
    override val icon: Int,
    val action: (() -> Unit)? = null,
    override val configuration: ConfigurableItem.Configuration = ConfigurableItem.Configuration()
) : ConfigurableItem {

    override val subtitle: String
        get() = body

    override val clickAction: (() -> Unit)?
        get() = action
}
