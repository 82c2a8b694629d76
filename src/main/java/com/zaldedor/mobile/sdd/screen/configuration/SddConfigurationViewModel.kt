/*
 * Holds the SDD configuration being edited and pushes it to the backend once the user submits it.
 * The setters edit one held LocalSddConfigurationItem without emitting state, except
 * setAmountType, which also resets the screen state to show the change. A submit first fetches the
 * account arrangement so its credit limit can bound a custom amount. It then validates and pushes
 * the configuration, and turns each push result into a state or a published value. The base view
 * model's initial, loading and idle hooks map to the Effect objects Initial, Saving and Done,
 * while a submit runs under Pending.
 */
package com.zaldedor.mobile.sdd.screen.configuration

import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.SddAmountType
import com.zaldedor.mobile.sdd.domain.usecase.configuration.PushNewConfigurationUseCase
import com.zaldedor.mobile.sdd.domain.usecase.configuration.PushNewConfigurationUseCase.PushNewConfigurationResult
import com.zaldedor.mobile.sdd.screen.configuration.SddConfigurationViewModel.Effect
import com.zaldedor.mobile.sdd.screen.configuration.SddConfigurationViewModel.Navigation
import com.zaldedor.mobile.sdd.screen.configuration.validation.CustomAmountValidation
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase.GetArrangementResult

import java.math.BigDecimal

internal class SddConfigurationViewModel(
    private val pushNewConfigurationUseCase: PushNewConfigurationUseCase,
    private val arrangementUseCase: AccountOverviewUseCase,
    private val realmHandler: InitialBrandStorage,
) : BaseJobViewModel<Effect, Navigation>() {

    /**
     * Edits accumulate here. It stays null until start() or a setter runs, and each setter builds
     * from LocalSddConfigurationItem.defaultItem() when it is null.
     */
    private var currentConfiguration: LocalSddConfigurationItem? = null

    /**
     * Only start() calls this, and only when nothing is held yet, so an existing held
     * configuration is not replaced by the start item.
     */
    private fun launchConfigurationInit(startSddConfigurationItem: LocalSddConfigurationItem) {
        launchJob(loadingState()) {
            currentConfiguration = startSddConfigurationItem
            resetState(ConfigurationItemUpdated(startSddConfigurationItem))
        }
    }

    /**
     * Used as customAmount whenever the amount type changes: a French realm yields 15, an Austrian
     * one 20, and every other realm, including DEFAULT, yields 30.
     */
    private fun defaultAmountForRealm(): BigDecimal =
        when (realmHandler.realm) {
            Realm.DEU, Realm.ESP, Realm.ITA -> BigDecimal("30")
            Realm.FRA -> BigDecimal("15")
            Realm.AUT -> BigDecimal("20")
            Realm.DEFAULT ->
                BigDecimal("30")
        }

    /**
     * The maximum comes from the account's credit limit, and the item is pushed only if it passes
     * the custom-amount check below.
     */
    private suspend fun pushConfiguration(
        newConfigurationItem: LocalSddConfigurationItem,
        maximumAmount: BigDecimal,
    ) {
        val customAmountValidator =
            CustomAmountValidation(newConfigurationItem.customAmount, maximumAmount)

        val validationError = customAmountValidator.validate()

        // The validator runs for every item, but its errors only block the push when the type is
        // CUSTOM, so with FULL or MIN the customAmount is pushed whatever it holds. When blocked,
        // the errors become the state, the state returns to initial and the use case is never
        // called.
        if (newConfigurationItem.amountType == SddAmountType.CUSTOM && validationError.errors.isNotEmpty()) {
            setStateValue(ConfigurationErrors(validationError.errors))
            initState()
            return
        }

        // Each emitted result is handled as it arrives: Started publishes the returned
        // configuration as ConfigurationItemLoaded and Completed as ConfigurationItemReady, both
        // then returning to the initial state.
        return pushNewConfigurationUseCase
            .pushConfiguration(newConfigurationItem)
            .collect { result ->
                when (result) {
                    // The mandate is not signed yet: the mandate screen comes next.
                    is PushNewConfigurationResult.Started -> {
                        publishValue(ConfigurationItemLoaded(result.configurationScreen))
                        initState()
                    }
                    is PushNewConfigurationResult.Completed -> {
                        publishValue(ConfigurationItemReady(result.configurationScreen))
                        initState()
                    }
                    PushNewConfigurationResult.Unauthorized -> initState()
                    PushNewConfigurationResult.ServerError -> setStateValue(Effect.Initial)
                }
            }
    }

    /**
     * The account's limit bounds the custom amount. Every push is made against [item], the
     * configuration the amount was submitted with.
     */
    private suspend fun pushWithAmountLimit(item: LocalSddConfigurationItem) {
        // The push runs inside this collect, so each arrangement emission triggers its own
        // validation and push. Unauthorized leaves the state untouched, and any other failure
        // returns to Effect.Initial without pushing.
        arrangementUseCase.getArrangement().collect { result ->
            when (result) {
                // A missing limit is pushed as zero.
                is GetArrangementResult.Success ->
                    pushConfiguration(item, result.arrangement.creditLimit ?: BigDecimal.ZERO)
                GetArrangementResult.Unauthorized -> Unit
                else -> setStateValue(Effect.Initial)
            }
        }
    }

    /**
     * Entry point of the SDD configuration screen:
     * 1) If a configuration is already held, it is displayed again.
     * 2) Otherwise the given start configuration is stored and displayed.
     */
    fun start(startSddConfigurationItem: LocalSddConfigurationItem) {
        // A held configuration is shown again at once, without a job, so setter edits survive a
        // second start() and the start item is then ignored.
        currentConfiguration?.let {
            resetState(ConfigurationItemUpdated(it))
        } ?: launchConfigurationInit(startSddConfigurationItem)
    }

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
     * Only the held item changes and no state is emitted here.
     */
    fun setCustomAmount(value: BigDecimal) {
        currentConfiguration =
            (currentConfiguration ?: LocalSddConfigurationItem.defaultItem()).copy(
                customAmount = value,
            )
    }

    /**
     * The flag is stored as customRecurrence and, as in setCustomAmount, no state is emitted.
     */
    fun setEnabledFlag(enabled: Boolean) {
        currentConfiguration =
            (currentConfiguration ?: LocalSddConfigurationItem.defaultItem()).copy(
                customRecurrence = enabled,
            )
    }

    /**
     * The pushed item is the passed item with these three values written over it, not the held
     * configuration, and a submit leaves currentConfiguration unchanged.
     */
    fun submitCustomAmount(
        localSddConfigurationItem: LocalSddConfigurationItem,
        sddAmountType: SddAmountType,
        customAmount: BigDecimal,
        enabled: Boolean,
    ) {
        launchJob(Effect.Pending) {
            pushWithAmountLimit(
                localSddConfigurationItem.copy(
                    amountType = sddAmountType,
                    customAmount = customAmount,
                    customRecurrence = enabled,
                ),
            )
        }
    }

    fun setAmountType(newAmountType: SddAmountType, forceReset: Boolean = false) {
        // Selecting the type already held does nothing, so the reset only happens on a real
        // change. With nothing held the comparison is null against a type and never matches.
        if (currentConfiguration?.amountType == newAmountType) return

        // Changing the type always replaces customAmount with the realm's default amount and
        // sets the recurrence to forceReset, which is false by default.
        currentConfiguration =
            (currentConfiguration ?: LocalSddConfigurationItem.defaultItem()).copy(
                amountType = newAmountType,
                customAmount = defaultAmountForRealm(),
                customRecurrence = forceReset,
            )
        // currentConfiguration was assigned just above, so it is non-null here. Example: switching
        // to MIN in the FRA realm stores MIN, customAmount 15 and recurrence false, and the state
        // is reset to show that item.
        resetState(ConfigurationItemUpdated(currentConfiguration!!))
    }

    // Abstract rather than sealed: the Java states of this package (ConfigurationItemUpdated,
    // ConfigurationErrors, ConfigurationItemLoaded/Ready) extend these.
    abstract class Effect {
        object Initial : Effect()

        object Saving : Effect()

        object Pending : Effect()

        object Done : Effect()
    }

    abstract class Navigation
}
