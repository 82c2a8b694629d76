/*
 * Builds a graph of nodes from component registrations and walks it, throwing
 * DependencyCycleException when not every registration gets processed. buildNodeGraph groups nodes
 * by each provided interface together with the negation of isValue, rejects duplicate providers
 * where the key does not allow them, and then links each node to the providers of its direct
 * dependencies through a and b. sortComponents seeds a work set with the nodes that pass f. It
 * takes out one node at a time and adds any node from d that passes f once g has been called with
 * the taken node.
 */
package com.galdalor.android.identity;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DependencyGraphSorter {
    public static void sortComponents(List<ComponentRegistration> components) {
        Set<ComponentNode> nodes = buildNodeGraph(components);
        Set<ComponentNode> readyNodes = findReadyNodes(nodes);
        int i = 0;
        // The loop ends once the work set is empty, and i counts the nodes taken out for the size
        // check that follows.
        while (!readyNodes.isEmpty()) {
            ComponentNode node = readyNodes.iterator().next();
            readyNodes.remove(node);
            i++;
            for (ComponentNode componentNode : node.d()) {
                componentNode.g(node);
                if (componentNode.f()) {
                    readyNodes.add(componentNode);
                }
            }
        }
        // A count below the number of registrations means some nodes were never taken out. Those
        // that fail both f and e are gathered, and their registrations are named in the exception.
        if (i != components.size()) {
            ArrayList<ComponentRegistration> arrayList = new ArrayList<>();
            for (ComponentNode componentNode2 : nodes) {
                if (!componentNode2.f() && !componentNode2.e()) {
                    arrayList.add(componentNode2.c());
                }
            }
            throw new DependencyCycleException(arrayList);
        }
    }

    private static Set<ComponentNode> findReadyNodes(Set<ComponentNode> nodes) {
        HashSet<ComponentNode> hashSet = new HashSet<>();
        for (ComponentNode componentNode : nodes) {
            if (componentNode.f()) {
                hashSet.add(componentNode);
            }
        }
        return hashSet;
    }

    private static Set<ComponentNode> buildNodeGraph(List<ComponentRegistration> components) {
        HashMap hashMap = new HashMap(components.size());
        for (ComponentRegistration component : components) {
            ComponentNode componentNode = new ComponentNode(component);
            for (DependencyType2 dependencyType2 : component.getProvidedInterfaces()) {
                // The key pairs the interface with the negation of isValue(), and its third
                // argument is passed as null.
                KeyWithFlag key = new KeyWithFlag(dependencyType2, !component.isValue(), null);
                if (!hashMap.containsKey(key)) {
                    hashMap.put(key, new HashSet());
                }
                Set set = (Set) hashMap.get(key);
                // A second provider for the same key is allowed only when isEnabled(key) holds.
                // Otherwise the first duplicate throws IllegalArgumentException, naming the
                // interface.
                if (!set.isEmpty() && !KeyWithFlag.isEnabled(key)) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", dependencyType2));
                }
                set.add(componentNode);
            }
        }
        for (Set<ComponentNode> set2 : (Collection<Set<ComponentNode>>) hashMap.values()) {
            for (ComponentNode componentNode2 : set2) {
                for (DependencyRef dependencyRef : componentNode2.c().getDependencies()) {
                    // Only direct dependencies create edges. The lookup uses the dependency's
                    // isSet flag, so it finds providers registered under the matching flag, and an
                    // interface with no provider adds no edge.
                    if (dependencyRef.isDirect()) {
                        DependencyType2 anInterface = dependencyRef.getInterface();
                        boolean isSet = dependencyRef.isSet();
                        Set<ComponentNode> set3 = (Set) hashMap.get(new KeyWithFlag(anInterface, isSet, null));
                        if (set3 != null) {
                            for (ComponentNode componentNode3 : set3) {
                                componentNode2.a(componentNode3);
                                componentNode3.b(componentNode2);
                            }
                        }
                    }
                }
            }
        }
        // A node that provides several interfaces sits in several sets, and merging them into one
        // HashSet keeps it once.
        HashSet hashSet = new HashSet();
        Collection<Set<ComponentNode>> values = hashMap.values();
        for (Set<ComponentNode> collection : values) {
            hashSet.addAll(collection);
        }
        return hashSet;
    }
}
