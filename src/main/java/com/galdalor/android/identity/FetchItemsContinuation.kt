/*
 * Runs args.useCase with the contact's id and invokeCreateStateFlow's result, and returns that
 * result.
 */
package com.galdalor.android.identity

@Suppress("FunctionName")
internal suspend fun FetchItemsContinuation(
    args: ContactFormViewModel,
    model: Contact
) = args.useCase(model.id, args.invokeCreateStateFlow())
