package com.brasator.candidate.data.network.convertors;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.data.network.MultiPartObject;

import java.io.File;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart parts for uploads, and the file chooser's intent, filter and path lookup.
 */
public class FileUtils {

    /**
     * The resume formats the server takes (see LocalFileUtils.isValidFileType).
     */
    public static final Pattern ALLOWED_FILE_TYPES_PATTERN = Pattern.compile(".*\\.(pdf|PDF|doc|DOC|docx|DOCX)$");

    /**
     * The part named by the object's key, or null when there is no readable file.
     */
    public static MultipartBody.Part getMultiPartFile(MultiPartObject multiPartObject) {
        if (multiPartObject == null) {
            return null;
        }
        return getMultiPartFile(multiPartObject.getKey(), multiPartObject.getFileObject());
    }

    public static MultipartBody.Part getMultiPartFile(FileObject fileObject) {
        return getMultiPartFile("file", fileObject);
    }

    private static MultipartBody.Part getMultiPartFile(String key, FileObject fileObject) {
        if (fileObject == null || fileObject.getFile() == null) {
            return null;
        }
        File file = fileObject.getFile();
        if (!file.isFile() || !file.canRead()) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse(fileObject.getMimeType()), file);
        return MultipartBody.Part.createFormData(key, file.getName(), body);
    }

    public static Intent createGetContentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * The file system path of a file or media content uri, or null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
