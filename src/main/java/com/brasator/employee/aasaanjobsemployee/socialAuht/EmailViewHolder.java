/*
 * Row holder for an email list. It finds the row's text view and registers itself as the row's
 * click listener. On a tap, it looks up the email at its current adapter position in the shared
 * list and hands it to the listener.
 */
package com.brasator.employee.aasaanjobsemployee.socialAuht;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.R;

import java.util.List;

/**
 * One email row; a tap hands the row's email to the listener.
 */
public class EmailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final Context context;
    /**
     * The same list the adapter shows; positions index into it, so it must stay in step with the
     * adapter's data.
     */
    private final List<String> emailList;
    private final EmailFragmentListener listener;
    private final TextView emailText;

    public EmailViewHolder(View itemView, Context context, List<String> emailList, EmailFragmentListener listener) {
        super(itemView);
        this.context = context;
        this.emailList = emailList;
        this.listener = listener;
        emailText = (TextView) itemView.findViewById(R.id.email_text);
        itemView.setOnClickListener(this);
    }

    public TextView getEmailText() {
        return emailText;
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION is returned while the adapter is applying changes; the check drops such taps
        // instead of indexing -1 into the list.
        int position = getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onEmailSelected(emailList.get(position));
        }
    }
}
