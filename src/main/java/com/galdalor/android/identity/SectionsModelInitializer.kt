package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import org.koin.core.qualifier.Qualifier

/**
 * The account details screen's sections model: the router from a product to its details sections,
 * built from the journey configuration that [fragment] resolves under [qualifier] (the same router
 * the view model and the tooltip popup use).
 */
class SectionsModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> org.koin.core.parameter.DefinitionParameters)?,
) : () -> ProductRouter {
    override fun invoke(): ProductRouter =
        ConfigurationScopeLazy(fragment, qualifier, parameters).invoke().detailsSectionsRouter()
}
