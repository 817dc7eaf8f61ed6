/*
 * FileProvider subclass that adds no behaviour of its own beyond FileProvider.
 */
package com.brasator.candidate.data;

import android.support.v4.content.FileProvider;

public class CandidateFileProvider extends FileProvider {
}
