/*
 * Validates a chosen resume file by its path. The path must be non-empty, end in a PDF or Word
 * extension and measure at most 5 MB. resumeIsValid and getErrorMessage apply these checks in the
 * same order. One returns a verdict, the other the user-facing message for the first failed check,
 * or an empty string when all pass.
 */
package com.brasator.candidate.utils;

import android.text.TextUtils;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.network.FileObject;

import java.io.File;
import java.io.IOException;

public class LocalFileUtils {

    public static boolean resumeIsValid(FileObject file) {
        // A null FileObject or a null inner File becomes an empty path, which fails the first
        // check.
        return resumeIsValid(file != null && file.getFile() != null ? file.getFile().getAbsolutePath() : "");
    }

    public static boolean resumeIsValid(String path) {
        if (!StringUtils.notEmpty(path)) {
            System.err.println("Path is empty. Please check previous logs for any errors");
            return false;
        }
        boolean validType = isValidFileType(path);
        if (!validType) {
            System.err.println("Invalid file type: " + " >> " + path);
            return false;
        }

        boolean underLimit = isUnderSizeLimit(path);
        if (!underLimit) {
            return false;
        }

        System.err.println("Valid file type.\n>> " + path);
        return true;
    }

    public static boolean isValidFileType(String path) {
        // Only all-lowercase or all-uppercase extensions pass, so report.Pdf is rejected.
        return path.endsWith(".pdf") || path.endsWith(".PDF")
                || path.endsWith(".doc") || path.endsWith(".DOC")
                || path.endsWith(".docx") || path.endsWith(".DOCX");
    }

    public static boolean isUnderSizeLimit(String path) {
        long fileLength = getFileLength(path);
        System.err.println("File size " + " >> " + fileLength + "mb");
        // A length of -1 marks a failed lookup and is rejected along with anything over 5.
        return fileLength <= 5 && fileLength > -1;
    }

    public static long getFileLength(String path) {
        if (TextUtils.isEmpty(path)) {
            System.err.println("Path is empty. Please check previous logs for any errors");
            return -1;
        }
        long length;

        try {
            // Integer division gives whole mebibytes rounded down, so a 5,500,000-byte file
            // reports 5 and passes the limit.
            length = new File(path).getCanonicalFile().length() / (1024 * 1024);
        } catch (IOException e) {
            Analytics.handleError(e);
            length = -1;
        }
        return length;
    }

    public static String getErrorMessage(String path) {
        if (TextUtils.isEmpty(path)) {
            return "File selection failed. Please try again.";
        } else if (!isValidFileType(path)) {
            return "Not a valid resume. Please submit in docx, doc or pdf formats only.";
        } else if (!isUnderSizeLimit(path)) {
            return  "Not a valid resume. Max allowed size is 5 MB.";
        }
        return "";
    }
}
