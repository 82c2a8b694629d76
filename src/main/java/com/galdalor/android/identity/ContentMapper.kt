/*
 * Flattens content sections into one ordered presentation list.
 */
package com.galdalor.android.identity

/**
 * Maps a List of transaction content sections into presentation models.
 */
public class ContentMapper {

    public fun toNodes(content: List<ContentSection>): List<ContentPresentationModel> {
        // Each section adds, in order, its title item, then all its elements, then its footer,
        // skipping a missing title or footer; an empty input gives an empty list.
        val raiderList = mutableListOf<ContentPresentationModel>()
        content.forEach { section ->
            getSectionTitleItem(section)?.let(raiderList::add)
            raiderList.addAll(section.elements)
            section.footer?.let(raiderList::add)
        }
        return raiderList
    }

    private fun getSectionTitleItem(section: ContentSection): SectionTitlePresentationModel? {
        val title = section.title
        // Null, empty and whitespace-only titles produce no title item.
        return if (!title.isNullOrBlank()) {
            SectionTitlePresentationModel(title)
        }
        else null
    }
}
