/*
 * Action that, when called with a ConnectedSubscriber, completes it with the source state's value
 * as read at the moment of the call.
 */
package com.galdalor.android.identity;

public final class BuilderConfigAction implements Action1 {
    final SubjectState source;

    public BuilderConfigAction(SubjectState source) {
        this.source = source;
    }

    public void configureBuilder(SubjectState.ConnectedSubscriber connectedSubscriber) {
        connectedSubscriber.completeWith(this.source.getValue());
    }

    @Override
    public void call(Object p1) {
        configureBuilder((SubjectState.ConnectedSubscriber) p1);
    }
}
