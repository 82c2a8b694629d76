package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galdalor.android.retail.journey.app.common.AppActivity
import com.galdalor.android.retail.journey.app.common.AppActivity.Companion.navMenuOf

/**
 * Keeps the activity's active nav menu: a fragment of the navigation host that is a
 * [NavControllerProvider5] becomes it when its view is created, and stops being it when its view
 * is destroyed.
 */
internal class ActivityFragmentCallbacks(private val activity: AppActivity) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (f is NavControllerProvider5) AppActivity.setNavMenuOf(activity, f)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        if (f === activity.navMenuOf) AppActivity.setNavMenuOf(activity, null)
    }
}
