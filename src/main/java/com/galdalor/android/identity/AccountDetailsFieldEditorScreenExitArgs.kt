package com.galdalor.android.identity

/**
 * A data class for holding data that is shared with the caller of the field editor screen.
 */
internal data class AccountDetailsFieldEditorScreenExitArgs private constructor(
    /**
     * The [Product] that was being edited.
     */
    val product: Product,

    /**
     * A nullable key identifying the result of this field editor screen.
     */
    val completeCallbackKey: String?
) {
    /**
     * A builder for creating the corresponding data class.
     */
    internal class Builder {
        /**
         * Must be assigned before build(), otherwise reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var product: Product

        /**
         * Stays null when the caller sets no key, and build() passes the null through.
         */
        var completeCallbackKey: String? = null

        fun build(): AccountDetailsFieldEditorScreenExitArgs {
            return AccountDetailsFieldEditorScreenExitArgs(product, completeCallbackKey)
        }
    }
}
