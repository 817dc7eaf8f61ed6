package com.brasator.employee.aasaanjobsemployee.videoAssessment.models;

/**
 * Video meta data for related video
 */
public class VideoMetaDO extends FileMetaDO {

}
