package com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg

import com.galdalor.android.identity.XmlParseState

class PreserveAspectRatio(val alignment: Alignment?, val scale: Scale?) {
    companion object Factory {
        /**
         * The scale is null here, so toString gives "none null".
         */
        val none = PreserveAspectRatio(Alignment.none, null)
        val default = PreserveAspectRatio(Alignment.xMidYMid, Scale.meet)

        /**
         * Parse a string describing an preserveaspectratio alignment.
         *
         *
         * Syntax: <align>         <meetOrSlice>?
         *
         * @param value the string to parse
         * @return a new preserveaspectratio instance configured according to the string
         * @throws IllegalArgumentException if there is a syntax error in the string
         */
        fun parse(value: String): PreserveAspectRatio {
            try {
                // Delegates to the shared parser instance, so parsing depends on its current
                // state.
                return XmlParseState.parser.parseAspectRatio(value)
            } catch (e: SVGParseException) {
                // Only the message is kept; the SVGParseException is not attached as the cause.
                throw IllegalArgumentException(e.message)
            }
        }

    }

    enum class Alignment {
        none,
        xMinYMin,
        xMidYMin,
        xMaxYMin,
        xMinYMid,
        xMidYMid,
        xMaxYMid,
        xMinYMax,
        xMidYMax,
        xMaxYMax
    }

    enum class Scale {
        meet,
        slice
    }

    /**
     * For default this gives "xMidYMid meet".
     */
    override fun toString(): String {
        return "$alignment $scale"
    }
}
