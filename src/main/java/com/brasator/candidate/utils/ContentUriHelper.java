package com.brasator.candidate.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.FileUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import timber.log.Timber;

/**
 * Turns a content, document or file Uri into a file-system path, copying the content into
 * FileUtil.ResumeDirPath when no direct path can be read.
 */
public class ContentUriHelper {

    /**
     * Determines whether the Device OS is KitKat compatible or not
     */
    private static final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * The size of our file transfer buffer
     */
    private static int maxBufferSize = 1 * 1024 * 1024;

    /**
     * <p>
     * Attempts to get the real file path from Uri
     * </p>
     * <p>
     * The caller will have to take care for handling the returned file path and
     * loading it using some inputStream. For supporting such operations we have
     * other methods that stream the file input data from the passed {@link Uri} into an internal
     * framework managed file path
     * </p>
     *
     * @return The Path of the file element
     */
    public static String getPath(final Context context, Uri uri) {
        if (uri == null) {
            Timber.e("ContentUriHelper\nOur URI is : " + "null");
            return "";
        }

        Timber.e("ContentUriHelper\nOur URI is :" + "\n" + uri.toString());

        final ContentResolver contentResolver = context.getContentResolver();

        Uri mediaUri = null;

        String cursorFileName = "";
        // Document Uris are tested first, so a media document recognised by DocumentsContract goes
        // through the general copy here, not the media branch below.
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            //<-- EXTERNAL -->//
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Ids look like "primary:Download/cv.pdf", giving type "primary" and split[1]
                // "Download/cv.pdf"; other volume types fall through to the copy below.
                final String[] split = docId.split(":");
                final String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
            //<-- DOWNLOAD -->//
            else if (isDownloadsDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                // A non-numeric document id makes Long.valueOf throw NumberFormatException; such
                // ids, like an unreadable data column, fall through to the copy below.
                String dataPath = null;
                try {
                    final Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)
                    );
                    dataPath = getDataColumn(contentResolver, contentUri, null, null);
                } catch (NumberFormatException e) {
                    Analytics.handleError(e);
                }
                if (dataPath != null) {
                    return dataPath;
                }
            }
            else {
                //<-- GOOGLE DOCS -->//
                if (isGoogleDocsUri(uri)) {
                    String x = uri.getLastPathSegment();
                    if (x != null) {
                        // getGoogleDocName reads the value after the first ";" and "=", so
                        // segments without both are skipped and get no name.
                        if (x.contains(";") && x.contains("=")) {
                            //Extract the real file name
                            cursorFileName = getGoogleDocName(context, uri, x);
                        }
                    }
                }
                //<-- GENERAL -->//
                else {
                    cursorFileName = getGenericFileNameFromUri(context, uri);
                }
            }
            // Extract the file. Actually we copy the contents from stream and save it to internal file
            // and return the path of internal storage
            String path = getFileFromInputStream(context, uri, cursorFileName);
            return path != null ? path : "";
        } else if (isMediaDocument(uri)) {

            final String docId = DocumentsContract.getDocumentId(uri);
            final String[] split = docId.split(":");
            final String type = split[0];


            // Any other type leaves mediaUri null.
            if ("image".equals(type)) {
                mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(type)) {
                mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(type)) {
                mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }

            // split[1] is the row id from the document id, matched against the _id column.
            final String selection = "_id=?";
            final String[] selectionArgs = new String[]{
                    split[1]
            };

            return getDataColumn(contentResolver, mediaUri, selection, selectionArgs);
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {

            // Return the last path segment
            if (isGooglePhotosUri(uri)) {
                // Returned without any lookup or copy.
                return uri.getLastPathSegment();
            }

            String path = getDataColumn(contentResolver, uri, null, null);
            if (path != null) {
                return path;
            } else {
                // Passing "" makes getFileFromInputStream choose a timestamped name from the mime
                // type.
                path = getFileFromInputStream(context, uri, "");
                return path != null ? path : "";
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return "";
    }

    /**
     * Creates a file inside {@link FileUtil#ResumeDirPath} and then copies the data
     * from the stream of the uri into the file
     *
     * @param context         Context to be used
     * @param uri             Uri to extract the file stream
     * @param cursorFileName  Name of the file as suggested by {@link ContentResolver#query(Uri, String[], String, String[], String)}
     * @return the path of the copied file, or "" on failure
     */
    private static String getFileFromInputStream(Context context, Uri uri, String cursorFileName) {
        String finalPath;
        try {
            String finalName = cursorFileName;
            // A null or empty name becomes "resume_<millis><ext>".
            if (cursorFileName == null || cursorFileName.isEmpty()) {
                finalName = getGenericFileNameFromUri(context, uri);
            }

            ContentResolver contentResolver = context.getContentResolver();
            InputStream inputStream = contentResolver.openInputStream(uri);
            finalPath = getFilePathFromStream(inputStream, finalName);

            File f = new File(finalPath);
            finalPath = f.getPath();
            Timber.e("=-=-=-=-=-=-=-=-=-=-=-=");
            Timber.e("Path " + finalPath);
            Timber.e("Abs Path " + f.getAbsolutePath());
            Timber.e("Canon Path " + f.getCanonicalPath());
            Timber.e("File name " + f.getName());
            Timber.e("Total Space " + f.getTotalSpace());
            Timber.e("Free Space " + f.getUsableSpace());
        } catch (Exception e) {
            finalPath = "";
            Analytics.handleError(e);
        }

        return finalPath;
    }

    /**
     * @param uri The Uri to Check
     * @return Whether the Uri authority is ExternalStorageProvider
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to Check
     * @return Whether the Uri authority is DownloadsProvider
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * <p>
     * Get the value of the {@link MediaStore.MediaColumns#DATA} column for {@link Uri}
     * <br>
     * </p>
     *
     * @param uri:          The Uri to query.
     * @param selection     Querying condition
     * @return the column value, or null if it could not be read
     */
    public static String getDataColumn(ContentResolver contentResolver, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA
        };

        // try-with-resources closes the cursor on every path, including when getColumnIndexOrThrow
        // throws.
        try (Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {

                int index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                return cursor.getString(index);
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        // Null, not "", signals no readable row or column, and getPath uses it to fall back to
        // copying the stream.
        return null;
    }

    /**
     * @param uri The Uri to Check
     * @return Whether the Uri authority is Google Docs
     */
    public static boolean isGoogleDocsUri(Uri uri) {
        return "com.google.android.apps.docs.storage".equals(uri.getAuthority());
    }



    /**
     * @param uri The Uri to Check
     * @return Whether the Uri authority is MediaProvider
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Retrieves the timestamped file name
     *
     * @return possible file name for resume
     */
    private static String timestampResume(String sufx) {

        // A null or empty suffix defaults to ".pdf", and "pdf" gets a leading dot, giving
        // "resume_<millis>.pdf".
        String suffix = sufx != null && !sufx.isEmpty() ? sufx : ".pdf";

        if (!suffix.startsWith(".")) {
            suffix = "." + suffix;
        }

        return "resume_" + getTime() + suffix;
    }

    private static long getTime() {
        return new Date().getTime();
    }

    /**
     * Tries to extract the file name from the last path segment of a Google Docs uri,
     * in the form "...;name=value".
     * May have issues with multiple files
     *
     * @param urlString last path segment of the uri
     * @return Parsed File Name
     */
    private static String getGoogleDocName(Context context, Uri uri, String urlString) {

        String fileName = "";

        // To extract the file name from an url
        String urlProperty;
        try {
            // "x;name=cv.pdf" yields "cv.pdf"; a missing ";" or "=" throws
            // ArrayIndexOutOfBoundsException, is caught, and the empty value skips the query.
            String urlTmp = urlString.split(";")[1];
            String propString = urlTmp.split("=")[1];
            urlProperty = propString;
        } catch (Exception e) {
            e.printStackTrace();
            urlProperty = "";
        }

        String[] projection = new String[]{
                OpenableColumns.DISPLAY_NAME
        };

        ContentResolver contentResolver = context.getContentResolver();

        if (urlProperty != null && !urlProperty.isEmpty()) {
            // The filter matches on the display name equal to the parsed value, so the query only
            // confirms a name that is already known.
            Cursor cursor = contentResolver.query(uri, projection, OpenableColumns.DISPLAY_NAME + "=?", new String[]{urlProperty}, null);
            try {
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(projection[0]);

                    if (cursor.moveToFirst()) {
                        fileName = cursor.getString(columnIndex);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // No matching row falls back to a timestamped name.
        if (fileName == null || fileName.isEmpty()) {
            try {
                String mimeType = contentResolver.getType(uri);
                fileName = timestampResume(mimeType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return sanitizeFileName(fileName);
    }

    /**
     * Keeps only the last path segment of the name, lowercases it and replaces any blank space
     * with an underscore`_`
     */
    private static String sanitizeFileName(String fileName) {
        // getName() drops any directory part, so "../x.pdf" becomes "x.pdf"; "." and ".." are
        // replaced by a timestamped name.
        String name = fileName != null ? new File(fileName).getName() : null;
        if (name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)) {
            return name.toLowerCase().replace(" ", "_");
        } else {
            return timestampResume("");
        }
    }

    /**
     * Attempts to retrieve a timestamped file name along with the extension
     *
     * @return file name
     */
    private static String getGenericFileNameFromUri(Context context, Uri uri) {

        String fileExt = getFileExtensionFromUri(context, uri);
        return timestampResume(fileExt);
    }

    /**
     * @param context  {@link Context} to be used to get the extension of the file
     * @param uriProps uri string, no validation for its format is performed
     * @return the extension, or "" for an empty or "NA" value
     */
    public static String getFileExtensionFromUri(Context context, String uriProps) {
        // "NA" is treated the same as an empty string.
        if (uriProps != null && !"".equalsIgnoreCase(uriProps) && !"NA".equalsIgnoreCase(uriProps)) {
            Uri uri = Uri.parse(uriProps);
            return getFileExtensionFromUri(context, uri);
        } else {
            return "";
        }
    }

    /**
     * Attempt to retrieve the extension of a file using a {@link Uri} object
     *
     * @return String in the form `.ext` or "" for unknown mime type
     */
    public static String getFileExtensionFromUri(Context context, Uri uri) {
        String mimeType;

        try {
            mimeType = context.getContentResolver().getType(uri);
        } catch (Exception e) {
            mimeType = null;
            Analytics.handleError(e);
        }

        // An unknown mime type gives "" with no dot.
        if (mimeType == null) {
            return "";
        }

        String extension = "";
        try {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        if (extension == null || extension.isEmpty()) {
            return "";
        }

        // "application/pdf" maps to "pdf", returned as ".pdf".
        extension = "." + extension;
        return extension;
    }

    /**
     * Reads the file input stream and dumps the contents to the newly created file inside internal-storage.
     *
     * @return the path where the file was dumped
     */
    public static String getFilePathFromStream(InputStream in, String fileName) {

        File fileCreator = new File(FileUtil.ResumeDirPath);
        File newFile = null;
        FileOutputStream fos = null;
        try {

            int inputAvailable = in.available();
            Log.e("InputStream Size", "Size " + inputAvailable);

            // available() may be 0 for streams whose size is not known up front
            byte[] inputData = new byte[inputAvailable > 0 ? inputAvailable : maxBufferSize];

            if (!fileCreator.exists()) {
                boolean fileCreatorResult = false;
                try {
                    fileCreatorResult = fileCreator.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.e(ContentUriHelper.class.getSimpleName(), "New file created? : " + fileCreatorResult);
            }

            // ResumeDirPath is joined without a separator, so it must already end with one.
            newFile = new File(FileUtil.ResumeDirPath + fileName);
            fos = new FileOutputStream(newFile);

            int length;
            // The loop reads until -1, so content larger than the buffer is copied in several
            // chunks.
            while ((length = in.read(inputData)) != -1) {
                fos.write(inputData, 0, length);
                Timber.e("Bytes downloaded : " + inputData.length);
            }

            in.close();
            fos.close();
        } catch (Exception e) {
            Analytics.handleError(e);
            return "";
        } finally {
            closeQuietly(in);
            closeQuietly(fos);
        }

        String toReturn;
        // Any error returns "" above, so newFile is normally set here.
        if (newFile != null) {
            toReturn = newFile.getAbsolutePath();
        } else {
            toReturn = fileCreator.getAbsolutePath();
        }

        return toReturn;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * <p>
     * Google Photos uri authority is <code>com.google.android.apps.photos.content</code>
     * Google Drive uri authority is <code>com.google.android.apps.docs.storage</code>
     * </p>
     *
     * @param uri The Uri to Check
     * @return Whether the Uri authority is Google Photos
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }
}
