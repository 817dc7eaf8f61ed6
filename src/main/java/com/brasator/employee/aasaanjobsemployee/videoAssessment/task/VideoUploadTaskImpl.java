/*
 * Uploads a video by handing the file given to the constructor, the extra form fields and the URL
 * to CustomServiceImpl, which reports back with a VideoUploadWithMetaData. Success and failure are
 * relayed to the caller's ViewListener, while byte progress goes straight to the supplied
 * MultipartProgressListener. UploadService creates one instance per question.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.task;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.repositories.CustomServiceImpl;
import brasator.com.aasaan_http_core.repositories.MultiPartRequest;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.FileUploadWithMetaDataDO;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VideoUploadWithMetaData;

import java.io.File;
import java.util.HashMap;

/**
 * Uploading video file to server.
 */
public class VideoUploadTaskImpl implements FileUploadTask {
    private Context context;
    private File file;
    private ViewListener viewListener;

    public VideoUploadTaskImpl(VideoUploadWithMetaData videoUploadWithMetaData, File file, Context context) {
        this.context = context;
        this.file = file;
    }

    @Override
    public void uploadFile(FileUploadWithMetaDataDO fileUploadWithMetaDataDO,HashMap<String, String> param, String url,
                           final ViewListener<FileUploadWithMetaDataDO> viewListener,
                           long fileLength, MultiPartRequest.MultipartProgressListener progressListner){
        // A new service is built on every call, with null passed as the model it is constructed
        // with.
        CustomService customService = new CustomServiceImpl(context,null);

        // The request is built from file, param and url; fileLength and progressListner are passed
        // through for progress reporting.
        customService.uploadFile(VideoUploadWithMetaData.class, file, param, url, new CustomRepoListener<VideoUploadWithMetaData>() {

            @Override
            public void onError(Exception e) {
                viewListener.onError(e);
            }

            @Override
            public void onSuccess(VideoUploadWithMetaData response) {
                viewListener.onSuccess(response);
            }
        },fileLength,progressListner);
    }
}
