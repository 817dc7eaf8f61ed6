/*
 * Uploads recorded interview answer videos one after another from a background service.
 * onHandleIntent takes the question list from the intent, and uploadVideo measures every file.
 * uploadTask then sends question uploadingQuestion and starts the next one only from the previous
 * upload's success callback. A single progress notification and refreshdata broadcasts report the
 * overall percent and each finished question id. On an error the chain stops, and the notification
 * offers a tap that starts the service again.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.task;

import brasator.com.aasaan_http_core.repositories.MultiPartRequest;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.FileUploadWithMetaDataDO;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestions;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VideoUploadWithMetaData;

import java.io.File;
import java.util.HashMap;

/**
 The Service Class to UpLoad Video to Brasator
 *
 */

public class UploadService extends IntentService implements MultiPartRequest.MultipartProgressListener {

    private VAQuestions questions;
    private String key1 = "path";
    private String key2 = "number";
    /**
     * Byte size of each question's video, indexed from 0 in question order; passed as the length
     * for that question's upload.
     */
    private long[] fileLengths;
    private long fileLength=100*1024;
    private long totalFileLength=0;
    private int numberOfQuestions;
    /**
     * Overall percent for the whole run, 0 to 100, shown in the notification and broadcast as
     * progressValue.
     */
    private int progress=0;
    private String filePath;
    private String questionNumber;
    private String url;
    private boolean isFirstNotification = true;
    /**
     * 1-based index of the question being sent; the list is read at uploadingQuestion-1.
     */
    private int uploadingQuestion = 1;
    private NotificationManager mNotificationManager;
    /**
     * Null until the first notification is built; transferred skips updates while it is null.
     */
    private NotificationCompat.Builder mBuilder;
    MultiPartRequest.MultipartProgressListener progressListner;
    /**
     * Both constructors name the worker thread upload; the system needs the no-argument one to
     * create the service.
     */
    public UploadService(){
        super("upload");
    }


    public UploadService(String name) {
        super("upload");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Reads the question_bundle bundle and its questions entry, which are the same keys the
        // failure notification's retry intent writes.
        Bundle data=intent.getExtras().getBundle("question_bundle");
        if (data != null) {
            try {
                questions = (VAQuestions) data.getSerializable("questions");
            } catch (ClassCastException e) {
                new RuntimeException("Invalid model provided");
            }
        }
        numberOfQuestions = questions.getQuestions().size();
        uploadVideo();
    }
    /**
     * Sizes every video before any upload starts, so each question's length is ready when its
     * upload begins. It then starts the chain at uploadingQuestion, which is 1 on a fresh
     * instance.
     */
    private void uploadVideo() {
        url = UrlConstants.getVideoUploadUrl();
        fileLengths = new long[numberOfQuestions];
        for(int i=0;i<numberOfQuestions;i++) {
             File videoFile = new File(questions.getQuestions().get(i).getPath());
             fileLength = Integer.parseInt(String.valueOf(videoFile.length()));
             fileLengths[i] = fileLength;
             totalFileLength += fileLength;
        }
        uploadTask();

    }

    private void uploadTask() {
        // For question id 42 this builds /api/v1/video_question/42/, which is sent as the
        // video_question form field alongside the file.
        String url_Addition = "/api/v1/video_question/" + questions.getQuestions().get(uploadingQuestion-1).getId() +"/";
        String name = "video_question";
        HashMap<String,String> para = new HashMap<String, String>();
        para.put(name,url_Addition);

        // paths starting with "http" are already on the server and are skipped
        if(!questions.getQuestions().get(uploadingQuestion-1).getPath().substring(0, 4).equals("http")) {
            File videoFile = new File(questions.getQuestions().get(uploadingQuestion-1).getPath());

            // The first question shows the notification at 0% before any bytes flow. This also
            // creates mBuilder, so transferred can update it.
            if (uploadingQuestion == 1)
                sendNotification(true);

            if (videoFile != null) {
                final VideoUploadWithMetaData videoUploadWithMetaData = new VideoUploadWithMetaData();

                // A fresh uploader is made for each question; this service is passed as the
                // progress listener, so transferred receives its byte counts.
                FileUploadTask upload = new VideoUploadTaskImpl(videoUploadWithMetaData, videoFile, getApplicationContext());
                upload.uploadFile(videoUploadWithMetaData, para, url, new ViewListener<FileUploadWithMetaDataDO>() {
                    @Override
                    public void onSuccess(FileUploadWithMetaDataDO fileUploadWithMetaDataDO) {
                        // Refreshes the notification, then broadcasts the finished question id on
                        // refreshdata.
                        sendNotification(true);
                        Intent intent = new Intent("com.brasator.employee.aasaanjobsemployee.videoAssessment.refreshdata");
                        intent.putExtra("com.brasator.employee.aasaanjobsemployee.videoAssessment.uploadedQuestion", String.valueOf(questions.getQuestions().get(uploadingQuestion-1).getId()));
                        sendBroadcast(intent);
                        // Recursing from the callback keeps the uploads strictly sequential. After
                        // the last one, setNewRecorded gets false and the service stops.
                        if (uploadingQuestion < numberOfQuestions){
                            uploadingQuestion++;
                            uploadTask();
                        }
                        else {
                            SharedPreferenceInfoUtil.setNewRecorded(getApplicationContext(), "false");
                            stopSelf();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Any failure ends the run: the remaining questions are not attempted, and
                        // the failure notification carries the retry intent.
                        e.printStackTrace();
                        UploadService.this.sendNotification(false);
                        UploadService.this.stopSelf();
                    }
                }, fileLengths[uploadingQuestion-1], this);
            }
        }
        else{
            // A skipped question adds 100/numberOfQuestions with integer division. With 3
            // questions each adds 33, so three skips reach only 99; the last branch sets 100
            // explicitly.
            progress += 100/numberOfQuestions;
            sendNotification(true);
            if(uploadingQuestion < numberOfQuestions)
            {
                uploadingQuestion++;
                uploadTask();
            }
            else {
                progress = 100;
                sendNotification(true);
                SharedPreferenceInfoUtil.setNewRecorded(getApplicationContext(),"false");
                stopSelf();
            }
        }
    }

    /**
     * uparse false means failure: it vibrates every time and attaches a tap intent. On success
     * while progress is under 100, the text stays "uploading" and the current percent is broadcast.
     */
    private void sendNotification(boolean uparse) {
        String bigText;
        if(progress < 100 && uparse) {
            bigText = "uploading interviews ";
            Intent intent = new Intent("com.brasator.employee.aasaanjobsemployee.videoAssessment.refreshdata");
            intent.putExtra("com.brasator.employee.aasaanjobsemployee.videoAssessment.progressValue", progress);
            sendBroadcast(intent);
        }
        else {

            // Reached on success once progress is 100 or more, which swaps the text to the
            // completed message and broadcasts 100.
            if(uparse) {
                bigText = "Successfully uploaded interviews ";
                Intent intent = new Intent("com.brasator.employee.aasaanjobsemployee.videoAssessment.refreshdata");
                intent.putExtra("com.brasator.employee.aasaanjobsemployee.videoAssessment.progressValue", 100);
                sendBroadcast(intent);
            }


            else {
                bigText = "Failed to upload interviews ";
            }
        }
        PendingIntent resultPendingIntent = null;

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Wakes and brightens the screen while the notification is posted; the lock is released at
        // the end of this method.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "example");
        wl.acquire();


        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Vibration timings in milliseconds: wait 0, vibrate 100, pause 200, vibrate 300.
        long[] pattern = {0,100,200,300};

        mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        if(!uparse) {
            // Tapping the failure notification delivers this intent to UploadService through the
            // PendingIntent below, which feeds onHandleIntent again.
            Intent notificationIntent = new Intent(getApplicationContext(), UploadService.class);
            Bundle mBundle = new Bundle();
            // The extras carry the questions as currently held by this
            // service.
            mBundle.putSerializable("questions", questions);
            notificationIntent.putExtra("question_bundle", mBundle);

            resultPendingIntent = PendingIntent.getService(this, 0, notificationIntent, 0);
        }
        if(uparse) {
            mBuilder =
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(R.drawable.ic_launcher)
                            .setContentTitle("Brasator")
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(bigText))
                            .setContentText(bigText).setProgress(100, progress, false)
                            .setAutoCancel(true);
            // Sound and vibration play only on the first success-style notification, so later
            // progress updates stay silent.
            if(isFirstNotification) {
                mBuilder.setSound(alarmSound);
                mBuilder.setVibrate(pattern);
                isFirstNotification = false;
            }
        }
        else {
            mBuilder =
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(R.drawable.ic_launcher)
                            .setContentTitle("Brasator")
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(bigText))
                            .setContentText(bigText).setProgress(100, progress, false)
                            .setVibrate(pattern)
                            .setAutoCancel(true);
        }


        mBuilder.setContentIntent(resultPendingIntent);

        // The fixed id 1 makes every call replace the same notification instead of adding a new
        // one.
        mNotificationManager.notify(1, mBuilder.build());
        wl.release();
    }

    private int getProgress() {
        return 0;
    }


    @Override
    public void transferred(long bytesTransferred, int percent) {
        // Maps one file's percent onto the whole run: with 3 questions, question 2 at 50% gives
        // (1*100+50)/3 = 50.
        progress = ((uploadingQuestion-1)*100+percent)/numberOfQuestions;

       Log.v("Uploading","progress"+progress);
        if(progress>=100)
            {}

        // Only in-progress values refresh the notification here; the completed message comes from
        // the success and skip paths.
        if(mBuilder != null && progress < 100)
            sendNotification(true);
    }

}
