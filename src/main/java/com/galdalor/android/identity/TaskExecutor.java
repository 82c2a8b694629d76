/*
 * Executor subtype declaring no extra methods of its own.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
