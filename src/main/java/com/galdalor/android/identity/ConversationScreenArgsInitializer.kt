/*
 * Copies the journey's id argument into a ConversationScreenArgs builder.
 */
package com.galdalor.android.identity

internal class ConversationScreenArgsInitializer(
    private val argsSource: JourneyArgsSource,
) : (ConversationScreenArgs.Builder) -> Unit {

    override fun invoke(builder: ConversationScreenArgs.Builder) {
        val arguments = argsSource.arguments
        // Throws on null arguments, a null id or a non-String id.
        builder.id = arguments?.get("id") as String
    }
}
