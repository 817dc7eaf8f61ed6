package com.brasator.employee.aasaanjobsemployee.videoAssessment.models;

import brasator.com.aasaan_http_core.models.BaseResponseDO;

/**
 * Represents response from server after uploading
 * video file
 */
public class VideoResponseDO extends BaseResponseDO {
}
