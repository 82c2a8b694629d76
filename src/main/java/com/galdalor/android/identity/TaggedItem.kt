/*
 * Item model holding optional title, subtitle and icon, plus tags.
 */
package com.galdalor.android.identity

internal class TaggedItem(
    val title: String? = null,
    val subtitle: String? = null,
    val icon: Icon? = null,
    val tags: List<String> = emptyList()
) : ItemModel()
