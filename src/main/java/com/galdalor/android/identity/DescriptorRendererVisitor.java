/*
 * Visitor that renders descriptors into a StringBuilder by delegating to static helpers on
 * TemplateRenderer and passing its renderer along with each call. Every visit method casts the
 * data argument to StringBuilder, forwards to one render method and returns KotlinUnit.UNIT, so
 * output builds up in the caller's builder and no value is produced. The public render methods
 * null-check their arguments and then call TemplateRenderer, append the name directly, or go
 * through renderAccessor. renderAccessor's output depends on the renderer's accessor policy. The
 * renderer is read on each call rather than cached.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy;

import org.jetbrains.annotations.NotNull;

public final class DescriptorRendererVisitor implements ArgsHolder {

    /**
     * Supplies the accessor policy and is passed as the first argument to every TemplateRenderer
     * helper.
     */
    final TemplateRenderer renderer;

    public DescriptorRendererVisitor(TemplateRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * Output depends on the renderer's accessor policy. PRETTY writes the accessor header, then
     * the prefix plus " for ", then the owning property; for example "getter" gives "getter for "
     * followed by the property. DEBUG renders the descriptor through renderFunction. Every other
     * policy appends nothing.
     */
    private final void renderAccessor(kotlin.reflect.jvm.internal.impl.descriptors.f descriptor, StringBuilder builder, String prefix) {
        // The policy is read on every accessor call, so the output follows whatever the renderer
        // reports at that moment.
        PropertyAccessorRenderingPolicy accessorRenderingPolicy = this.renderer.getAccessorRenderingPolicy();
        switch (accessorRenderingPolicy) {
            case PRETTY: {
                TemplateRenderer.renderAccessorHeader(this.renderer, descriptor, builder);
                builder.append(prefix + " for ");
                TemplateRenderer propertyRenderer = this.renderer;
                PropertyDescriptor correspondingProperty = descriptor.getCorrespondingProperty();
                // Throws if the accessor has no corresponding property; by then the header and the
                // prefix text are already in the builder, so a failure leaves partial output
                // behind.
                Intrinsics.checkNotNullExpressionValue(correspondingProperty, "descriptor.correspondingProperty");
                TemplateRenderer.renderProperty(propertyRenderer, correspondingProperty, builder);
                break;
            }
            case DEBUG:
                // The prefix is ignored here, so getters and setters come out as plain function
                // text.
                this.renderFunction(descriptor, builder);
                break;
            default:
                break;
        }
    }


    /**
     * Renders the descriptor through renderFunctionDescriptor with both boolean flags set to true;
     * visitFunction and renderAccessor's DEBUG branch both use it.
     */
    public void renderFunction(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.h descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        TemplateRenderer.renderFunctionDescriptor(this.renderer, descriptor, true, builder, true);
    }


    @Override
    public Object visitPropertySpec(PropertyDescriptorSpec propertySpec, Object data) {
        // The cast throws ClassCastException if the visitor is driven with any data other than a
        // StringBuilder; the same holds for every visit method below.
        StringBuilder builder = (StringBuilder) data;
        // A property spec is rendered as a receiver parameter, not through renderProperty.
        renderReceiverParameter(propertySpec, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitPackageFragment(ClassDescriptor descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        // ClassDescriptor input is sent to renderPackageFragment.
        renderPackageFragment(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitNamed(CallableDescriptor2 descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        // Names are appended straight from the descriptor, with no call to the renderer.
        renderName(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitValueParameter(ValueParameterDescriptor descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        renderValueParameter(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitFunction(kotlin.reflect.jvm.internal.impl.descriptors.h descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        // Because renderAccessor's DEBUG branch also ends here, an accessor under DEBUG and a
        // function visited directly produce the same kind of text.
        renderFunction(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitPropertySetter(PropertySetterDescriptor descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        renderPropertySetter(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitTypeParameter(TypeParameterDescriptor descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        // Type parameters are sent to renderVariable, not renderTypeParameter.
        renderVariable(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitPropertyGetter(PropertyGetterDescriptor descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        renderPropertyGetter(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitTypeAlias(ScopedItem descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        renderTypeAlias(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitProperty(PropertyDescriptor descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        renderProperty(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitModuleDeclaration(EventPayload descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        // Module declarations, typed as EventPayload, are rendered by renderTypeParameter.
        renderTypeParameter(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitClassifier(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        renderClass(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    @Override
    public Object visitConstructor(kotlin.reflect.jvm.internal.impl.descriptors.c descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        renderConstructor(descriptor, builder);
        return KotlinUnit.UNIT;
    }

    public void renderPackageFragment(@NotNull ClassDescriptor descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        TemplateRenderer.renderPackageFragment(this.renderer, descriptor, builder);
    }

    public void renderConstructor(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.c constructorDescriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(constructorDescriptor, "constructorDescriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Constructors use their own helper and never pass through renderFunction.
        TemplateRenderer.renderConstructor(this.renderer, constructorDescriptor, builder);
    }

    public void renderClass(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        TemplateRenderer.renderClass(this.renderer, descriptor, builder);
    }

    public void renderTypeParameter(@NotNull EventPayload descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The trailing true is passed unchanged to TemplateRenderer.renderTypeParameter.
        TemplateRenderer.renderTypeParameter(this.renderer, descriptor, builder, true);
    }

    public void renderTypeAlias(@NotNull ScopedItem descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        TemplateRenderer.renderTypeAlias(this.renderer, descriptor, builder);
    }

    public void renderValueParameter(@NotNull ValueParameterDescriptor descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        TemplateRenderer.renderValueParameter(this.renderer, descriptor, builder);
    }

    public void renderProperty(@NotNull PropertyDescriptor descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // renderAccessor's PRETTY branch calls the same TemplateRenderer.renderProperty directly,
        // bypassing this method's checks.
        TemplateRenderer.renderProperty(this.renderer, descriptor, builder);
    }

    public void renderPropertyGetter(@NotNull PropertyGetterDescriptor descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Getters and setters differ only in the prefix given to renderAccessor. Under PRETTY,
        // "getter" here yields the header, then "getter for ", then the owning property. Policies
        // other than PRETTY and DEBUG append nothing.
        this.renderAccessor(descriptor, builder, "getter");
    }

    public void renderPropertySetter(@NotNull PropertySetterDescriptor descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.renderAccessor(descriptor, builder, "setter");
    }

    public void renderName(@NotNull CallableDescriptor2 descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The value from getName goes through StringBuilder.append, so its string form is what
        // appears.
        builder.append(descriptor.getName());
    }

    public void renderReceiverParameter(@NotNull PropertyDescriptorSpec descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Delegates unchanged; visitPropertySpec is the visit method that reaches it.
        TemplateRenderer.renderReceiverParameter(this.renderer, descriptor, builder);
    }

    public void renderVariable(@NotNull TypeParameterDescriptor descriptor, @NotNull StringBuilder builder) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Passes true as the final flag, just as renderTypeParameter does for its helper.
        TemplateRenderer.renderVariable(this.renderer, descriptor, builder, true);
    }
}
