/*
 * Saripaar data adapter that gets the File to validate from the shared FileObjectProviderContainer
 * and ignores the EditText it is given.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import android.widget.EditText;

import com.brasator.candidate.ui.authentication.validators.FileObjectProviderContainer;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

import java.io.File;

public  class FileSizeAdapter  implements ViewDataAdapter<EditText,File> {

    @Override public File getData(EditText editText) {
        // Any exception anywhere in this lookup chain leads to the null return below.
        try {
            return FileObjectProviderContainer.get().fileObject().getFile();
        } catch (Exception e) {
            // swallowed
        }

        return null;
    }
}
