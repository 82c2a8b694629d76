/*
 * Lifecycle contract: implementations supply start, stop and reset operations.
 */
package com.galdalor.android.identity;

public interface SessionDefinition {
    void start();

    void stop();

    void reset();
}
