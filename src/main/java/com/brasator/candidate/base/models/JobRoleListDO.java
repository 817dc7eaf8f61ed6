/*
 * Job role page of the list envelope that also turns its items into FunctionalAreaEntity rows for
 * the local database. getFunctionEntities guards against a missing or empty batch and then
 * delegates to the static mapper, which can also be called directly on a plain list.
 */
package com.brasator.candidate.base.models;

import android.support.annotation.NonNull;

import com.brasator.candidate.data.database.models.FunctionalAreaEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class JobRoleListDO extends BaseListDO<JobRoleDO> {

    public List<FunctionalAreaEntity> getFunctionEntities() {

        List<JobRoleDO> jobRoleDOList = getObjects();

        List<FunctionalAreaEntity> functionalAreaEntityList = new ArrayList<>();

        // A null or empty batch yields a new empty list, never null, so callers can iterate
        // without checking.
        if (jobRoleDOList == null || jobRoleDOList.isEmpty()) {
            return functionalAreaEntityList;
        }

        return convertToDaoEntities(jobRoleDOList);
    }

    @NonNull
    public static List<FunctionalAreaEntity> convertToDaoEntities(List<JobRoleDO> jobRoleDOList) {
        // Maps one to one and keeps the order. Only id, name, slug, vacancies, candidate count,
        // popularity and image are copied, so short name, synonyms, full image and the other
        // fields are not carried into the entity.
        return CollectionsKt.map(jobRoleDOList, jobRole -> {
            FunctionalAreaEntity functionalAreaEntity = new FunctionalAreaEntity();
            functionalAreaEntity.setId(jobRole.id);
            functionalAreaEntity.setName(jobRole.name);
            functionalAreaEntity.setSlug(jobRole.slug);
            functionalAreaEntity.setVacancies(jobRole.vacancies);
            functionalAreaEntity.setCandidateCount(jobRole.candidateCount);
            functionalAreaEntity.setIsPopular(jobRole.isPopular);
            functionalAreaEntity.setImage(jobRole.image);

            return functionalAreaEntity;
        });
    }
}
