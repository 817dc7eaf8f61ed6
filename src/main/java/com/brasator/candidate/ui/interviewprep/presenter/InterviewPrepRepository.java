/*
 * Contract for loading a playlist's videos. It returns the raw response stream so callers can
 * check success themselves.
 */
package com.brasator.candidate.ui.interviewprep.presenter;

import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepListDO;

import retrofit2.Response;

import rx.Observable;

public interface InterviewPrepRepository extends Repository {
    Observable<Response<InterviewPrepListDO>> getVideoPlayList(String playlist);
}
