/*
 * Holds the toolbar title and navigation icon of the pocket image picker. The Builder starts from
 * the pockets title string and the default back icon, and an initializer may replace either value
 * before build passes both to the private constructor.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText

/**
 * Toolbar of the pocket image picker (DefaultPocketPickerScreen reads title and navigationIcon).
 */
data class CreatePocketChooseImageScreenConfiguration private constructor(
    val title: DeferredText,
    val navigationIcon: IconResource,
) {

    class Builder {
        var title: DeferredText = DeferredText.Resource(R.string.pockets_create_chooseImage_labels_title)
        var navigationIcon: IconResource = DefaultIcons.navigationBackIcon()

        /**
         * build reads both vars at the moment it is called, so changing the builder later leaves
         * an already built configuration as it was.
         */
        fun build(): CreatePocketChooseImageScreenConfiguration = CreatePocketChooseImageScreenConfiguration(title, navigationIcon)
    }
}

/**
 * Builds a [CreatePocketChooseImageScreenConfiguration] with its Builder DSL.
 */
fun CreatePocketChooseImageScreenConfiguration(
    initializer: CreatePocketChooseImageScreenConfiguration.Builder.() -> Unit
): CreatePocketChooseImageScreenConfiguration = CreatePocketChooseImageScreenConfiguration.Builder().apply(initializer).build()
