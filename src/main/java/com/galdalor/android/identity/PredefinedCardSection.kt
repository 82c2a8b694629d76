package com.galdalor.android.identity

public data class PredefinedCardSection(
    /**
     * The title of the card section.
     */
    val title: String?,

    /**
     * The cards of the section.
     */
    val cards: List<PredefinedCard>,

    /**
     * The ID of the UI controller of the section, if any.
     */
    val controllerId: UiControllerIdSetting? = null,
) {
    /**
     * The text uses PredefinedUICardUISection and controllerID, not the class and property names.
     */
    override fun toString(): String =
        "PredefinedUICardUISection(title=$title, cards=$cards, controllerID=$controllerId)"
}
