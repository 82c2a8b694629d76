package com.galdalor.android.identity

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.galdalor.android.retail.journey.app.universal.R

/**
 * Shows the workspace initials in the profile action view of the More toolbar's workspace switcher.
 */
internal class InitialsActionViewBinder(private val initials: String) : (View) -> Unit {
    override fun invoke(view: View) {
        ViewCompat.requireViewById<TextView>(view, R.id.universal_app_more_menu_profile_initials).text = initials
    }
}
