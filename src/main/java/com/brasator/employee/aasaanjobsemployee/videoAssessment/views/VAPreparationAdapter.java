/*
 * Lists the assessment questions, each with a Record or Watch button, followed by one extra row
 * that holds a Submit button. Rows below the question count are question rows, and the row at the
 * count is the submit row; getItemViewType marks it as type 1 so onCreateViewHolder inflates the
 * submit layout. Button taps go to OnQuestionButtonClick: an unrecorded question triggers record,
 * a recorded one triggers watch, and the submit row calls submit. Submit is shown only when every
 * question is recorded.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.Question;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestions;

import java.util.List;

/**
 * Questionary Adapter is a class for questionary('Questions to Prepare') and has overridden methods.
 */
public class VAPreparationAdapter extends RecyclerView.Adapter<VAPreparationAdapter.QuestionViewHolder> {
    /**
     * Read on every bind and every count, so changes to its question list appear only after the
     * adapter is notified.
     */
    private VAQuestions data;
    private OnQuestionButtonClick listener;

    /**
     * Create a new Adapter with the provided dataset
     *
     * @param data     A list of data, all of which inherit from {@link Question}
     * @param listener
     */
    public VAPreparationAdapter(VAQuestions data, OnQuestionButtonClick listener) {
        this.data = data;
        this.listener = listener;
    }


    /**
     * @param parent
     * @param viewType
     * @return QuestionViewHolder
     * Provide a new QuestionViewHolder  for the data pass to this adapter
     */
    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The question layout is inflated first and replaced for type 1; the holder later tells
        // the two apart by whether submit_button is present.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_va_questions, parent, false);
        if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_submit, parent, false);
        }
        return new QuestionViewHolder(v, listener);
    }


    /**
     * @param position
     * @return cardType, 1 for the trailing submit row, 0 otherwise
     */
    @Override
    public int getItemViewType(int position) {
        int cardType = 0;

        // Example: with 3 questions, positions 0 to 2 are type 0 and position 3 is type 1.
        if (data.getQuestions().size() == position) {
            cardType = 1;
        }
        return cardType;
    }

    /**
     * @return number of questions plus one for the submit row
     */
    @Override
    public int getItemCount() {
        // The +1 is the submit row, so an empty question list still shows one row.
        return data.getQuestions().size() + 1;
    }

    /**
     * Populate the Data to {@link QuestionViewHolder}
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final QuestionViewHolder holder, final int position) {
       if (position < data.getQuestions().size()) {
            // The listener captures the bound position and is replaced on each bind, so a recycled
            // row acts on its current question.
            holder.itemView.findViewById(R.id.btn_record).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getQuestions().get(position).isRecorded()) {
                        // The question number is set counting from 1, matching the row's Question
                        // label, before the question is handed to watch.
                        data.getQuestions().get(position).setQuestionNO(position + 1);
                        listener.watch(data.getQuestions().get(position));
                    } else {
                        listener.record(data.getQuestions().get(position));
                    }
                }
            });

            holder.bindData(data.getQuestions());
        } else if (position == data.getQuestions().size()) {
            boolean visible = false;
            int counter = 0;

            // Example: 3 questions with 2 recorded leave counter at 2, so Submit is GONE; with no
            // questions, counter 0 equals size 0 and Submit is shown.
            for (int i = 0; i < data.getQuestions().size(); i++) {
                if (data.getQuestions().get(i).isRecorded()) {
                    counter++;
                }
            }

            if (counter == data.getQuestions().size()) {
                visible = true;
            }

            holder.setSubmitButtonVisibility(visible);
        }

    }


    public interface OnQuestionButtonClick {
        void record(Question question);

        void watch(Question question);

        void submit();
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
         @InjectView(R.id.pb_question_no)
        TextView questionNo;
         @InjectView(R.id.pb_question_text)
        TextView questionText;
         @InjectView(R.id.btn_record)
        Button playRecord;
         @InjectView(R.id.submit_button)
        Button submitButton;
        OnQuestionButtonClick listener;
        private ColorStateList defaultRecordTextColors;

        /**
         * The submit layout is recognised by the presence of submit_button; only question rows
         * look up their other views and save the record button's original text colors.
         */
        public QuestionViewHolder(View itemView, final OnQuestionButtonClick listener) {
            super(itemView);
            submitButton = (Button) itemView.findViewById(R.id.submit_button);
            if (submitButton == null) {
                questionNo = (TextView) itemView.findViewById(R.id.pb_question_no);
                questionText = (TextView) itemView.findViewById(R.id.pb_question_text);
                playRecord = (Button) itemView.findViewById(R.id.btn_record);
                // Saved so bindData can restore the original colors when a recycled row goes back
                // to the Record state.
                defaultRecordTextColors = playRecord.getTextColors();
            }
            this.listener = listener;
            if (submitButton != null) {
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.submit();
                    }
                });
            }
        }

        /**
         * Populate the Data to {@link QuestionViewHolder}
         *
         * @param data A list of data, all of which inherit from {@link Question}
         */
        public void bindData(List<Question> data) {
            // getPosition is the holder's position in the adapter; it gives the label counting
            // from 1 and is the index into data.
            questionNo.setText("Question " + (getPosition() + 1));
            questionText.setText(data.get(getPosition()).getText());
            if (data.get(getPosition()).isRecorded()) {
                playRecord.setText("Watch");
                playRecord.setTextColor(Color.BLACK);
                playRecord.setBackgroundColor(Color.WHITE);
            } else {
                playRecord.setText("Record");
                playRecord.setTextColor(defaultRecordTextColors);
                playRecord.setBackgroundColor(Color.RED);
            }
        }

        /**
         * Shows or hides the submit button
         *
         * @param visible
         */
        public void setSubmitButtonVisibility(boolean visible) {
            if (visible) {
                submitButton.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so a hidden submit row takes up no space.
                submitButton.setVisibility(View.GONE);
            }

        }

    }
}
