package com.galdalor.android.identity

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Renders the list tags that [HtmlTextFormatter] renames (its UL_TAG, OL_TAG and LI_TAG): each item starts on a line of
 * its own, with a bullet in an unordered list and its number in an ordered one.
 */
class ListTagHandler : Html.TagHandler {
    /** The open lists, innermost last: null for an unordered one, else the ordered list's last number. */
    private val lists = ArrayDeque<Int?>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase()) {
            HtmlTextFormatter.UL_TAG -> if (opening) lists.addLast(null) else lists.removeLastOrNull()
            HtmlTextFormatter.OL_TAG -> if (opening) lists.addLast(0) else lists.removeLastOrNull()
            HtmlTextFormatter.LI_TAG -> if (opening) {
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                val number = lists.removeLastOrNull()?.plus(1)
                lists.addLast(number)
                output.append(if (number == null) "• " else "$number. ")
            }
        }
    }
}
