/*
 * Describes a workspace selector error view as four functions from FetchState to an icon,
 * background colour, title and message. The Builder starts each function as a lookup through the
 * shared ThemeMapper instance, and WorkspaceSelectorErrorUiDataMapper runs an initializer on a
 * fresh Builder so callers can replace any of them before build.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class WorkspaceSelectorErrorUiData private constructor(
    val image: (FetchState) -> IconResource,
    val imageBackgroundColor: (FetchState) -> TextColor,
    val title: (FetchState) -> DeferredText,
    val message: (FetchState) -> DeferredText,
) {

    /**
     * Compares the four function objects with their own equals, not their results for any
     * FetchState.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkspaceSelectorErrorUiData) return false
        if (image != other.image) return false
        if (imageBackgroundColor != other.imageBackgroundColor) return false
        if (title != other.title) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Combines the same four fields in equals order with the usual 31 multiplier, keeping hashCode
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = result * 31 + imageBackgroundColor.hashCode()
        result = result * 31 + title.hashCode()
        return result * 31 + message.hashCode()
    }

    override fun toString(): String =
        "WorkspaceSelectorErrorUiDataMapper(image=$image, imageBackgroundColor=$imageBackgroundColor, " +
            "title=$title, message=$message)"

    class Builder : BaseBuilder() {
        /**
         * Each default maps the state through ThemeMapper on every call, so replacing one function
         * leaves the other three on theme values.
         */
        var image: (FetchState) -> IconResource = { state ->
            ThemeMapper.instance.map(state).icon
        }
        var imageBackgroundColor: (FetchState) -> TextColor = { state ->
            ThemeMapper.instance.map(state).backgroundColor
        }
        var title: (FetchState) -> DeferredText = { state ->
            ThemeMapper.instance.map(state).title
        }
        var message: (FetchState) -> DeferredText = { state ->
            ThemeMapper.instance.map(state).message
        }

        fun build(): WorkspaceSelectorErrorUiData {
            return WorkspaceSelectorErrorUiData(
                image = image,
                imageBackgroundColor = imageBackgroundColor,
                title = title,
                message = message,
            )
        }
    }
}

/**
 * Builds a [WorkspaceSelectorErrorUiData] from the builder defaults changed by [initializer].
 */
public fun WorkspaceSelectorErrorUiDataMapper(
    initializer: WorkspaceSelectorErrorUiData.Builder.() -> Unit,
): WorkspaceSelectorErrorUiData = WorkspaceSelectorErrorUiData.Builder().apply(initializer).build()
