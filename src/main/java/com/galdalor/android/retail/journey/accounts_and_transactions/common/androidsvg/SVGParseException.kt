package com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg

import org.xml.sax.SAXException

/**
 * An exception that is thrown when there is an error in the SVG source file.
 */
class SVGParseException : SAXException {

    /**
     * Creates an exception with a description for the error.
     */
    constructor(msg: String?) : super(msg) {}

    /**
     * Creates an exception with a description for the error and which wraps another exception.
     */
    constructor(msg: String?, cause: Exception?) : super(msg, cause) {}
}
