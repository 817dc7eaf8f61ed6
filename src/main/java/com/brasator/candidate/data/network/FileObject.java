package com.brasator.candidate.data.network;

import java.io.File;

/**
 * A file to upload and its mime type ("application/octet-stream" when not given).
 */
public class FileObject {

    private final File file;
    private final String mimeType;

    public FileObject(File file) {
        this(file, "application/octet-stream");
    }

    public FileObject(File file, String mimeType) {
        this.file = file;
        this.mimeType = mimeType;
    }

    public File getFile() {
        return file;
    }

    public String getMimeType() {
        return mimeType;
    }
}
