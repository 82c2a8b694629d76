/*
 * Starts a dependency walk from root: root is put in the visited deque first, then each direct
 * dependency of root goes to ConsentHelper.collect as a non-root node, all calls sharing that one
 * deque.
 */
package com.galdalor.android.identity

suspend fun SuspendingSequenceConsumer.ConsentFlowCollector(
    root: Dependency,
    graph: DependencyGraph,
    requireCompileOnlyDeps: Boolean
) {
    val visited = ArrayDeque<Dependency>()
    visited.addLast(root)
    for (dependency in graph.getDependencies(root)) {
        ConsentHelper.collect(
            collector = this,
            graph = graph,
            visited = visited,
            dependency = dependency,
            requireApis = requireCompileOnlyDeps,
            root = false
        )
    }
}
