/*
 * Read-only List view over a list of TypeDefinitions: size mirrors the backing list, and get wraps
 * the element's generic type in a new Token on every access.
 */
package com.galdalor.android.identity;

import java.util.AbstractList;
import java.util.List;

import net.bytebuddy.description.type.TypeDefinition;

public final class TypeDefinitionList2
    extends AbstractList<InstrumentationTarget.Token> {

  private final List<? extends TypeDefinition> types;

  public TypeDefinitionList2(List<? extends TypeDefinition> types) {
    this.types = types;
  }

  @Override
  public InstrumentationTarget.Token get(int index) {
    return new InstrumentationTarget.Token(types.get(index).asGenericType());
  }

  @Override
  public int size() {
    return types.size();
  }

}
