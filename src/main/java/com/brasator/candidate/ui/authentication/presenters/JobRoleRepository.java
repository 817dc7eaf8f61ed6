package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.domain.base.Repository;

import java.util.List;

import rx.Observable;

/**
 * Job roles (functional areas) for the job role screen.
 */
public interface JobRoleRepository extends Repository {

    Observable<List<FunctionalAreaEntity>> getFunctionalAreaList();
}
