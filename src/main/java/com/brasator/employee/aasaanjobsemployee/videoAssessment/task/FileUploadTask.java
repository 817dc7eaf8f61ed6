/*
 * Contract for sending a file with metadata over HTTP and reporting the outcome asynchronously;
 * VideoUploadTaskImpl implements it for videos.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.task;

import brasator.com.aasaan_http_core.repositories.MultiPartRequest;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.FileUploadWithMetaDataDO;

import java.util.HashMap;

/**
 * Task for uploading different data types till now HTTP based
 */
public interface  FileUploadTask {


    /**
     * Results arrive through viewListener and byte progress through progressListner; param holds
     * extra form fields, and fileLength is the byte size handed on with the upload.
     */
    void uploadFile(FileUploadWithMetaDataDO fileUploadWithMetaDataDO,
                                          HashMap<String,String> param,
                                          String url,
                                          ViewListener<FileUploadWithMetaDataDO> viewListener,long fileLength,
                                          MultiPartRequest.MultipartProgressListener progressListner);
}
