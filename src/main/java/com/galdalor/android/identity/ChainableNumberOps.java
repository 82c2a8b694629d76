/*
 * Declares a fluent number builder: each of its thirteen methods returns a ChainableNumberOps so
 * calls can be strung together, and values enter as single numbers with a qualifier or modifier,
 * or as pairs through the range methods.
 */
package com.galdalor.android.identity;

public interface ChainableNumberOps {
   ChainableNumberOps begin();

   ChainableNumberOps end();

   ChainableNumberOps next();

   ChainableNumberOps withQualifier(Number value, NumberQualifier qualifier);

   ChainableNumberOps withRange(Number first, Number second);

   ChainableNumberOps withModifier(Number value, NumberModifier modifier);

   ChainableNumberOps addModifier(Number value, NumberModifier modifier);

   ChainableNumberOps addQualifier(Number value, NumberQualifier qualifier);

   ChainableNumberOps skip();

   ChainableNumberOps addRange(Number first, Number second);

   ChainableNumberOps mark();

   ChainableNumberOps reset();

   ChainableNumberOps done();
}
