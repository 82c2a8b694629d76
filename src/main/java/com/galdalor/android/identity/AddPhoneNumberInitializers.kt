package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import com.galdalor.android.identity.journey.userprofile.phonenumber.PhoneNumberScreenConfiguration
import com.galdalor.deferredresources.DeferredText
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

/** The add phone number screen's lazies: its presenter, configuration (the journey configuration's add phone number screen), view model and the number types it offers, from Koin. */
class PresenterInitializer(
    private val screen: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> PhoneNumberPresenter {
    override fun invoke(): PhoneNumberPresenter = screen.get(qualifier, parameters)
}

class ScreenConfigurationInitializer(private val screen: Fragment) : () -> PhoneNumberScreenConfiguration {
    override fun invoke(): PhoneNumberScreenConfiguration = screen.get<UserProfileConfiguration>().addPhoneNumberScreen
}

/** The screen's view model parameters: none beyond what the host's Koin holds. */
class ViewModelParameters(private val screen: Fragment) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf()
}

class AddPhoneNumberViewModelInitializer(
    private val screen: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ViewModelParameters,
) : () -> AddPhoneNumberViewModel {
    override fun invoke(): AddPhoneNumberViewModel = screen.getViewModel(qualifier, parameters = parameters)
}

class PhoneTypesInitializer(private val screen: Fragment) : () -> List<Map.Entry<String, DeferredText>> {
    override fun invoke(): List<Map.Entry<String, DeferredText>> = screen.get<UserProfileConfiguration>().addPhoneNumberScreen.phoneTypes.entries.toList()
}
