/*
 * Shows one row per string in the email list, inflating each row from the email_text_view layout.
 * Every row holder gets the same context, list and listener, and the adapter reads the caller's
 * list directly, so its current contents decide what appears.
 */
package com.brasator.employee.aasaanjobsemployee.socialAuht;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.employee.aasaanjobsemployee.R;

import java.util.List;

public class EmailAdapter extends RecyclerView.Adapter<EmailViewHolder> {
    private final Context context;
    private final List<String> emailList;
    private final EmailFragmentListener listener;

    public EmailAdapter(Context context, List<String> emailList, EmailFragmentListener listener) {
        this.context = context;
        this.emailList = emailList;
        this.listener = listener;
    }

    @Override
    public EmailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the layout's params resolve, but attachToRoot is false because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.email_text_view, parent, false);
        return new EmailViewHolder(view, context, emailList, listener);
    }

    @Override
    public void onBindViewHolder(EmailViewHolder holder, int position) {
        try {
            // If the lookup or setText throws, the trace is printed and a recycled row keeps its
            // earlier text.
            holder.getEmailText().setText(emailList.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return emailList.size();
    }
}
