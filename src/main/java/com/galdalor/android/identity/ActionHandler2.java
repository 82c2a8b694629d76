/*
 * Single callback contract that receives an action's source, context and target together.
 */
package com.galdalor.android.identity;

public interface ActionHandler2 {
	void handle(ActionSource source, ActionContext context, ActionTarget target);
}
