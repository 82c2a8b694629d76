package com.galdalor.android.identity

import org.koin.core.context.GlobalContext

import com.galdalor.android.identity.journey.authentication.identity.CustomPasscodeRule
import com.galdalor.android.identity.journey.authentication.identity.ViolatedRules
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeFlowType
import com.galdalor.deferredresources.DeferredText

/**
 * Maps violated passcode rules to display messages.
 *
 * Messages for the standard rules come from [passcodeConfiguration]; messages for custom
 * validation rules come from the optional [PasscodeTextProvider].
 *
 * @param passcodeConfiguration Provides default messages for standard rules (e.g. repeating/sequential digits).
 * @param passcodeFlowType The flow type passed to the provider.
 * @param customMessageProvider Optional. When omitted, resolved from Koin if available.
 */
internal class PasscodeRuleMessageMapper @JvmOverloads constructor(
    private val passcodeConfiguration: PasscodeJourneyConfig,
    private val passcodeFlowType: PasscodeFlowType,
    private val customMessageProvider: PasscodeTextProvider? = GlobalContext.getOrNull()
        ?.let { koin ->
            koin.getOrNull<PasscodeTextProvider>()
        }
) {
    fun messagesForViolations(json: String): List<DeferredText> {
        val messages = mutableListOf<DeferredText>()
        // Unparseable or absent rules give an empty list. Each rule adds zero or more messages,
        // kept in rule order.
        IdentityAuthUtilsKt.parseViolatedRules(json)?.forEach { violatedRule ->
            messages.addAll(messagesForRule(violatedRule))
        }
        return messages
    }

    // This only checks that a rule is present. It can return true while messagesForViolations
    // returns an empty list, because no text is configured.
    fun hasViolations(json: String): Boolean {
        return IdentityAuthUtilsKt.containsPasscodeRule(json)
    }

    private fun messagesForRule(rule: ViolatedRules): List<DeferredText> {
        return when (rule.rule) {
            // A standard rule gives the one text the passcode screen configuration holds for it.
            CustomPasscodeRule.MUST_NOT_CONTAIN_REPEATING_DIGITS ->
                listOf(passcodeConfiguration.passcodeTooManyRepeatingNumbersError)

            CustomPasscodeRule.MUST_NOT_CONTAIN_SEQUENTIAL_DIGITS ->
                listOf(passcodeConfiguration.passcodeTooManyConsecutiveNumbersError)

            CustomPasscodeRule.MUST_COMPLY_WITH_CUSTOM_VALIDATION ->
                customRuleMessages(rule.validationMetadata ?: hashMapOf())
        }
    }

    private fun customRuleMessages(validationMetadata: HashMap<String, String>): List<DeferredText> {
        // Without a provider, the absence is logged and custom violations contribute no messages.
        return DependencyLogUtils.logMissingImplementationNamed(customMessageProvider, describeType(), PasscodeTextProvider::class)
            ?.getPasscodeTexts(passcodeFlowType, validationMetadata)
            .orEmpty()
    }
}
