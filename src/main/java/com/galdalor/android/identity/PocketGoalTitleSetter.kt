package com.galdalor.android.identity

import android.view.View
import androidx.lifecycle.Observer
import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen
import java.time.LocalDate

/** Shows the deadline's label and day while a deadline is picked, and hides them while there is none. */
class PocketGoalTitleSetter(private val screen: CreatePocketGoalScreen) : Observer<LocalDate?> {
    override fun onChanged(value: LocalDate?) {
        val visibility = if (value == null) View.GONE else View.VISIBLE
        with(CreatePocketGoalScreen.bindingOf(screen)) {
            deadlineDateLabel.visibility = visibility
            deadlineDate.visibility = visibility
        }
    }
}
