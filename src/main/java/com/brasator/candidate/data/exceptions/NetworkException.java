/*
 * Checked exception for failed Retrofit calls. It carries a status code that starts at 100 and,
 * optionally, the Retrofit response. createInstance(Response) builds its message with
 * getErrorMessage and copies the response's status code. setResponse stores a response and syncs
 * the code with it. getErrorMessage gathers the URL, status, reason text, whether an Authorization
 * header was sent, and the error body. Each piece is guarded separately, so a failing piece
 * becomes "NA" and the rest are still reported.
 */
package com.brasator.candidate.data.exceptions;

import android.support.annotation.NonNull;
import android.util.Log;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class NetworkException extends Exception {

    private Response response;
    /**
     * Stays 100 unless setCode or setResponse changes it. The no-argument factory and the message
     * constructor leave it as 100.
     */
    private int code = 100;

    private NetworkException() {
    }
    public NetworkException(String msg) {
        super(msg);
    }

    /**
     * Only stores the response, so the code keeps its initial 100.
     */
    private NetworkException(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
        // The response must be non-null, because its code is read immediately.
        this.code =  response.code();
    }

    public static NetworkException createInstance() {
        return new NetworkException();
    }

    public int code() {
        return code;
    }

    public NetworkException setCode(int code) {
        this.code = code;
        // Returns this so construction and code can be chained, as in createInstance(Response).
        return this;
    }

    public static NetworkException createInstance(Response response) {
        String errorMessage = getErrorMessage(response);
        // The response field is not set here, so getResponse returns null for instances built by
        // this factory.
        return new NetworkException(errorMessage)
                .setCode(response.code());
    }

    @NonNull
    public static String getErrorMessage(Response response) {
        String errorMsg;
        // Retrofit provides an error body only for unsuccessful responses. Without one, the fixed
        // fallback text below is returned.
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                Request request = response.raw().request();
                String url, body, message, statusCode, header;
                try {
                    url = request.url().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    url = "NA";
                }
                try {
                    // Only the header's presence is recorded. A present header becomes the
                    // placeholder and a missing one stays null, which prints as "null".
                    header = request.header("Authorization") != null ? "<REDACTED>" : null;
                } catch (Exception e) {
                    e.printStackTrace();
                    header = "NA";
                }
                try {
                    message = response.message();
                } catch (Exception e) {
                    e.printStackTrace();
                    message = "NA";
                }
                try {
                    statusCode = String.valueOf(response.code());
                } catch (Exception e) {
                    e.printStackTrace();
                    statusCode = "NA";
                }
                try {
                    // Reads from a clone of the source's buffer, leaving the original bytes for
                    // any later reader of the error body.
                    body = errorBody.source().buffer().clone().readUtf8();
                } catch (Exception e) {
                    e.printStackTrace();
                    body = "NA";
                }
                errorMsg = "{" +
                        "  Http_Body:" + body +
                        ",   Http_Code:" + statusCode +
                        ",   Http_Header" + message +
                        ",   Http_URL" + url +
                        ",   Http_Auth" + header +
                        "  }";
                // Only the URL, reason text and status go to Logcat. The body appears only in the
                // returned message.
                Log.e("ERROR", "Http URL: " + url);
                Log.e("ERROR", "Response Message: " + message);
                Log.e("ERROR", "Status Code: [" + statusCode + "]");
            } catch (Exception e) {
                e.printStackTrace();
                // Reached when code outside the per-field guards throws, such as response.raw().
                // It uses the same text as a missing error body.
                errorMsg = "{" +
                        "Error: Unable to parse response body" +
                        "}" +
                        " | [ 809 ]: Unknown error occurred";
            }
        } else {
            errorMsg = "{" +
                    "Error: Unable to parse response body" +
                    "}" +
                    " | [ 809 ]: Unknown error occurred";
        }
        return errorMsg;
    }

}
