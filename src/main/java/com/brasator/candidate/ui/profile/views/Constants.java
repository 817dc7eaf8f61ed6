/*
 * Key names shared by the profile screens. EditStreamProvider puts the data to edit under
 * DATA_FOR_EDIT and reads the screen's result from EDITED_DATA, so both sides must use these same
 * strings.
 */
package com.brasator.candidate.ui.profile.views;

public class Constants {
    public static final String CANDIDATE = "candidateData";
    public static final String EXPERIENCE = "experience";
    public static final String EXPERIENCE_ID = "experienceId";
    public static final String EDUCATION = "education";
    public static final String EDUCATION_ID = "educationId";
    public static final String DIPLOMA = "diploma";
    public static final String DIPLOMA_ID = "diplomaId";

    public static final String EDITED_DATA = "editedData";
    public static final String DATA_FOR_EDIT = "dataForEdit";
}
