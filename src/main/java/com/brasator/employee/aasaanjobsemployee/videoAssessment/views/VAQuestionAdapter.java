/*
 * Lists questions in a RecyclerView with one row each. Recorded questions show play and retry
 * buttons, and the others show a record button. Rows report button taps through
 * QuestionClickListener, passing the Question at the row's current position. Binding also writes
 * each question's 1-based number into the Question itself, and VAPreviewFragment later reads that
 * number for its title.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.Question;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestions;

public class VAQuestionAdapter extends RecyclerView.Adapter<VAQuestionAdapter.QuestionViewHolder> {

    /**
     * Also read by the holders' click handling, which looks up the tapped question here by
     * position. The list must therefore match what the adapter was last told.
     */
    protected VAQuestions mDataSet ;
    private QuestionClickListener mClickListener ;

    VAQuestionAdapter(VAQuestions dataSet, QuestionClickListener clickListener) {
        mDataSet = dataSet ;
        mClickListener = clickListener;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_interview_question, parent, false);
        return new QuestionViewHolder(view, mClickListener);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        Question question = mDataSet.getQuestions().get(position);
        // recorded questions can be played or retried, others only recorded
        if(question.isRecorded()){
            holder.mPlayBtn.setVisibility(View.VISIBLE);
            holder.mRetryBtn.setVisibility(View.VISIBLE);
            holder.mRecBtn.setVisibility(View.GONE);

        } else {
            holder.mPlayBtn.setVisibility(View.GONE);
            holder.mRetryBtn.setVisibility(View.GONE);
            holder.mRecBtn.setVisibility(View.VISIBLE);
        }
        // The number is set at bind time, so it is current only once the row has been shown.
        // Position 0 becomes "Question 1".
        question.setQuestionNO(position + 1);
        holder.mQuestionNumber.setText("Question "+question.getQuestionNO());
        holder.mQuestion.setText(question.getText());

    }

    @Override
    public int getItemViewType(int position) {
        // position past the last question
        if(mDataSet.getQuestions().size() == position)
            return 1 ;
        // normal item
        else
            return 0 ;
    }

    @Override
    public int getItemCount() {
        return mDataSet.getQuestions().size() ;
    }

    public interface QuestionClickListener {
        void onRetryClicked(Question question);
        void onPlayClicked(Question question);
        void onRecordClicked(Question question);
    }

    /**
     * Finds the row views by id and handles all three buttons itself. The row layout must contain
     * all five ids, because the casts and listener calls assume they exist.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatTextView mQuestion, mQuestionNumber;
        AppCompatButton mRetryBtn, mPlayBtn, mRecBtn;
        QuestionClickListener mListener ;

        public QuestionViewHolder(View v, QuestionClickListener listener) {
            super(v);
            mQuestion = (AppCompatTextView) v.findViewById(R.id.question);
            mQuestionNumber = (AppCompatTextView) v.findViewById(R.id.question_no);
            mRetryBtn = (AppCompatButton) v.findViewById(R.id.retry_button);
            mPlayBtn = (AppCompatButton) v.findViewById(R.id.play_button);
            mRecBtn = (AppCompatButton) v.findViewById(R.id.rec_button);

            mRecBtn.setOnClickListener(this);
            mPlayBtn.setOnClickListener(this);
            mRetryBtn.setOnClickListener(this);

            mListener = listener ;
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the tapped view's id. getPosition gives the row's position at tap
            // time, so the listener gets the question shown there. Any other id is ignored.
            int id = v.getId() ;
            switch (id) {
                case R.id.rec_button :
                    mListener.onRecordClicked(mDataSet.getQuestions().get(getPosition()));
                    break;
                case R.id.retry_button:
                    mListener.onRetryClicked(mDataSet.getQuestions().get(getPosition()));
                    break;
                case R.id.play_button:
                    mListener.onPlayClicked(mDataSet.getQuestions().get(getPosition()));
                    break;
            }
        }
    }
}
