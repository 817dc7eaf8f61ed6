/*
 * Static helpers for resume files kept in the public Downloads directory. They check whether a
 * file named after a URL's last segment exists there and resolve bare names to that directory.
 * They also save a Retrofit download body under the URL's last segment and turn a path or file:
 * URI into a FileObject with a MIME type. A further check enforces the size limit.
 */
package com.brasator.candidate.data;

import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.data.network.MimeTypeUtil;
import com.brasator.candidate.data.network.NetworkUtil;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class FileUtil {
    /**
     * Bytes per megabyte: 1024 × 1024 = 1,048,576.
     */
    public static final long MEGABYTE_DENOMINATOR = (1024 * 1024);
    /**
     * This value is a byte count: 5 × 1,048,576 = 5,242,880 bytes.
     */
    public static final long MAX_FILE_SIZE_MB = 5 * MEGABYTE_DENOMINATOR;
    public static final File ResumeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    /**
     * The trailing slash lets a bare file name be appended by plain concatenation.
     */
    public static final String ResumeDirPath = ResumeDir.getAbsolutePath() + "/";

    /**
     * Takes the text after the last '/'; for example "a/b/cv.pdf" gives "cv.pdf", and a string
     * with no slash gives lastIndexOf -1 + 1 = 0, so the whole string is used. A zero-length file
     * counts as absent.
     */
    public static boolean filePresent(String fileUrl) {
        int file_last_index = (fileUrl.lastIndexOf("/") + 1);
        String fileName = fileUrl.substring(file_last_index);
        File f = null;
        try {
            f = new File(ResumeDirPath + fileName);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        if (f != null &&
                f.exists() &&
                f.length() > 0) {
            Log.e("FileUtil", "Resume file present !");
            return true;
        }
        return false;
    }

    public static File getFileFromName(String filename) {
        File f = null;
        try {
            f = new File(ResumeDirPath + filename);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return f;
    }

    /**
     * The saved file is named after the request URL's last segment and placed directly in the
     * Downloads directory; the result is wrapped as a successful Response.
     */
    public static Response<File> getFileObject(Response<ResponseBody> responseBody) {
        String url = responseBody.raw().request().url().toString();

        int file_last_index = (url.lastIndexOf("/") + 1);
        String fileName = url.substring(file_last_index);
        File file = new File(ResumeDir.getAbsoluteFile(), fileName);
        NetworkUtil.copyInputStreamToFile(responseBody.body(), file);
        long length = file.length();
        System.err.println("File Size after writing : " + length);
        return Response.success(file);
    }

    public static FileObject getFileObject(String filePath) {

        if (filePath == null || filePath.isEmpty()){
            return emptyFile();
        }

        if (filePath.startsWith("file:")){
            Uri uri = Uri.parse(filePath);

            if (uri == null){
                return emptyFile();
            }

            // The startsWith test above is case-sensitive, but this scheme check is not; both must
            // pass before the path is replaced.
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                filePath = uri.getPath();
            }
        }

        File file = new File(filePath);
        String filePathMimeType = MimeTypeUtil.getMimeType(filePath);
        return new FileObject(file, filePathMimeType);
    }

    private static FileObject emptyFile() {
        File file = new File("tmp.txt");
        return new FileObject(file, "text/*");
    }

    /**
     * If getFile fails, the error is logged and the null file makes the overload below return
     * false.
     */
    public static boolean isValidFileSize(FileObject fileObject) {

        File file = null;
        try {
            file = fileObject.getFile();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return isValidFileSize(file);
    }

    public static boolean isValidFileSize(File file) {

        // The -1 sentinel stays negative for a null file or a failing length call, and either case
        // is rejected. File.length() reports 0 for a nonexistent file, so such a file passes.
        long fileLength = -1;

        if (file != null) {
            try {
                fileLength = file.length();
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        }

        if (fileLength < 0) {
            return false;
        }

        System.err.println("\nLength of file: " + fileLength);
        // The limit is inclusive: 5,242,880 bytes passes and 5,242,881 fails.
        return (fileLength <= FileUtil.MAX_FILE_SIZE_MB);
    }
}
