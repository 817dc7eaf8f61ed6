/*
 * Intent-extra keys and integer upload-mode codes shared by the resume upload screens.
 */
package com.brasator.candidate.ui.resume;

public interface ResumeUploadConstants {
	String RESUME_FILE_URI = "resume_file_uri";
	int RESUME_UPLOAD_BY_DEVICE = 0;
	int RESUME_UPLOAD_BY_DRIVE = 1;
	int RESUME_UPLOAD_BY_MAIL = 2;
	String RESUME_UPLOAD_MODE = "resume_upload_mode";
}
