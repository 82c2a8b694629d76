/*
 * Builds an assertion failure message saying that one path was expected to share the file system
 * of another. The two paths fill the %s slots in order, and %n gives platform line breaks.
 */
package com.galdalor.android.identity;

import java.nio.file.Path;

public final class PathSameFileSystemMessage extends AbstractFailure {
  private static final String PATH_SHOULD_HAVE_SAME_FILE_SYSTEM_AS_PATH = "%nExpecting path:%n"
      + "  %s%n"
      + "to have the same file system as path:%n"
      + "  %s";

  private PathSameFileSystemMessage(Path path, Path path2) {
    super(PATH_SHOULD_HAVE_SAME_FILE_SYSTEM_AS_PATH, path, path2);
  }

  public static Assertion expectSameFileSystem(Path path, Path path2) {
    return new PathSameFileSystemMessage(path, path2);
  }
}
