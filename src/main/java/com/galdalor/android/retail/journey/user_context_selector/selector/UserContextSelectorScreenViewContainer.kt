/*
 * Groups the progress bar and edge-case view that the user context selector screen shows.
 */
package com.galdalor.android.retail.journey.user_context_selector.selector

import android.widget.ProgressBar
import com.galdalor.android.retail.journey.user_context_selector.common.EdgeCaseView

internal class UserContextSelectorScreenViewContainer(
    val progressBar: ProgressBar,
    val edgeCaseView: EdgeCaseView,
)
