/*
 * One slide of the instruction carousel: it reads a page number from its arguments and, when its
 * view is created, shows the picture and text for that page. Pages 0 to 4 each map to one drawable
 * and one string; any other number leaves the layout's default image and text in place. The
 * lifecycle hooks from the base fragment do nothing here.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;

public class VAInstructionsPager extends AbstractVAFragment {
    /**
     * Key for the page index; both factory methods write it and onCreate reads it.
     */
    private static final String ARG_PAGE = "param1";
    private  int mPageNumber;
    private static final String ARG_PARAM2 = "param2";

    @InjectView(R.id.imageView)
     ImageView image;
    @InjectView(R.id.content)
     TextView content;


    public VAInstructionsPager() {
        // Required empty public constructor
    }

    /**
     * Used by the carousel adapter; pageNumber is the pager position, 0 to 4.
     */
    public static VAInstructionsPager create(int pageNumber) {
        VAInstructionsPager fragment = new VAInstructionsPager();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Use this factory method to create a new instance of
     * fragment InstructionsPager.
     *
     * @return A new instance of fragment InstructionsPager.
     */
    public static VAInstructionsPager newInstance(String param1, String param2) {
        VAInstructionsPager fragment = new VAInstructionsPager();
        Bundle args = new Bundle();
        // param1 must be a decimal integer string; anything else makes Integer.parseInt throw
        // NumberFormatException.
        args.putInt(ARG_PAGE, Integer.parseInt(param1));
         args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the slide shows page 1; with arguments that lack the key, getInt
        // returns 0 and the slide shows page 0.
        if (getArguments() == null) {
            mPageNumber = 1;
        } else {
            mPageNumber = getArguments().getInt(ARG_PAGE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.fragment_video_instructions_pager, container, false);
        ButterKnife.inject(this,rootView);
        // Must come after inject, because setImageInSlide and setValues use the bound views.
        setImageInSlide(image);

        return rootView;
    }

    @Override
    protected void releaseViews() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setup() {

    }

    /**
     * sets image in slide
     * @param imageView view to set the image
     */
    private void setImageInSlide(ImageView imageView){
        // Image and text are chosen together for each page; example: page 2 shows video3 with
        // video_slide_Content_3.
        switch (mPageNumber) {
            case 0:
                setImage(imageView,R.drawable.video1);
                setContent(mPageNumber);
                break;
            case 1:
                setImage(imageView,R.drawable.video2);
                setContent(mPageNumber);
                break;
            case 2:
                setImage(imageView,R.drawable.video3);
                setContent(mPageNumber);
                break;
            case 3:
                setImage(imageView,R.drawable.video4);
                setContent(mPageNumber);
                break;
            case 4:
                setImage(imageView,R.drawable.video5);
                setContent(mPageNumber);
                break;
        }
    }

    /**
     * sets text content to the textView
     * @param paeNumber
     */
    private void setContent(int paeNumber) {
        // Resource names count from 1 while page numbers count from 0, so page n uses
        // Content_(n+1).
        switch (paeNumber){
            case 0:
                setValues(R.string.video_slide_Content_1);
                break;
            case 1:
                setValues(R.string.video_slide_Content_2);
                break;
            case 2:
                setValues(R.string.video_slide_Content_3);
                break;
            case 3:
                setValues(R.string.video_slide_Content_4);
                break;
            case 4:
                setValues(R.string.video_slide_Content_5);
                break;
        }
    }

    /**
     *  sets text to the textview
     * @param SLIDE_CONTENT
     */
    private void setValues(int SLIDE_CONTENT){
        // getString needs the fragment attached to a context, which is the case during
        // onCreateView.
        content.setText(getString(SLIDE_CONTENT));
    }

    /**
     * sets the given drawable on the imageview
     * @param imageView
     * @param drawable
     */
    private void setImage(ImageView imageView, int drawable) {
        imageView.setImageDrawable(getResources().getDrawable(drawable));
    }

}
