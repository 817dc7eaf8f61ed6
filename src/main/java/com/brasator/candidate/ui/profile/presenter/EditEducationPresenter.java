/*
 * Drives the edit-education screen. It loads one education record by id into the view, and it
 * submits edits and deletions through ProfileUseCase. Each action hands the use case an Rx
 * subscriber, and the view is only touched inside that subscriber's callbacks. After a successful
 * edit, an analytics event is built from the returned record before the screen closes.
 */
package com.brasator.candidate.ui.profile.presenter;

import android.util.Log;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateNetworkSubscriber;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.profile.contract.EditEducationContract;
import com.brasator.candidate.utils.EducationUtil;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscriber;

public class EditEducationPresenter extends BasePresenter<EditEducationContract.View> implements EditEducationContract.UserActionListener {

    private final ProfileUseCase useCase;

    @Inject
    public EditEducationPresenter(EditEducationContract.View view, ProfileUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    @Override
    public void onSubmitClicked(EducationDO educationDO) {

        useCase.editEducation(educationDO, new CandidateNetworkSubscriber<EducationDO>(view) {

            @Override
            protected void onDone(EducationDO result) {

                // The event is sent first, and its mapping and sending run inside a try that
                // catches Exception. A failing event is logged and does not stop closeEditScreen
                // from running.
                sendEditEducationEventInfo(result);

                view.closeEditScreen(result);

            }
        });

    }

    @Override
    public void screenLoaded(String id) {

        useCase.fetchEducation(id, new CandidateSubscriber<EducationDO>() {

            @Override
            public void onNext(EducationDO education) {

                view.bindData(education);
            }
        });

    }

    @Override
    public void deleteEducation(final EducationDO educationDO) {

        useCase.deleteEducation(educationDO, new Subscriber<Void>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Void aVoid) {

                // Deletion emits no record. The passed-in record is flagged deleted and handed to
                // the same closeEditScreen used for edits, so the flag is what tells the two
                // outcomes apart.
                educationDO.setDeleted(true);

                view.closeEditScreen(educationDO);
            }
        });
    }

    /**
     * Builds the "Education Edit" event. Level comes from EducationUtil.getEducation, and Degree
     * and College start as "NA". Only non-null fields that fit the level overwrite them. For
     * example, level 2 fills Degree from the stream and keeps College "NA"; level 4 fills Degree
     * from the degree and College from the institute; level 1 keeps both "NA".
     */
    private void sendEditEducationEventInfo(EducationDO result) {
        if (result == null)
            return;

        try {
            Integer level = result.getProficiencyLevel();
            if (level == null)
                return;

            HashMap<String, Object> educationHashMap = new HashMap<>();
            String education = EducationUtil.getEducation(level);
            educationHashMap.put("Level", education);


            String degree = "NA";
            String college = "NA";
            educationHashMap.put("Degree", degree);
            educationHashMap.put("College", college);

            // The null check above ensures level is set, so these Integer comparisons unbox
            // without throwing.
            if (level == 2) {
                degree = result.getStream();
                if (degree != null) {
                    educationHashMap.put("Degree", degree);
                }
            } else if (level == 3 || level == 4 || level == 5) {
                degree = result.getDegree();
                if (degree != null) {
                    educationHashMap.put("Degree", degree);
                }
                college = result.getInstitute();
                if (college != null) {
                    educationHashMap.put("College", college);
                }

            }


            Analytics.event("Education Edit", educationHashMap);

        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();

            Log.e("Analytics Errorr", String.valueOf(msg), e);
        }
    }

}
