/*
 * Immutable pair of a profile section type and its data. EditStreamProvider takes it as a request
 * and emits it as a result.
 */
package com.brasator.candidate.ui.profile.views;

public class EditProfileState<T> {

    private final EditType editType;
    private final T data;

    public EditProfileState(EditType editType, T data) {
        this.editType = editType;
        this.data = data;
    }

    public EditType getEditType() {
        return editType;
    }

    public T getData() {
        return data;
    }

    public enum EditType {
        PERSONAL,
        PROFESSIONAL,
        DIPLOMA,
        EDUCATION,
        PREFERENCES,
        LANGUAGE,
        SKILLS,
        JOB_ROLE,
        EXPERIENCE,
        /**
         * EditStreamProvider has no case for NONE and returns null for it.
         */
        NONE
    }
}
