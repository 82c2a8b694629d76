package com.galdalor.android.identity

/**
 * Supplies the general account row icon: the builder's defaultAccountIcon, read on each call.
 * Before build() has filled the lateinit icon, reading it throws.
 */
class GeneralAccountIconResolver(
    private val builder: AccountsScreenConfiguration.Builder
) : () -> IconResource {
    override fun invoke(): IconResource = builder.defaultAccountIcon
}
