package com.brasator.candidate.ui.aasaanyoutube.model;

import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;

/**
 * One video of the channel's playlists, as the youtube_playlist_meta list gives it (the same
 * record the interview-prep screen reads), grouped by playlist id on the videos screen.
 */
public class YoutubeDO extends InterviewPrepDO {
}
