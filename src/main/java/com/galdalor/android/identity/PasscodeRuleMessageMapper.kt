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
internal class PasscodeRuleMessageMapper(
    private val passcodeConfiguration: CommonPasscodeScreenConfig,
    private val passcodeFlowType: PasscodeFlowType,
    private val customMessageProvider: PasscodeTextProvider? = GlobalContext.getOrNull()
        ?.let { koin ->
            koin.scopeRegistry().rootScope().get<PasscodeTextProvider>(
                PasscodeTextProvider::class, null, null
            )
        }
) {
    fun messagesForViolations(json: String): List<DeferredText> {
        val messages = mutableListOf<DeferredText>()
        // Unparseable or absent rules give an empty list. Each rule adds zero or more messages,
        // kept in rule order.
        json.parseViolatedRules()?.forEach { violatedRule ->
            messages.addAll(messagesForRule(violatedRule))
        }
        return messages
    }

    // This only checks that a rule is present. It can return true while messagesForViolations
    // returns an empty list, because no text is configured.
    fun hasViolations(json: String): Boolean {
        return json.containsPasscodeRule()
    }

    private fun messagesForRule(rule: ViolatedRules): List<DeferredText> {
        return when (rule.rule) {
            // A standard rule with no configured text contributes nothing rather than a blank
            // entry.
            CustomPasscodeRule.MUST_NOT_CONTAIN_REPEATING_DIGITS ->
                passcodeConfiguration.repeatingDigitsRuleText?.let { listOf(it) } ?: emptyList()

            CustomPasscodeRule.MUST_NOT_CONTAIN_SEQUENTIAL_DIGITS ->
                passcodeConfiguration.sequentialDigitsRuleText?.let { listOf(it) } ?: emptyList()

            CustomPasscodeRule.MUST_COMPLY_WITH_CUSTOM_VALIDATION ->
                customRuleMessages(rule.validationMetadata ?: hashMapOf())
        }
    }

    private fun customRuleMessages(validationMetadata: HashMap<String, String>): List<DeferredText> {
        // Without a provider, the absence is logged and custom violations contribute no messages.
        return logIfMissing(customMessageProvider, logTag, PasscodeTextProvider::class)
            ?.getPasscodeTexts(passcodeFlowType, validationMetadata)
            .orEmpty()
    }
}
