package com.galdalor.android.identity

/**
 * Buttons configuration of the Usercentrics UI.
 */
internal class ButtonsConfig constructor(
    private val firstButton: ButtonSettings? = null,
    private val secondButton: ButtonSettings? = null,
    private val thirdButton: ButtonSettings? = null,
    private val fourthButton: ButtonSettings? = null,
    private val fifthButton: ButtonSettings? = null,
) {
    /**
     * Creates and returns copies of provided buttons.
     * A new button object is created for every copy.
     *
     * @param buttons list of buttons to copy.
     * @return copies of provided buttons or null if all provided buttons were null.
     */
    private fun copyButtons(vararg buttons: ButtonSettings?): List<ButtonSettings>? {
        // Nulls are dropped first. Label, type and customization are passed on as they are, so
        // each copy shares its customization object with the source button.
        val hideForwardSettings = buttons.filterNotNull().map { button ->
            ButtonSettings(
                label = button.label,
                type = button.type,
                customization = button.customization,
            )
        }
        // Returns null rather than an empty list, so listOfNotNull in the getters drops groups
        // with no configured button.
        return hideForwardSettings.takeUnless { it.isEmpty() }
    }

    /**
     * Button groups: second and first button together, then fourth, third and fifth button each alone.
     * Groups without any configured button are left out of the returned list.
     */
    val buttonGroups: List<List<ButtonSettings>>
        get() {
            // Recomputed on every read, giving fresh copies each time. For example, with only the
            // third and fifth buttons set, the result is two single-button groups: third, then
            // fifth.
            return listOfNotNull(
                copyButtons(
                    secondButton,
                    firstButton,
                ),
                copyButtons(fourthButton),
                copyButtons(thirdButton),
                copyButtons(fifthButton),
            )
        }

    /**
     * All buttons in a single group, ordered from the fifth to the first button.
     * The list is empty if no button is configured.
     */
    val reversedButtonGroups: List<List<ButtonSettings>>
        get() {
            val hideForwardSettings = copyButtons(
                fifthButton,
                fourthButton,
                thirdButton,
                secondButton,
                firstButton,
            )
            // This is an empty list if all five buttons are null. Otherwise it is one group.
            return listOfNotNull(hideForwardSettings)
        }
}
