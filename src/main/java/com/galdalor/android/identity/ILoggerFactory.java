/*
 * Factory interface that returns a NamedLogger for the given name.
 */
package com.galdalor.android.identity;

public interface ILoggerFactory {
   NamedLogger getLogger(String name);
}
