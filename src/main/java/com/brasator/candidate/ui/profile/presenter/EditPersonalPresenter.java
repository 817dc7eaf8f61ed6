/*
 * Drives the edit-personal-details screen. It loads the candidate profile, saves edits, and
 * uploads a resume or profile photo, each through ProfileUseCase with a subscriber that updates
 * the view on success. Successful results also feed analytics. A saved profile refreshes the
 * analytics user profile before the screen closes, and each upload emits its own event.
 * clickSource is a public field with a setter; this class stores it but never reads it.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateNetworkSubscriber;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;
import com.brasator.candidate.ui.authentication.models.ResumeDO;
import com.brasator.candidate.ui.profile.contract.EditPersonalContract;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class EditPersonalPresenter extends BasePresenter<EditPersonalContract.View> implements EditPersonalContract.UserActionListener {

    private final ProfileUseCase useCase;
    public String clickSource = "NA";
    @Inject
    public EditPersonalPresenter(EditPersonalContract.View view, ProfileUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    @Override
    public void onSubmitClicked(CandidateSourceDO csdo) {

        useCase.editProfile(csdo, new CandidateNetworkSubscriber<CandidateSourceDO>(view) {

            @Override
            protected void onDone(CandidateSourceDO result) {

                // The analytics profile is built from the server's result rather than the
                // submitted csdo, so it matches what came back.
                updateUserProfile(result);
                view.closeEditScreen(result);
            }
        });

    }

    @Override
    public void screenLoaded() {

        useCase.fetchProfile(new CandidateSubscriber<CandidateSourceDO>() {

            @Override
            public void onNext(CandidateSourceDO candidateSourceDO) {

                view.bindData(candidateSourceDO);
            }
        });
    }

    @Override
    public void resumeSelected(FileObject fileObject) {

        useCase.uploadResume(fileObject, new CandidateNetworkSubscriber<ResumeDO>(view) {

            @Override
            protected void onDone(ResumeDO resumeDO) {

                view.resumeUploaded(resumeDO);
                sendResumeUploadEventInfo(resumeDO);

            }
        });
    }

    @Override
    public void profilePicSelected(FileObject fileObject) {

        useCase.uploadProfilePic(fileObject, new CandidateNetworkSubscriber<PhotoDO>(view) {

            @Override
            protected void onDone(PhotoDO pdo) {

                view.photoUploaded(pdo);


                sendProfilePicUploadEventInfo();
            }
        });
    }

    /**
     * Records a photo upload as a "Clicks" event with fixed Type and Page values. Nothing from the
     * uploaded photo goes into it.
     */
    private void sendProfilePicUploadEventInfo() {

        HashMap<String, Object> profileMap = new HashMap<>();
        profileMap.put("Type","Add Profile Photo");
        profileMap.put("Page","My Profile");
        Analytics.event("Clicks", profileMap);

    }

    /**
     * Sends a "Resume Submit" event. Type is fixed to Profile, File URL is the uploaded path, and
     * File type is the extension from getResumeType. A null result or null path is turned into an
     * empty path, which gives both File URL and File type the value "NA".
     */
    private void sendResumeUploadEventInfo(ResumeDO result) {

        if (result == null) {
            result = new ResumeDO();
            result.setPath("");
        }

        String path = result.getPath();

        HashMap<String, Object> resumeUploadHashMap = new HashMap<>();
        resumeUploadHashMap.put("Type", "Profile");

        if (path == null)
            path = "";

        if (StringUtils.notEmpty(path)) {
            resumeUploadHashMap.put("File URL", path);
        } else {
            resumeUploadHashMap.put("File URL", "NA");

        }
        String resumeExtension = getResumeType(path);
        resumeUploadHashMap.put("File type", resumeExtension);

        Analytics.event("Resume Submit", resumeUploadHashMap);

    }

    /**
     * Returns the text after the last dot, or "NA" when the string is empty or has no dot after
     * its first character. For example, "docs/cv.pdf" gives "pdf". ".pdf" gives "NA" because its
     * dot is at index 0. "cv." gives an empty string.
     */
    public String getResumeType(String urlString) {

        String fileType = "NA";

        if (StringUtils.isEmpty(urlString)) return "NA";

        int fileExtensionStartsHere = urlString.lastIndexOf(".");
        if (fileExtensionStartsHere > 0) {
            fileExtensionStartsHere++;
            fileType = urlString.substring(fileExtensionStartsHere);
        }
        return fileType;
    }

    /**
     * Turns the profile into analytics user properties via AnalyticsUtil and pushes them with
     * Analytics.createProfile.
     */
    private void updateUserProfile(CandidateSourceDO csdo) {
        Analytics.createProfile(AnalyticsUtil.profileBuilder(csdo));
    }

    public void setClickSource(String clickSource) {
        this.clickSource = clickSource;
    }
}
