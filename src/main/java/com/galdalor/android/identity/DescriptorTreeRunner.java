/*
 * Implements TestDescriptor.Visitor with an abstract visit, and adds a traversal step that
 * rearranges a descriptor's children. processDescriptor takes the descriptor out of a
 * DescriptorContext, lets prepareContext choose the ChildrenPublisher (by default the parent's),
 * and calls processChildren. processChildren filters and maps the children into contexts. When the
 * publisher has a listener, it lets the listener see that list and reattaches the children in a
 * new order. It then hands each context to ChildProcessor. The static helpers expose the private
 * steps and the logger as static methods.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.platform.engine.TestDescriptor;

/**
 * Walks a descriptor tree and rearranges the children of each visited descriptor.
 */
public abstract class DescriptorTreeRunner implements TestDescriptor.Visitor {
    /**
     * Shared logger, also reached through getLog by ChildrenPublisher for its verbose messages.
     */
    private static final AppLogger log = ListenerRegistry.selectClass(DescriptorTreeRunner.class);

    public static void runProcessDescriptor(DescriptorTreeRunner runner, ChildrenPublisher publisher, Class type,
            Function namer, DescriptorContext context) {
        runner.processDescriptor(publisher, type, namer, context);
    }

    public static String nameOf(Function namer, TestDescriptor descriptor) {
        return applyNamer(namer, descriptor);
    }

    public static boolean notInstanceOf(Class type, TestDescriptor descriptor) {
        return isNotInstance(type, descriptor);
    }

    public static AppLogger getLog() {
        return log;
    }

    private static String applyNamer(Function namer, TestDescriptor descriptor) {
        return (String) namer.apply(descriptor);
    }

    private static boolean isNotInstance(Class type, TestDescriptor descriptor) {
        return !type.isInstance(descriptor);
    }

    private void processDescriptor(
            ChildrenPublisher publisher,
            Class type,
            Function namer,
            DescriptorContext parentContext) {
        // prepareContext runs before the children are handled, and the publisher it returns is the
        // one passed on to ChildProcessor for every child context of this level.
        TestDescriptor descriptor = parentContext.getDescriptor();
        ChildrenPublisher context = prepareContext(publisher, parentContext);
        processChildren(descriptor, type, namer, context);
    }

    public void acceptIfInstance(
            Class<TestDescriptor> type,
            TestDescriptor descriptor,
            Consumer<TestDescriptor> consumer,
            Function<TestDescriptor, String> func) {
        // The consumer runs only for descriptors of the given type. Any Throwable it raises is
        // first passed to ThrowableHandler.reportOutOfMemory. Once that returns, the Throwable is
        // logged with a DescriptorMessageSupplier message rather than rethrown.
        if (type.isInstance(descriptor)) {
            try {
                consumer.accept(descriptor);
            } catch (Throwable t) {
                ThrowableHandler.reportOutOfMemory(t);
                log.exception(t, new DescriptorMessageSupplier(func, descriptor, 3));
            }
        }
    }

    /**
     * Default hook returning the parent's publisher unchanged; subclasses can override it to give
     * a descriptor's children a different publisher.
     */
    public ChildrenPublisher prepareContext(ChildrenPublisher parentPublisher, DescriptorContext parentContext) {
        return parentPublisher;
    }

    public void processChildren(
            TestDescriptor source,
            Class<TestDescriptor> type,
            Function<TestDescriptor, DescriptorContext> namer,
            ChildrenPublisher rendered) {

        Collection children = source.getChildren();
        Stream stream = children.stream();
        Objects.requireNonNull(type);
        // Children pass ClassPredicate, ClassMapper and the namer in that order; the result is
        // cast to List, so CollectionSupplier(2) must supply a List.
        List renderedChildren = (List) stream.filter(new ClassPredicate(type, 2)).map(new ClassMapper(type, 0)).map(namer)
                .collect(Collectors.toCollection(new CollectionSupplier(2)));
        // With no matching children nothing is published, reattached or handed to ChildProcessor
        // for this descriptor.
        if (renderedChildren.isEmpty()) {
            return;
        }
        // Without a listener the children keep their current order and only the final
        // ChildProcessor pass runs.
        if (ChildrenPublisher.hasListener(rendered)) {

            Collection removedChildren = (List) children.stream().filter(new ClassPredicate(type, 3)).collect(Collectors.toList());
            // Copied before notifyListener, so the set holds the contexts as they were before the
            // listener ran; equal contexts produced by the namer collapse into one entry here.
            Set renderedSet = new LinkedHashSet<>(renderedChildren);
            ChildrenPublisher.notifyListener(rendered, renderedChildren);

            // a size difference means the listener added or removed entries
            int delta = renderedChildren.size() - renderedSet.size();
            // Example: the namer yields [a, b, c], so the set is {a, b, c}; a listener appending d
            // gives delta 4 - 3 = 1 and scheduleAddition(1). If the namer produced [a, a] and the
            // listener did nothing, delta is 2 - 1 = 1 as well.
            if (delta > 0) {
                ChildrenPublisher.scheduleAddition(rendered, delta);
            } else if (delta < 0) {
                // The count passed here is negative, for example -1 when one entry is gone.
                ChildrenPublisher.scheduleRemoval(rendered, delta);
            }

            // Keeps list entries accepted by SetPredicate against the pre-listener set and maps
            // them with ElementMapper; CollectionSupplier(3) must yield a Set because of the cast.
            Collection addedChild = (Set) renderedChildren.stream().filter(new SetPredicate(renderedSet, 3)).map(new ElementMapper(4))
                    .collect(Collectors.toCollection(new CollectionSupplier(3)));

            // detach all children, then attach them again in the new order
            Stream.concat(addedChild.stream(), removedChildren.stream()).forEach(new ChildConsumer(source, 0));

            // Reattach order depends on the type: for ContainerDescriptor, removedChildren come
            // before addedChild; for any other type, addedChild comes first.
            if ((Class<?>) type == ContainerDescriptor.class) {
                Stream.concat(removedChildren.stream(), addedChild.stream()).forEach(new ChildConsumer(source, 1));
            } else {
                Stream.concat(addedChild.stream(), removedChildren.stream()).forEach(new ChildConsumer(source, 2));
            }
        }

        // Each rendered context is handed to ChildProcessor together with this runner, the
        // publisher, the type and the namer. These are the same arguments runProcessDescriptor
        // takes. The list is walked as it stands after any listener change.
        renderedChildren.forEach(new ChildProcessor(this, rendered, type, namer, 1));
    }

    @Override
    public abstract void visit(TestDescriptor descriptor);

    /**
     * Holds an optional list listener and two index-to-name functions. hasListener is only a null
     * check on the listener, and scheduleAddition and scheduleRemoval only log a verbose
     * CountMessageSupplier message.
     */
    public final class ChildrenPublisher {
        private final Consumer<List<DescriptorContext>> listConsumer;
        private final NameSupplier primaryNamer;
        private final NameSupplier secondaryNamer;

        public ChildrenPublisher(
                Consumer<List<DescriptorContext>> listConsumer,
                NameSupplier primaryNamer,
                NameSupplier secondaryNamer) {
            this.listConsumer = listConsumer;
            this.primaryNamer = primaryNamer;
            this.secondaryNamer = secondaryNamer;
        }

        public static String primaryNameOf(ChildrenPublisher publisher, int index) {
            return publisher.primaryName(index);
        }

        public static String secondaryNameOf(ChildrenPublisher publisher, int index) {
            return publisher.secondaryName(index);
        }

        public static boolean hasListener(ChildrenPublisher publisher) {
            return publisher.hasConsumer();
        }

        public static void notifyListener(ChildrenPublisher publisher, List list) {
            publisher.publish(list);
        }

        public static void scheduleAddition(ChildrenPublisher publisher, int childCount) {
            publisher.addLater(childCount);
        }

        public static void scheduleRemoval(ChildrenPublisher publisher, int childCount) {
            publisher.removeLater(childCount);
        }

        private boolean hasConsumer() {
            return listConsumer != null;
        }

        private String primaryName(int index) {
            return primaryNamer.nameFor(index);
        }

        private String secondaryName(int index) {
            // Negative indexes are made positive before lookup, so -2 asks secondaryNamer for name
            // 2.
            return secondaryNamer.nameFor(Math.abs(index));
        }

        private void addLater(int childCount) {
            DescriptorTreeRunner.getLog().verbose(new CountMessageSupplier(this, childCount, 0));
        }

        private void removeLater(int childCount) {
            DescriptorTreeRunner.getLog().verbose(new CountMessageSupplier(this, childCount, 1));
        }

        private void publish(List<DescriptorContext> children) {
            listConsumer.accept(children);
        }
    }

    public interface NameSupplier {

        String nameFor(int index);
    }

}
