package com.galdalor.android.identity

import androidx.core.os.bundleOf
import com.galdalor.android.retail.journey.more.MoreJourney

/** Returns the navigation action to the security menu. */
val securityMenuLambda: suspend () -> NavigateToAction = {
    NavigateToAction(
        destinationId = R.id.more_menu_no_args,
        args = bundleOf(
            MoreJourney.INSTANCE_ID to
                MenuInstanceId.CustomMenuInstanceId("security-menu"),
        ),
    )
}
