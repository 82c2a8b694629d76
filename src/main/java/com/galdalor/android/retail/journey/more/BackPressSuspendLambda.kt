package com.galdalor.android.retail.journey.more

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment

/**
 * Triggers a back press on the activity hosting the fragment that contains the view.
 */
val invokeOnView: suspend View.() -> Unit = {
    val navHostFragment = findFragment<Fragment>()
    val activity = navHostFragment.requireActivity()
    activity.onBackPressed()
}
