/*
 * Lets the setup-complete screen hand off navigation once setup finishes.
 */
package com.galdalor.android.zaldedor.start.setup_complete

interface SetupCompleteRouter {
    fun onSetupComplete()
}
