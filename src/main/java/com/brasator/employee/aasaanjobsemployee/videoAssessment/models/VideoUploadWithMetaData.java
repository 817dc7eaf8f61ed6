package com.brasator.employee.aasaanjobsemployee.videoAssessment.models;

/**
 * For uploading video to server
 */
public class VideoUploadWithMetaData extends FileUploadWithMetaDataDO<VideoMetaDO> {
}
