/*
 * Acts as a no-argument factory that resolves an instance of d's class, with the given qualifier
 * and parameters, from the Koin scope of a LaunchNotificationSettingsViewModel tied to the
 * fragment's view model store.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration

class FragmentViewModelProvider11(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> Any {
    override fun invoke(): Any {
        val vmStore = ViewModelStoreProducer(fragment)
        // createViewModelLazy returns the view model already held in that store, so repeated
        // invocations resolve from the same scope while the store lives.
        val vm: Lazy<LaunchNotificationSettingsViewModel> = fragment.createViewModelLazy(
            viewModelClass = LaunchNotificationSettingsViewModel::class,
            storeProducer = vmStore
        )
        return vm.value.getScope().get(
            d::class,
            qualifier,
            parameters,
        )
    }
}
