/*
 * Holds a list row's title, body, integer icon and expandable view. The trailing view is optional,
 * and the configuration falls back to defaultConfiguration.
 */
package com.galdalor.android.identity

class ExpandableListItem(
    override val title: String,
    override val body: String,
    override val icon: Int,
    val expandableView: ExpandableView,
    override val trailingView: TrailingView? = null,
    override val configuration: ExpandableItemConfiguration = defaultConfiguration
    ) : ConfigurableItem
