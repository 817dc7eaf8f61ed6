/*
 * Stores the Android context and the file passed to its constructor. The class declares no
 * methods; UploadService uploads through VideoUploadTaskImpl instead.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.task;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VideoUploadWithMetaData;

import java.io.File;

public class FileUploadTaskImpl {

    private Context context;
    private File file;
    private ViewListener viewListener;



    public FileUploadTaskImpl(VideoUploadWithMetaData videoUploadWithMetaData,
                              File file, Context context) {
        this.context = context;
        this.file = file;

    }
}
