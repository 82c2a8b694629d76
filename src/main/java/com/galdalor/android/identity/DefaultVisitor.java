/*
 * Visitor whose visit methods all end at visitDefault, which returns null, so a subclass only
 * needs to override the cases it cares about. Some methods pass through an intermediate hook
 * first: function, property and property-getter visits go through visitClass, and type-alias and
 * constructor visits go through visitDefaultWithReceiver. Overriding one of these hooks therefore
 * changes several visit methods at once.
 */
package com.galdalor.android.identity;

public class DefaultVisitor implements ArgsHolder {

    /**
     * Shared fallback for every visit method; a subclass that overrides only this method changes
     * the result for all descriptor kinds.
     */
    public Object visitDefault(CallableMemberDescriptor3 descriptor, Object data) {
        return null;
    }

    /**
     * Hook used by visitTypeAlias and visitConstructor; by default it just delegates to
     * visitDefault.
     */
    public Object visitDefaultWithReceiver(ReceiverElement descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitPackageFragment(PropertyDescriptorSpec descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitPackageView(ClassDescriptor5 descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    /**
     * Also reached from visitFunction, visitProperty and visitPropertyGetter, so an override here
     * applies to those three as well unless they are overridden too.
     */
    @Override
    public Object visitClass(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitFunction(kotlin.reflect.jvm.internal.impl.descriptors.c descriptor, Object data) {
        return visitClass(descriptor, data);
    }

    @Override
    public Object visitValueParameter(CallableDescriptor2 descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitTypeParameter(TypeParameterElement descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitProperty(PropertyElement descriptor, Object data) {
        return visitClass(descriptor, data);
    }

    @Override
    public Object visitTypeAlias(kotlin.reflect.jvm.internal.impl.descriptors.h descriptor, Object data) {
        return visitDefaultWithReceiver(descriptor, data);
    }

    @Override
    public Object visitConstructor(ConstructorElement descriptor, Object data) {
        return visitDefaultWithReceiver(descriptor, data);
    }

    @Override
    public Object visitReceiverParameter(TypeParameterDescriptor2 descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitScript(ScriptElement descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitPropertyGetter(PropertyGetterElement descriptor, Object data) {
        return visitClass(descriptor, data);
    }

    @Override
    public Object visitPropertySetter(ScopedItem descriptor, Object data) {
        return visitDefault(descriptor, data);
    }
}
