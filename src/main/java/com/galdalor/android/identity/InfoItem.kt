package com.galdalor.android.identity

class InfoItem(
    override val title: String,
    override val body: String,
    override val icon: Int,
    override val action: (() -> Unit)? = null,
    override val configuration: ConfigurableItem.ExpandableItemConfiguration = defaultColors
) : ConfigurableItem
