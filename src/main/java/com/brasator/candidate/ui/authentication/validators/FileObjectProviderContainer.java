/*
 * Static holder for one FileObjectProvider shared across the process. get() returns null until
 * set() has been called, and each set() replaces the previous provider.
 */
package com.brasator.candidate.ui.authentication.validators;

public class FileObjectProviderContainer {
  private static FileObjectProvider fileObjectProvider;

  public static FileObjectProvider get() {
    return fileObjectProvider;
  }

  public static void set(FileObjectProvider fileObjectProvider) {
    FileObjectProviderContainer.fileObjectProvider = fileObjectProvider;
  }
}
