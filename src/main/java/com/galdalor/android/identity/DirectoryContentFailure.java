/*
 * Builds the failure message for a recursive directory search in which no file matches a glob. The
 * File and Path factories share one private constructor.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

/** Failure message for a directory tree in which no file matches the given pattern. */
public final class DirectoryContentFailure extends AssertionBase {

  /**
   * Arguments are passed in format order (directory, then glob, then content), although the
   * constructor takes the glob last; %n gives platform line separators.
   */
  private DirectoryContentFailure(Object directory, List<?> directoryContent, String glob) {
    super(
        "%nExpecting directory or any of its subdirectories (recursively):%n"
            + "  %s%n"
            + "to contain at least one file matching %s but there was none.%n"
            + "The directory content was:%n"
            + "  %s",
        directory, glob, directoryContent);
  }

  public static Assertion createFileFailure(File directory, List<File> directoryContent, String glob) {
    return new DirectoryContentFailure(directory, directoryContent, glob);
  }

  public static Assertion createPathFailure(Path directory, List<Path> directoryContent, String glob) {
    return new DirectoryContentFailure(directory, directoryContent, glob);
  }
}
