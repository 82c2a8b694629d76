/*
 * Decides whether an SVG element matches a CSS selector, and whether a media list applies to a
 * media type. matchesSelector collects the containers reached by repeatedly following q() from the
 * element, outermost first. It then checks the StyleDocument's selector parts from last to first.
 * matchesAncestors tests a part against a concrete element, and matchesSiblings tests a part
 * against an entry of that container list. Each part's combinator decides which container or
 * sibling the previous part must match, and both rely on matchesSimpleSelector for the tag,
 * attribute and pseudo-class checks.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.CSSParser.Combinator
import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.CSSParser.MediaType
import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG.SvgContainer
import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG.SvgElementBase
import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG.SvgObject
import java.util.Locale

class CssSelectorMatcher private constructor() {

    /**
     * Returns true at the first pseudo-class whose accept rejects the element; a null pseudo list
     * never counts as a violation.
     */
    private fun violatesPseudoClasses(selector: CssSelector, context: SelectorContext?, element: SvgElementBase?): Boolean {
        if (selector.pseudos != null) {
            val list = selector.pseudos
            for (pseudo in list ?: emptyList()) {
                if (!pseudo.accept(context, element)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The tag is compared with p() lowercased under Locale.ROOT, so a selector tag must be
     * lowercase to match; a null element mismatches any named tag.
     */
    private fun tagMismatches(selector: CssSelector, element: SvgElementBase?): Boolean {
        if (selector.elementName != null) {
            val tag = selector.elementName
            val nodeName: String? = if (element != null) element.p()?.lowercase(Locale.ROOT) else null
            if (tag != nodeName) {
                return true
            }
        }
        return false
    }

    // Position of the element among its parent's children, or -1 when the parent is not the expected ancestor.
    private fun siblingIndex(list: List<SvgContainer?>, i: Int, element: SvgElementBase?): Int {
        var index = 0
        // A negative index returns 0, which callers treat like a first child, so no preceding
        // sibling is sought.
        if (i < 0) {
            return 0
        }
        if (list[i] !== element?.q()) {
            return -1
        }
        val parent = element!!.q()

        val children = parent?.children ?: emptyList()
        // Example: children [a, b, element] give 2, so the caller's preceding sibling is b at
        // index 1.
        for (child in children) {
            if (child === element) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * True when the list holds MediaType.all or the requested type; e.g. [screen, print] matches
     * print, and an empty list matches nothing.
     */
    private fun containsMediaType(list: List<MediaType?>, type: MediaType?): Boolean {
        for (mediaType in list) {
            if (mediaType != MediaType.all && mediaType != type) {
                continue
            }
            return true
        }
        return false
    }

    private fun readMediaTypes(scanner: CssTextScanner): List<MediaType> {
        val list: MutableList<MediaType> = ArrayList()
        while (!scanner.empty()) {
            val s = scanner.nextWord() ?: break
            // Words that are not exact MediaType constant names make valueOf throw, and they are
            // skipped without error.
            try {
                val mediaType = MediaType.valueOf(s)
                list.add(mediaType)
            } catch (e: IllegalArgumentException) {
            }
            // Reading ends as soon as skipCommaWhitespace returns false after a word.
            if (!scanner.skipCommaWhitespace()) {
                break
            }
        }
        return list
    }

    private fun matchesAncestors(
        context: SelectorContext?,
        document: StyleDocument?,
        i: Int,
        list: List<SvgContainer?>,
        ancestorIndex: Int,
        element: SvgElementBase?
    ): Boolean {
        // With a null document the match test uses CssSelector(null, null), while combinator stays
        // null and falls to the sibling branch.
        val selector = if (document != null) document.get(i) else null
        if (!matchesSimpleSelector(context, selector ?: CssSelector(null, null), element)) {
            return false
        }
        val combinator = selector?.combinator
        var result = false
        // For DESCENDANT, part i - 1 may match any container from ancestorIndex down to the
        // outermost; when i is 0 no earlier part remains, so the match succeeds.
        if (combinator == Combinator.DESCENDANT) {
            if (i == 0) {
                return true
            }
            var k = ancestorIndex
            while (k >= 0) {
                if (matchesSiblings(context, document, i - 1, list, k)) {
                    return true
                }
                k--
            }
        } else if (combinator == Combinator.CHILD) {
            // CHILD requires part i - 1 to match the container at ancestorIndex itself.
            result = matchesSiblings(context, document, i - 1, list, ancestorIndex)
        } else {
            // Any other (or missing) combinator: match the preceding sibling
            val childIndex = siblingIndex(list, ancestorIndex, element)
            // childIndex 0 or -1 means there is no usable preceding sibling, so the match fails.
            if (childIndex <= 0) {
                return false
            }
            result = matchesAncestors(
                context, document, i - 1, list, ancestorIndex,
                element?.q()?.children?.get(childIndex - 1) as SvgElementBase
            )
        }
        return result
    }

    private fun matchesSiblings(
        context: SelectorContext?,
        document: StyleDocument?,
        i: Int,
        list: List<SvgContainer?>,
        ancestorIndex: Int
    ): Boolean {
        // Same combinator logic as matchesAncestors, but the subject is the container at
        // ancestorIndex, so the ancestor search starts one level further out.
        val selector = if (document != null) document.get(i) else null
        val element = list[ancestorIndex] as SvgElementBase
        if (!matchesSimpleSelector(context, selector ?: CssSelector(null, null), element)) {
            return false
        }
        val combinator = selector?.combinator
        var result = false
        if (combinator == Combinator.DESCENDANT) {
            if (i == 0) {
                return true
            }
            var k = ancestorIndex
            // Decrementing before the call skips the subject container itself, unlike the loop in
            // matchesAncestors, which starts at ancestorIndex.
            while (k > 0) {
                k -= 1
                if (matchesSiblings(context, document, i - 1, list, k)) {
                    return true
                }
            }
        } else if (combinator == Combinator.CHILD) {
            result = matchesSiblings(context, document, i - 1, list, ancestorIndex - 1)
        } else {
            val childIndex = siblingIndex(list, ancestorIndex, element)
            if (childIndex <= 0) {
                return false
            }
            val parent = element.q()

            result = matchesAncestors(
                context, document, i - 1, list, ancestorIndex,
                parent?.children?.get(childIndex - 1) as SvgElementBase
            )
        }
        return result
    }

    private fun matchesSimpleSelector(context: SelectorContext?, selector: CssSelector, element: SvgElementBase?): Boolean {
        if (tagMismatches(selector, element)) {
            return false
        }
        val list = selector.attributes
        for (attribute in list?: emptyList()) {
            val name = attribute.name
            // An id attribute must equal v() exactly and a class attribute must be contained in
            // u(); any other attribute name rejects the element.
            if (name == "id") {
                if (attribute.value != if (element != null) element.v() else null) {
                    return false
                }
            } else if (name != "class" || element == null || element.u() == null) {
                return false
            } else {
                val list = element.u()
                if (list == null || !list.contains(attribute.value)) {
                    return false
                }
            }
        }

        // Pseudo-classes are checked only after the tag and all attributes pass.
        return !this.violatesPseudoClasses(selector, context, element)
    }

    fun matchesMediaQuery(mediaListStr: String, type: MediaType?): Boolean {
        val scanner = CssTextScanner(mediaListStr)
        scanner.skipWhitespace()
        return containsMediaType(readMediaTypes(scanner), type)
    }

    /**
     * Returns null rather than an empty list when no token is read; whitespace after each token is
     * skipped before the next read.
     */
    fun splitValues(`val`: String): List<String>? {
        val scanner = CssTextScanner(`val`)
        var list: ArrayList<String>? = null
        while (!scanner.empty()) {
            val s = scanner.nextToken()?: continue

            if (list == null) {
                list = ArrayList()
            }
            list.add(s)
            scanner.skipWhitespace()
        }
        return list
    }

    fun matchesSelector(context: SelectorContext?, document: StyleDocument?, element: SvgElementBase?): Boolean {
        val list: MutableList<SvgContainer?> = ArrayList()
        // Inserting at index 0 puts the outermost container first and the nearest at lastIndex;
        // each container must be an SvgObject or the cast throws.
        var parent: SvgContainer? = if (element != null) element.q() else null
        while (parent != null) {
            list.add(0, parent)
            parent = (parent as SvgObject).q()
        }
        val lastIndex = list.size - 1
        // A single-part selector needs only a simple match; otherwise matching starts from the
        // last part against the element itself, using index -1 when document is null.
        return if (document != null && document.size() == 1) {
            matchesSimpleSelector(context, document.get(0), element)
        } else {
            matchesAncestors(context, document, (if (document != null) document.size() else 0) - 1, list, lastIndex, element)
        }
    }
}
