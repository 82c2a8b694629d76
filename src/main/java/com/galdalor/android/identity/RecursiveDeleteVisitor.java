/*
 * Deletes a directory tree as a file visitor: files are deleted when visited, and directories
 * after their contents. Every directory except the root is prepared for deletion on entry. No
 * failure stops the walk, since each callback returns CONTINUE; failures are collected in the
 * shared sorted map keyed by path. A path whose deletion fails with a general IOException gets one
 * retry, tracked through the shared visited set, which also stops the retry walk from recursing on
 * the same path without end.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Set;
import java.util.SortedMap;

public final class RecursiveDeleteVisitor extends SimpleFileVisitor {
    final RecursiveDeleter owner;
    final PathAction deleter;
    final SortedMap failures;
    final Set visited;

    public RecursiveDeleteVisitor(RecursiveDeleter owner, PathAction deleter, SortedMap failures, Set visited) {
        this.owner = owner;
        this.deleter = deleter;
        this.failures = failures;
        this.visited = visited;
    }

    private FileVisitResult deleteEntry(Path path) {
        try {
            // A missing path counts as already deleted. A non-empty directory is recorded at once
            // with no retry. Any other IOException goes to the fallback.
            deleter.accept(path);
        } catch (NoSuchFileException ignored) {
            // ignore
        } catch (DirectoryNotEmptyException e) {
            failures.put(path, e);
        } catch (IOException e) {
            deleteWithFallback(path, e);
        }
        return FileVisitResult.CONTINUE;
    }

    // retries a failed path once; a second failure on the same path is recorded
    private void deleteWithFallback(Path path, IOException e) {
        // Example: a file whose first delete throws AccessDeniedException is added to visited,
        // prepared and deleted again. If that throws too, the second exception is attached as
        // suppressed to the first, and the first is recorded under the path.
        if (visited.add(path)) {
            try {
                RecursiveDeleter.prepareForDeletion(path);
                if (Files.isDirectory(path)) {
                    // A failed directory is walked again with this same visitor so its children
                    // are retried. A repeat failure on the directory then finds it already in
                    // visited and is recorded.
                    FileTreeWalker.walk(path, this);
                } else {
                    deleter.accept(path);
                }
            } catch (Exception e1) {
                e.addSuppressed(e1);
                failures.put(path, e);
            }
        } else {
            failures.put(path, e);
        }
    }

    public FileVisitResult finishDirectory(Path path, IOException e) {
        return deleteEntry(path);
    }

    public FileVisitResult enterDirectory(Path path, BasicFileAttributes attrs) {
        // The root is left unprepared; prepareForDeletion is applied only to directories below it.
        if (!path.equals(RecursiveDeleter.getRoot(owner))) {
            RecursiveDeleter.prepareForDeletion(path);
        }
        return FileVisitResult.CONTINUE;
    }

    public FileVisitResult handleFile(Path path, BasicFileAttributes attrs) {
        return deleteEntry(path);
    }

    public FileVisitResult handleFailure(Path path, IOException e) {
        deleteWithFallback(path, e);
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult postVisitDirectory(Object dir, IOException e) throws IOException {
        return this.finishDirectory((Path) dir, e);
    }

    @Override
    public FileVisitResult preVisitDirectory(Object dir, BasicFileAttributes attrs) throws IOException {
        return this.enterDirectory((Path) dir, attrs);
    }

    @Override
    public FileVisitResult visitFile(Object file, BasicFileAttributes attrs) throws IOException {
        return this.handleFile((Path) file, attrs);
    }

    @Override
    public FileVisitResult visitFileFailed(Object file, IOException e) throws IOException {
        return this.handleFailure((Path) file, e);
    }
}
