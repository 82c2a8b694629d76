/*
 * Describes where a view's content comes from: a source string, its encoding and a BBContentType
 * telling web content from native content. All fields are plain mutable values with no checks.
 */
package com.galdalor.android.model.inner.items;

import com.galdalor.android.core.utils.DoNotObfuscate;

@Deprecated
@DoNotObfuscate
public class BBContent {

    private String encoding;
    private String src;
    private BBContentType type;

    public String getEncoding() {
        return encoding;
    }

    public String getSrc() {
        return src;
    }

    public BBContentType getType() {
        return type;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setType(BBContentType type) {
        this.type = type;
    }
}
