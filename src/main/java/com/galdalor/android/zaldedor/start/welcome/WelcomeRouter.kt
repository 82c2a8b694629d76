package com.galdalor.android.zaldedor.start.welcome

interface WelcomeRouter {

    /**
     * This is the only route the welcome router offers.
     */
    fun navigateToCardRegistration()

}
