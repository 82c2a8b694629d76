/*
 * Wraps a raw response body as bytes and offers it decoded as a bitmap, a JSON object or text. The
 * JSON and text forms are first passed through StringUtils.decodeXmlEntity.
 */
package com.galdalor.android.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

@DoNotObfuscate
public class BBContentItem {
    protected static final String LOGTAG = BBContentItem.class.getSimpleName();

    private byte[] response;

    public BBContentItem() {
    }

    public BBContentItem(byte[] response) {
        this.response = response;
    }

    public byte[] getBytes() {
        return response;
    }

    public Bitmap getImage() {
        // With the no-argument constructor, response is null and response.length throws. Bytes
        // that BitmapFactory cannot decode give a null bitmap.
        return BitmapFactory.decodeByteArray(response, 0, response.length);
    }

    /**
     * Returns null instead of throwing when the decoded text is not valid JSON. The parse error is
     * logged.
     */
    public JSONObject getJSON() {
        try {
            return new JSONObject(StringUtils.decodeXmlEntity(response));
        } catch (JSONException e) {
            BBLogger.error(LOGTAG, e);
            return null;
        }
    }

    public String getText() {
        return StringUtils.decodeXmlEntity(response);
    }
}
