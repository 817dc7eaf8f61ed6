package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.base.view.fragment.PageFragment;

/**
 * A page of the registration pager; it talks to the pager through listener.
 */
public abstract class AbstractAuthenticationFragment extends PageFragment {

    protected AuthViewPagerInteractionListener listener;

    public void setListener(AuthViewPagerInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the spinner with the string array id, as the registration form does.
     */
    protected void setAdapterForSpinner(int id, Spinner spinner) {
        String[] data = getActivity().getResources().getStringArray(id);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(R.layout.row_spinner_item);
        spinner.setAdapter(adapter);
    }
}
