package com.zaldedor.mobile.sdd.screen.configuration

import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.SddAmountType
import com.zaldedor.mobile.sdd.screen.configuration.SddConfigurationViewModel.Effect
import com.zaldedor.mobile.sdd.screen.configuration.SddConfigurationViewModel.Navigation
import com.galdalor.android.identity.AmountValidator
import com.galdalor.android.identity.ArrangementUseCase
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.SddConfigurationSource
import com.galdalor.android.identity.SubmitCustomAmountAction

import java.math.BigDecimal

internal class SddConfigurationViewModel(
    private val pushNewConfigurationUseCase: SddConfigurationSource,
    private val arrangementUseCase: ArrangementUseCase,
    private val realmHandler: InitialBrandStorage,
) : BaseJobViewModel<Navigation, Effect>() {

    /**
     * Edits accumulate here. It stays null until start() or a setter runs, and each setter builds
     * from LocalSddConfigurationItem.empty() when it is null.
     */
    private var currentConfiguration: LocalSddConfigurationItem? = null

    private fun launchConfigurationInit(startSddConfigurationItem: LocalSddConfigurationItem) {
        launchJob {
            currentConfiguration = startSddConfigurationItem
            resetState(ConfigurationItemUpdated(startSddConfigurationItem))
        }
    }

    private fun defaultAmountForRealm(): BigDecimal =
        when (realmHandler.company) {
            Realm.DEU, Realm.ESP, Realm.ITA -> BigDecimal("30")
            Realm.FRA -> BigDecimal("15")
            Realm.AUT -> BigDecimal("20")
            Realm.DEFAULT ->
                BigDecimal("30")
        }

    private suspend fun pushConfiguration(
        newConfigurationItem: LocalSddConfigurationItem,
        minimumAmount: BigDecimal,
        maximumAmount: BigDecimal,
    ) {
        val customAmountValidator =
            AmountValidator(newConfigurationItem.customAmount, minimumAmount, maximumAmount)

        val validationError = customAmountValidator.validate()

        if (newConfigurationItem.amountType == SddAmountType.CUSTOM && validationError.errors.isNotEmpty()) {
            setStateValue(ConfigurationErrors(validationError.errors))
            initState()
            return
        }

        return pushNewConfigurationUseCase
            .saveConfigurationItem(newConfigurationItem)
            .collect(ConfigurationActionCollector(this))
    }

    /**
     * Entry point of the SDD configuration screen:
     * 1) If a configuration is already held, it is displayed again.
     * 2) Otherwise the given start configuration is stored and displayed.
     */
    fun start(startSddConfigurationItem: LocalSddConfigurationItem) {
        // A second call keeps the held edits and ignores the argument, so user changes survive a
        // repeated start().
        currentConfiguration?.let {
            resetState(ConfigurationItemUpdated(it))
        } ?: launchConfigurationInit(startSddConfigurationItem)
    }

    /**
     * Initial, Saving and Done are the base-state mappings. Pending is used only by
     * submitCustomAmount.
     */
    override fun initialState(): Effect.Initial {
        return Effect.Initial
    }

    override fun loadingState(): Effect.Saving {
        return Effect.Saving
    }

    override fun idleState(): Effect.Done {
        return Effect.Done
    }

    /**
     * Only stores the value. Nothing is re-rendered, unlike setAmountType.
     */
    fun setCustomAmount(value: BigDecimal) {
        currentConfiguration =
            (currentConfiguration ?: LocalSddConfigurationItem.empty()).copy(
                customAmount = value,
            )
    }

    fun setEnabledFlag(enabled: Boolean) {
        currentConfiguration =
            (currentConfiguration ?: LocalSddConfigurationItem.empty()).copy(
                enabled = enabled,
            )
    }

    /**
     * Submits the passed values, not currentConfiguration. It uses Effect.Pending instead of the
     * Saving loading state.
     */
    fun submitCustomAmount(
        localSddConfigurationItem: LocalSddConfigurationItem,
        sddAmountType: SddAmountType,
        customAmount: BigDecimal,
        enabled: Boolean,
    ) {
        launchJob(
            loadingEffect = Effect.Pending,
            action =
                SubmitCustomAmountAction(
                    localSddConfigurationItem,
                    sddAmountType,
                    customAmount,
                    enabled,
                    this,
                    null,
                ),

        )
    }

    fun setAmountType(newAmountType: SddAmountType, forceReset: Boolean = false) {
        // Choosing the current type again returns early, so its custom amount and enabled flag are
        // kept.
        if (currentConfiguration?.amountType == newAmountType) return

        // Changing the type always replaces customAmount with AmountValidator.defaultAmount() and
        // sets enabled to forceReset, which is false by default.
        currentConfiguration =
            (currentConfiguration ?: LocalSddConfigurationItem.empty()).copy(
                amountType = newAmountType,
                customAmount = AmountValidator.defaultAmount(),
                enabled = forceReset,
            )
        // Not null here because it was assigned just above.
        resetState(ConfigurationItemUpdated(currentConfiguration!!))
    }

    sealed class Effect {
        object Initial : Effect()

        object Saving : Effect()

        object Pending : Effect()

        object Done : Effect()
    }

    sealed class Navigation
}
