/*
 * Immutable pair of a form-field name and the FileObject to be sent under it, both fixed in the
 * constructor.
 */
package com.brasator.candidate.data.network;

public class MultiPartObject {
    private final String key;

    private final FileObject fileObject;

    public MultiPartObject(String key, FileObject fileObject) {
        this.key = key;
        this.fileObject = fileObject;
    }

    public String getKey() {
        return key;
    }

    public FileObject getFileObject() {
        return fileObject;
    }

}
