/*
 * Checks a file name's extension for the File annotation, accepting only PDF and Word documents
 * while allowing the field to be left empty.
 */
package com.brasator.candidate.ui.authentication.validators.rules;

import com.brasator.candidate.ui.authentication.validators.validator.File;
import com.brasator.candidate.utils.StringUtils;
import com.mobsandgeeks.saripaar.ContextualAnnotationRule;
import com.mobsandgeeks.saripaar.ValidationContext;

public class FileRule extends ContextualAnnotationRule<File, String> {
  public static final String RESUME_PATTERN = "([^\\s]+(\\.(?i)(docx|doc|pdf))$)";
   protected FileRule(ValidationContext context, File annotation) {
    super(context, annotation);
  }

  @Override
  public boolean isValid(String file) {
      // Empty input passes, so attaching a file is optional. Suffixes match only in all-lowercase
      // or all-uppercase form, so "cv.pdf" and "CV.PDF" pass while "cv.Pdf" fails. ".docx" needs
      // its own check because it does not end with ".doc".
      return StringUtils.isEmpty(file)
              || file.endsWith(".pdf") || file.endsWith(".PDF")
              || file.endsWith(".doc") || file.endsWith(".DOC")
              || file.endsWith(".docx") || file.endsWith(".DOCX");
    }
}
