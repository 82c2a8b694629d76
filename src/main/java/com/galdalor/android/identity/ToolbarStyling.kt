package com.galdalor.android.identity

import androidx.appcompat.widget.Toolbar
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.appbar.CollapsingToolbarLayout

/** Colours a journey's toolbar: its background, and its title, navigation icon and menu icons; an unset colour keeps the theme's. */
fun styleToolbar(toolbar: Toolbar, backgroundColor: TextColor?, textAndIconColor: TextColor?) {
    backgroundColor?.let { toolbar.setBackgroundColor(it.resolveColor(toolbar.context)) }
    textAndIconColor?.resolveColor(toolbar.context)?.let { color ->
        toolbar.setTitleTextColor(color)
        toolbar.navigationIcon?.mutate()?.setTint(color)
        toolbar.overflowIcon?.mutate()?.setTint(color)
        for (i in 0 until toolbar.menu.size()) toolbar.menu.getItem(i).icon?.mutate()?.setTint(color)
    }
}

/** Colours a journey's collapsing toolbar and places its expanded title; an unset value keeps the theme's. */
fun styleCollapsingToolbar(
    collapsingToolbar: CollapsingToolbarLayout,
    backgroundColor: TextColor?,
    titleColor: TextColor?,
    titleMarginStart: DeferredDimension?,
    titleMarginBottom: DeferredDimension?,
) {
    val context = collapsingToolbar.context
    backgroundColor?.resolveColor(context)?.let {
        collapsingToolbar.setContentScrimColor(it)
        collapsingToolbar.setBackgroundColor(it)
    }
    titleColor?.resolveColor(context)?.let {
        collapsingToolbar.setExpandedTitleColor(it)
        collapsingToolbar.setCollapsedTitleTextColor(it)
    }
    titleMarginStart?.let { collapsingToolbar.expandedTitleMarginStart = it.resolveAsOffset(context) }
    titleMarginBottom?.let { collapsingToolbar.expandedTitleMarginBottom = it.resolveAsOffset(context) }
}
