/*
 * Two shapes of section content: a list of card sections, or a titled detail list with an optional
 * extra toggle row.
 */
package com.galdalor.android.identity

sealed class SectionContent {

    data class Cards(val sections: List<Section>): SectionContent()

    data class Details(val title: String, val extraToggle: BudgetConsentRow?, val entries: List<DialogContent>): SectionContent()
}
