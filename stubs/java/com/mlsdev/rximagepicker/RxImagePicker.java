// Stand-in for com.mlsdev.rximagepicker.RxImagePicker (not served by any registry). The real
// library starts a hidden activity of its own; this one starts the system's camera or gallery from
// the given activity through the RxActivity stand-in (the host hands onActivityResult on to
// RxActivity) and emits the picked image's Uri; a cancel emits nothing.
package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.hendraanggrian.rx.activity.RxActivity;

import io.reactivex.Observable;

public final class RxImagePicker {

    private final Context context;

    private RxImagePicker(Context context) {
        this.context = context;
    }

    public static RxImagePicker with(Context context) {
        return new RxImagePicker(context);
    }

    public Observable<Uri> requestImage(Sources source) {
        final Activity activity = findActivity(context);
        if (activity == null) {
            return Observable.error(new IllegalStateException("RxImagePicker needs an Activity context"));
        }
        Intent intent;
        switch (source) {
            case CAMERA:
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                break;
            case DOCUMENTS:
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
                break;
            case CHOOSER:
                intent = Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null);
                break;
            case GALLERY:
            default:
                intent = new Intent(Intent.ACTION_PICK).setType("image/*");
                break;
        }
        return RxActivity.startForResult(activity, intent)
                .filter(result -> result.resultCode == Activity.RESULT_OK && result.data != null
                        && result.data.getData() != null)
                .map(result -> result.data.getData());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
