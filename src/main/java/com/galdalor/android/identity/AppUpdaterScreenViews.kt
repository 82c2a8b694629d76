/*
 * Resolves the update screen's five views once, in the constructor, so callers get typed fields
 * instead of repeated lookups.
 */
package com.galdalor.android.identity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.galdalor.android.updater.R

/**
 * The views of the app updater screen (layout app_updater_journey_update_screen), looked up once from its root.
 */
internal class AppUpdaterScreenViews(root: View) {
    /**
     * requireViewById throws IllegalArgumentException when an id is not under root, so inflating
     * the wrong layout fails here at construction rather than at first use.
     */
    val image: ImageView = ViewCompat.requireViewById(root, R.id.appUpdaterScreen_image)
    val title: TextView = ViewCompat.requireViewById(root, R.id.appUpdaterScreen_title)
    val description: TextView = ViewCompat.requireViewById(root, R.id.appUpdaterScreen_description)
    val primaryButton: Button = ViewCompat.requireViewById(root, R.id.appUpdaterScreen_primaryButton)
    val secondaryButton: Button = ViewCompat.requireViewById(root, R.id.appUpdaterScreen_secondaryButton)
}
