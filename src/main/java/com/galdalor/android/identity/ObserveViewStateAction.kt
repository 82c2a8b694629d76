/*
 * Suspends while collecting the screen view model's state, passing each value to
 * ViewStateCollector2.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.phonenumber.add.AddPhoneNumberScreen

class ObserveViewStateAction(private val screen: AddPhoneNumberScreen) {

    suspend fun invoke() {
        screen.viewModel.state.collect(ViewStateCollector2(screen))
    }

}
