/*
 * Single-method source of a FileObject, held statically by FileObjectProviderContainer.
 */
package com.brasator.candidate.ui.authentication.validators;

import com.brasator.candidate.data.network.FileObject;

public interface FileObjectProvider {
  FileObject fileObject();
}
