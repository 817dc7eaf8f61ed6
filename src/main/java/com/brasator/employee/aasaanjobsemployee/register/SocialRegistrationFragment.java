package com.brasator.employee.aasaanjobsemployee.register;

import android.os.Bundle;

public class SocialRegistrationFragment extends AbstractRegistrationFragment {

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param pageNumber        page of the registration flow
     * @param email             email address
     * @param name              user name
     * @param provider          social login provider
     * @return A new instance of fragment SocialRegistrationFragment.
     */
    public static SocialRegistrationFragment newInstance(int pageNumber, String email,String name,String provider) {
        SocialRegistrationFragment fragment = new SocialRegistrationFragment();
        Bundle args = new Bundle();
        // The page number is stored under "param2", and onCreate reads the same key. Change both
        // together.
        args.putInt("param2", pageNumber);
        args.putString("email", email);
        args.putString("name",name);
        args.putString("provider",provider);
        fragment.setArguments(args);
        return fragment;
    }

    public SocialRegistrationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults.
        if (getArguments() != null) {
            pageNumber = getArguments().getInt("param2");
            // The email is held in mParam2.
            mParam2 = getArguments().getString("email");
            name = getArguments().getString("name");
            provider = getArguments().getString("provider");
        }
    }

    @Override
    protected void processView() {
        super.processView();
    }

}
