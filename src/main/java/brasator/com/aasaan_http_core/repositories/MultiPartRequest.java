/*
 * Builds a multipart/form-data body by hand: each string field as its own part, then the file as
 * part "file", then the closing boundary, all written straight onto the connection's output
 * stream. Progress is reported only while the file is copied, once per chunk.
 */
package brasator.com.aasaan_http_core.repositories;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * A multipart/form-data body: the string fields and one file (part "file"), written to a
 * connection with progress reported to a MultipartProgressListener.
 */
public class MultiPartRequest {

    /**
     * Told of the bytes written so far and the percent of totalSize they make.
     */
    public interface MultipartProgressListener {
        void transferred(long transferred, int progress);
    }

    private static final String BOUNDARY = "----aasaan-http-core-boundary";
    private static final String LINE_END = "\r\n";

    private final File file;
    private final Map<String, String> fields;
    private final long totalSize;
    private final MultipartProgressListener listener;

    public MultiPartRequest(File file, Map<String, String> fields, long totalSize,
                            MultipartProgressListener listener) {
        this.file = file;
        this.fields = fields;
        // A totalSize of zero or less falls back to the file's length, and to 0 when there is no
        // file, which turns progress reporting off.
        this.totalSize = totalSize > 0 ? totalSize : (file != null ? file.length() : 0);
        this.listener = listener;
    }

    public String getContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    public void writeTo(HttpURLConnection connection) throws IOException {
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", getContentType());
        OutputStream raw = connection.getOutputStream();
        DataOutputStream out = new DataOutputStream(raw);
        if (fields != null) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                // Field names and the part headers go through writeBytes, which writes one byte
                // per char, while field values and the file name are encoded as UTF-8; a null
                // value is sent as the text "null".
                out.writeBytes("--" + BOUNDARY + LINE_END);
                out.writeBytes("Content-Disposition: form-data; name=\"" + field.getKey() + "\"" + LINE_END + LINE_END);
                out.write(String.valueOf(field.getValue()).getBytes("UTF-8"));
                out.writeBytes(LINE_END);
            }
        }
        if (file != null) {
            out.writeBytes("--" + BOUNDARY + LINE_END);
            out.write(("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END).getBytes("UTF-8"));
            out.writeBytes("Content-Type: application/octet-stream" + LINE_END + LINE_END);
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long written = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    // The percent is computed in long arithmetic and rounds down: with totalSize
                    // 20000, the first 8192-byte chunk reports 40.
                    if (listener != null && totalSize > 0) {
                        listener.transferred(written, (int) (written * 100 / totalSize));
                    }
                }
            } finally {
                in.close();
            }
            out.writeBytes(LINE_END);
        }
        // The closing boundary ends with "--"; close also closes the connection's output stream.
        out.writeBytes("--" + BOUNDARY + "--" + LINE_END);
        out.flush();
        out.close();
    }
}
