/*
 * SAX handler that forwards each parse event to a static XmlParseState callback with the state
 * object it holds, after null checks on the parameters. Character data is copied into a new String
 * covering only the given slice, because a SAX parser may reuse its buffer between calls.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlSaxHandler extends DefaultHandler2 {

    final XmlParseState target;

    public XmlSaxHandler(XmlParseState xmlParseState) {
        this.target = xmlParseState;
    }

    @Override
    public void characters(@NotNull char[] cArr, int i, int i2) throws SAXException {
        Intrinsics.checkNotNullParameter(cArr, "ch");
        // One text node may arrive over several calls, and each slice, from offset i with length
        // i2, is passed on separately.
        XmlParseState.onCharacters(this.target, new String(cArr, i, i2));
    }

    @Override
    public void endDocument() throws SAXException {
        XmlParseState.onEndDocument(this.target);
    }

    @Override
    public void endElement(@NotNull String str, @NotNull String str2, @NotNull String str3) throws SAXException {
        // Checks all three names in one helper call, under the same parameter names that
        // startElement checks one by one.
        ListJoinHelper.checkNotNullParameters(str, "uri", str2, "localName", str3, "qName");
        XmlParseState.onEndElement(this.target, str, str2, str3);
    }

    @Override
    public void startDocument() throws SAXException {
        XmlParseState.onStartDocument(this.target);
    }

    @Override
    public void startElement(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Attributes attributes) throws SAXException {
        Intrinsics.checkNotNullParameter(str, "uri");
        Intrinsics.checkNotNullParameter(str2, "localName");
        Intrinsics.checkNotNullParameter(str3, "qName");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        XmlParseState.onStartElement(this.target, str, str2, str3, attributes);
    }
}
