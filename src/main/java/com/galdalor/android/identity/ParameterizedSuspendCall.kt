/*
 * Holds four arguments and, when invoked, passes them to the owner's action as read at that
 * moment, returning its result.
 */
package com.galdalor.android.identity

public class ParameterizedSuspendCall(
    private val owner: ActionHolder<QuintTransformer<Any, Any, Any, Any, Any?>>,
    private val firstArg: Any,
    private val secondArg: Any,
    private val thirdArg: Any,
    private val fourthArg: Any,
) {
    public suspend operator fun invoke(): Any? {
        return owner.action.transform(firstArg, secondArg, thirdArg, fourthArg)
    }
}
