/*
 * Each call builds a view-model Lazy for the fragment with a store from
 * NotificationsStoreProducer2 and reads it to get the LaunchNotificationSettingsViewModel. It then
 * returns the NotificationsConfiguration that this view model's Koin scope resolves for the given
 * qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration

// Resolves a NotificationsConfiguration from the scope of the fragment's LaunchNotificationSettingsViewModel.
class NotificationsViewModelLazy2(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val parameters: (() -> Any)?
) : () -> Any {
  override fun invoke(): Any {
      val viewModel: Lazy<LaunchNotificationSettingsViewModel> =
          fragment.createViewModelLazy(viewModelClass =
          LaunchNotificationSettingsViewModel::class, storeProducer =
          NotificationsStoreProducer2(fragment))
      val launchNotificationSettingsViewModel = viewModel.value
      val scope = launchNotificationSettingsViewModel.scope
      // Function types erase their return type at runtime, so the cast to ParametersDefinition
      // cannot be checked and needs this suppression.
      @Suppress("UNCHECKED_CAST")
      return scope.get<NotificationsConfiguration>(qualifier, parameters as ParametersDefinition?)
  }
}
