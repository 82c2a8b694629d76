/*
 * Lets a JSON reader treat the property name it sits on as a value: a tree reader does this
 * itself, while a streaming reader has its peeked state rewritten in place.
 */
package com.galdalor.android.identity;

import java.io.IOException;

public final class NameToValueAdapter extends JsonReaderInternalAccess {
    @Override
    public void promoteNameToValue(JsonReader jsonReader) throws IOException {
        if (jsonReader instanceof JsonTreeReader) {
            ((JsonTreeReader) jsonReader).promoteNameToValue();
            return;
        }
        int i = jsonReader.peeked;
        if (i == 0) {
            i = jsonReader.doPeek();
        }
        // Each accepted name state maps to one matching value state; any other token throws, with
        // the reader's location appended to the message.
        if (i == 13) {
            jsonReader.peeked = 9;
        } else if (i == 12) {
            jsonReader.peeked = 8;
        } else if (i == 14) {
            jsonReader.peeked = 10;
        } else {
            throw new IllegalStateException("Expected a name but was " + jsonReader.peek() + jsonReader.locationString());
        }
    }
}
