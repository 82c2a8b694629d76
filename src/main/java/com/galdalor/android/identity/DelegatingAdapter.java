/*
 * A TypeAdapter that either blanks values or passes them to a delegate adapter, which it gets from
 * the gson object for the factory and type token. When nullOnRead is set, read skips the JSON
 * value and returns null. When nullOnWrite is set, write emits a JSON null. Otherwise the delegate
 * does the work.
 */
package com.galdalor.android.identity;

import java.io.IOException;

public final class DelegatingAdapter extends TypeAdapter {
  final GsonExcluder factory;
  final boolean nullOnRead;
  final boolean nullOnWrite;
  final JsonMapper gson;
  final RequestType typeToken;
  private TypeAdapter delegate;

  public DelegatingAdapter(GsonExcluder factory, boolean nullOnRead, boolean nullOnWrite, JsonMapper gson, RequestType typeToken) {
    this.factory = factory;
    this.nullOnRead = nullOnRead;
    this.nullOnWrite = nullOnWrite;
    this.gson = gson;
    this.typeToken = typeToken;
  }

  /**
   * The delegate is looked up on first use and then kept, so no lookup happens when both flags
   * short-circuit.
   */
  private TypeAdapter getDelegate() {
    TypeAdapter delegate = this.delegate;
    if (delegate == null) {
      delegate = this.gson.getDelegateAdapter(this.factory, this.typeToken);
      this.delegate = delegate;
    }
    return delegate;
  }

  @Override
  public Object read(JsonReader2 reader) throws IOException {
    if (this.nullOnRead) {
      // The value must still be consumed, so that the reader stays positioned for the next token.
      reader.skipValue();
      return null;
    }
    return getDelegate().read(reader);
  }

  @Override
  public void write(JsonWriter2 writer, Object value) throws IOException {
    if (this.nullOnWrite) {
      writer.nullValue();
    } else {
      getDelegate().write(writer, value);
    }
  }
}
