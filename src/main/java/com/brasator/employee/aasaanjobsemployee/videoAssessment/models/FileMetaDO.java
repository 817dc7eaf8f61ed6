package com.brasator.employee.aasaanjobsemployee.videoAssessment.models;

/**
 * Base Meta data object that has all the related data with
 * file being sent to server
 */
public class FileMetaDO {
}
