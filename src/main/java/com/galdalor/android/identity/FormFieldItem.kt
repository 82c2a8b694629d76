package com.galdalor.android.identity

class FormFieldItem(
    private val value: String,
    private val type: String,
    selectedFlag: Boolean,
    viewModel: AddEmailViewModel
) : EmailField {
    private val key: String = ""

    override fun isSelected(): Boolean {
        return selected
    }

    /** The email address. */
    override fun getValue(): String {
        return value
    }

    override fun getKey(): String {
        return key
    }

    override fun getType(): String {
        return type
    }

    // Selected when asked for, or when the view model's flag is off.
    private val selected: Boolean = selectedFlag || viewModel.isEmailFormatValid.not()
}
