package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/** The parameters of the field editor's result listener ([CompleteScreenNavigator]): the screen's NavController. */
class ScreenColorParams(private val fragment: Fragment) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(fragment.findNavController())
}
