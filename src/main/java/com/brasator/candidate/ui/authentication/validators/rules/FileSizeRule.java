/*
 * Limits a chosen java.io.File to a size of at most five whole megabytes.
 */
package com.brasator.candidate.ui.authentication.validators.rules;

import com.brasator.candidate.ui.authentication.validators.validator.FileSize;
import com.mobsandgeeks.saripaar.ContextualAnnotationRule;
import com.mobsandgeeks.saripaar.ValidationContext;

import java.io.File;

public class FileSizeRule extends ContextualAnnotationRule<FileSize, File> {
  protected FileSizeRule(ValidationContext context, FileSize annotation) {
    super(context, annotation);
  }

  @Override
  public boolean isValid(File file) {
    // If no file has been chosen, the value counts as valid.
    if (file == null) {
      return true;
    } else {
      long filesizeInBytes = file.length();
      // Integer division floors to whole MiB, so anything under 6 MiB passes. For example,
      // 6,291,455 bytes gives 5 and passes, while 6,291,456 bytes gives 6 and fails.
      return filesizeInBytes / 1024 / 1024 <= 5;
    }
  }
}
