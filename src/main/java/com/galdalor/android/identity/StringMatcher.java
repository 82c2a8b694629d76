/*
 * Object matcher contract with factories: string arrays or lists build a StringsMatcher, and
 * literal arrays or lists build a LiteralsMatcher, with the list forms copied into an array first.
 */
package com.galdalor.android.identity;

import java.util.List;

public interface StringMatcher extends ObjectMatcher {
  static StringMatcher ofStrings(String... values) { return new StringsMatcher(values); }

  @Override
  MatchOutcome apply(Object param1);

  static StringMatcher ofStringList(List<String> list) { return ofStrings(list.toArray(new String[0])); }

  static StringMatcher ofLiteralList(List<String> values) { return ofLiterals(values.toArray(new String[0])); }

  static StringMatcher ofLiterals(String... values) { return new LiteralsMatcher(values); }
}
