/*
 * Resolves a MIME type for a File, Uri or URL string. Content URIs are answered by a
 * ContentResolver; other URIs look up their lowercased file extension in Android's MimeTypeMap.
 * The overloads differ in where the resolver comes from: a passed Context or the application
 * component. Results can be null when neither source knows the type.
 */
package com.brasator.candidate.data.network;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;

import java.io.File;

@SuppressWarnings("WeakerAccess")
public class MimeTypeUtil {

  public static String getMimeType(Context context, File file) {
    Uri uri = Uri.fromFile(file);
    if (uri == null) {
      return "";
    }
    String mimeType;
    if (uri.getScheme() != null && uri.getScheme().equals("content")) {
      mimeType = context.getContentResolver().getType(uri);
    } else {
      String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
      mimeType = MimeTypeMap.getSingleton()
          .getMimeTypeFromExtension(extension.toLowerCase());
    }
    return mimeType;
  }

  public static String getMimeType(File file) {
    return getMimeType(Uri.fromFile(file));
  }

  public static String getMimeType(Uri uri) {
    if (uri == null) {
      // A null URI is reported to Analytics and yields "" rather than null.
      Analytics.handleError(new IllegalArgumentException("Cannot find mime type since file URI is null"));
      return "";
    }
    String mimeType;
    if (uri.getScheme() != null && uri.getScheme().equals("content")) {
      // Uses the app-wide component's resolver, so no Context is needed once that component
      // exists.
      ContentResolver contentResolver = CandidateApp.component().getContentResolver();
      mimeType = contentResolver.getType(uri);
    } else {
      String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase();
      mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
    }
    return mimeType;
  }

  public static String getMimeType(String url) {
    return getMimeType(Uri.parse(url));
  }

  public static String getMimeType(Context context, Uri uri) {
    String mimeType = null;
    ContentResolver contentResolver = context.getContentResolver();
    // Only content URIs are resolved. File, http or scheme-less URIs return null, and uri must be
    // non-null.
    if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
      mimeType = contentResolver.getType(uri);
    }
    return mimeType;
  }

}
