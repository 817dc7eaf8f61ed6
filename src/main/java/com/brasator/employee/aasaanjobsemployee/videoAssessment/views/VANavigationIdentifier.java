package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

/**
 * Represent different events in the VA module
 *
 */
public enum VANavigationIdentifier {
    /**
     * Sent with a VAQuestionDO holding the questions. INTRO_FINISH and ERROR_FETCHING_QUESTIONS
     * carry null.
     */
    INTRO_FETCH,
    INTRO_FINISH,
    SHOW_INSTRUCTION,
    QUESTIONS_RECORD,
    QUESTIONS_WATCH,
    RECORD,
    QUESTIONS_LIST,
    PREVIEW_RETRY,
    UPLOAD,
    UPLOAD_FINISHED,
    ERROR_FETCHING_QUESTIONS,
    RETRY,
    DATA_DIRTY, // represents data has changed/modified
    RESUME_MAIN_ACTIVITY_WITH_INTERVIEW_FRAGMENT,
    FINISH_ACTIVITY
}
