/*
 * Keeps a list of toggles in step with one shared boolean state and reports state changes to a
 * single listener. An added toggle takes the group's state and gets a StateChangeForwarder
 * pointing back at the group; removing a toggle detaches that listener. The state lives in an
 * ObservableStateDelegate reached through the currentState property reference built in the static
 * initializer. dispose disposes every toggle and silences the listener.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToggleGroup implements SettingItem {
    /**
     * Holds the single reference, to currentState, that the delegate receives on each read and
     * write.
     */
    static final KProperty[] propertyRefs;
    @NotNull
    private Function1 listener = (Function1) ToggleGroupDefaultListener.instance;
    @NotNull
    private List<CurrentStateListener> toggles = (List) (new ArrayList());
    @NotNull
    private final ReadWriteDelegate currentStateDelegate;

    @Override
    public void addToggle(@NotNull CurrentStateListener toggle) {
        Intrinsics.checkNotNullParameter(toggle, "toggle");
        // Syncing and wiring happen only when addIfAbsent returns true; when it returns false,
        // nothing changes.
        if(CollectionUtilsKt2.addIfAbsent(toggles, toggle)) {
            // The toggle's state is written only when it differs from the group's. For example, a
            // group at true and a toggle at false results in the toggle being set to true.
            if(getCurrentState() != toggle.getCurrentState()) {
                toggle.setCurrentState(getCurrentState());
            }

            toggle.setListener((Function1) (new StateChangeForwarder(this)));
        }

    }

    @Override
    public void removeToggle(@NotNull CurrentStateListener toggle) {
        Intrinsics.checkNotNullParameter(toggle, "toggle");
        // The listener is cleared even for a toggle that was never added, in which case the
        // removal then does nothing.
        toggle.setListener((Function1) null);
        toggles.remove(toggle);
    }

    public final void setStateAndNotify(boolean state) {
        setCurrentState(state);
        // The listener runs after the delegate stores the state, and it runs even when the state
        // did not actually change.
        this.listener.invoke(Boolean.valueOf(state));
    }

    @Override
    public void dispose() {
        Iterator iterator = toggles.iterator();

        while(iterator.hasNext()) {
            ((CurrentStateListener) iterator.next()).dispose();
        }

        toggles.clear();
        // Installing the no-op listener instead of null lets later setStateAndNotify calls still
        // invoke it without failing.
        this.listener = (Function1) ToggleGroupNoOpListener.instance;
    }

    @Override
    public boolean getCurrentState() {
        return ((Boolean) this.currentStateDelegate.getValue(this, propertyRefs[0])).booleanValue();
    }

    @Override
    public void setCurrentState(boolean p1) {
        this.currentStateDelegate.setValue(this, propertyRefs[0], Boolean.valueOf(p1));
    }

    @Override
    public void setListener(@Nullable Function1 listener) {
        // Null is swapped for a do-nothing listener, so the field is never null and
        // setStateAndNotify can call it unconditionally.
        if(listener == null) {
            listener = (Function1) ToggleGroupNullListener.instance;
        }

        this.listener = (Function1) listener;
    }

    static {
        KProperty[] refs = new KProperty[1];
        refs[0] = (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl((Class) ToggleGroup.class, "currentState", "getCurrentState()Z", 0));
        propertyRefs = refs;
    }

    public ToggleGroup(boolean currentState) {
        super();
        StateFactory2 factory2 = StateFactory2.INSTANCE;
        Boolean delegate$iv = Boolean.valueOf(currentState);
        this.currentStateDelegate = (ReadWriteDelegate) (new ObservableStateDelegate(delegate$iv, (Object) this));
    }

    public static final List getToggles(ToggleGroup $this) {
        // Returns the live list itself, so changes made through it affect the group directly.
        return $this.toggles;
    }

}
