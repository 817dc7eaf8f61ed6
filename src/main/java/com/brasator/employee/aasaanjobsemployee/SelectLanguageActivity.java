/*
 * Language picker: tapping English, Hindi or Marathi sets the default Locale, the resource
 * configuration and the Accept-Language entry in CustomHeaders, saves the code under KEY_LANG,
 * then closes this screen and opens SplashActivity. A logged-in user with a saved language skips
 * the choice, since onCreate reapplies the stored code and moves on at once.
 */
package com.brasator.employee.aasaanjobsemployee;

import brasator.com.aasaan_http_core.repositories.CustomHeaders;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.brasator.employee.aasaanjobsemployee.core.activities.AbstractActionBarActivity;
import com.brasator.employee.aasaanjobsemployee.core.activities.SplashActivity;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.util.Locale;

public class SelectLanguageActivity extends AbstractActionBarActivity implements View.OnClickListener {

    private SharedPreferences preferences;
    public static final String KEY_LANG = "language_preference";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_language);

        preferences = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        registerClick();

        boolean isLoggedin = SharedPreferenceInfoUtil.isLoggedIn(this);

        // Both checks are needed: a logged-out user sees the picker even with a saved language,
        // and the "en" default is only a fallback because contains has already been checked.
        if (isLoggedin && preferences.contains(KEY_LANG)) {
            String lang = preferences.getString(KEY_LANG, "en");
            changeLanguageTo(lang);
            startMainActivity();
        }

    }

    private void registerClick() {
        int[] ids = {R.id.english_lang, R.id.hindi_lang, R.id.marathi_lang};
        for (int id : ids) {
            this.findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * finish comes first so this screen leaves the back stack and Back from the splash screen does
     * not return to it.
     */
    private void startMainActivity() {
        finish();
        Intent i = new Intent(this, SplashActivity.class);
        startActivity(i);
    }

    /**
     * Only the three ids registered in registerClick reach here through onClick; any other id
     * changes nothing but still opens the splash screen.
     */
    public void onLanguageClicked(View v) {
        switch (v.getId()) {
            case R.id.english_lang: {
                changeLanguageTo("en");
                break;
            }
            case R.id.hindi_lang: {
                changeLanguageTo("hi");
                break;
            }
            case R.id.marathi_lang: {
                changeLanguageTo("mr");
                break;
            }
        }
        startMainActivity();

    }

    private void changeLanguageTo(String language) {
        String languageToLoad = language;
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;

        CustomHeaders.getHeaders().put("Accept-Language", languageToLoad);
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());


        // commit writes synchronously, so the choice is stored before the splash screen starts.
        preferences.edit()
                .putString(KEY_LANG,
                        languageToLoad).commit();
    }

    @Override
    public void onException(Exception exception) {

    }

    @Override
    public void onClick(View v) {
        onLanguageClicked(v);
    }
}
