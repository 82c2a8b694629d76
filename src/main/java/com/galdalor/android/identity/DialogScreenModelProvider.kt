package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.block.BlockedScreen

/**
 * Reads the blocked screen's [DialogScreenModel] from its arguments ([BlockedScreen.ARGUMENT_MODEL]);
 * without one the model is empty and the screen hides its texts.
 */
internal class DialogScreenModelProvider(private val screen: BlockedScreen) : () -> DialogScreenModel {
    override fun invoke(): DialogScreenModel =
        screen.arguments?.getParcelable(BlockedScreen.ARGUMENT_MODEL) ?: DialogScreenModel()
}
