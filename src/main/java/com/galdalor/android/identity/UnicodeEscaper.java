/*
 * Translates one escape at the given offset into the single character it encodes and returns how
 * many input characters were consumed. It returns 0 when the text there is not a backslash
 * followed by u.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.Writer;

public final class UnicodeEscaper extends CharSequenceTranslator {
	@Override
	public int translate(CharSequence input, int offset, Writer writer) throws IOException {
		if (input.charAt(offset) == 92) {
			int next = offset + 1;
			if (next < input.length() && input.charAt(next) == 117) {
				int consumed = 2;
				
				int position;
				// skip any additional 'u' characters after the backslash
				for (position = offset + 2; position < input.length() && input.charAt(position) == 117; ++consumed) {
					position++;
				}
				
				// One character with code 43, the plus sign, after the run of u characters is also
				// consumed.
				if (position < input.length() && input.charAt(position) == 43) {
					++consumed;
				}
				
				int start = offset + consumed;
				int end = start + 4;
				if (end > input.length()) {
					throw new IllegalArgumentException("Less than 4 hex digits in unicode value: \'" + input.subSequence(offset, input.length()) + "\' due to end of CharSequence");
				} else {
					CharSequence hex = input.subSequence(start, end);
					
					try {
						writer.write((char) Integer.parseInt(hex.toString(), 16));
					} catch (NumberFormatException e) {
						throw new IllegalArgumentException("Unable to parse unicode value: " + hex, e);
					}
					
					return consumed + 4;
				}
			}
		}
		
		return 0;
	}
}
