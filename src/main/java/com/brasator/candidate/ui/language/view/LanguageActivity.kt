/*
 * Lets the user choose English or Hindi. Each radio tap applies the locale at once through
 * LocaleHelper and stores the language code under language_selected in shared preferences.
 * Continue reports the choice to analytics as an event and as a profile property, sends a
 * Language.changed broadcast and closes the screen. The label sent to analytics is read back from
 * storage, and the device locale is used when nothing was stored.
 */
package com.brasator.candidate.ui.language.view

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioButton

import com.brasator.candidate.R
import com.brasator.candidate.app.CandidateApp
import com.brasator.candidate.app.analytics.Analytics
import com.brasator.candidate.utils.AnalyticsUtil
import com.brasator.candidate.utils.LocaleHelper

class LanguageActivity : AppCompatActivity() {

    /**
     * Holds the last chosen code. getSelectionString and getPreferredSelection also overwrite it
     * when they read storage, so it can change without a click.
     */
    var selection = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)

        bindSubmitAction()

        val rbEnglish = findViewById<RadioButton>(R.id.rb_english)
        val rbHindi = findViewById<RadioButton>(R.id.rb_hindi)

        val language = LocaleHelper.getLanguage()
        // Only an exact "hi" checks Hindi. A null or any other code checks English.
        if (language != null && language == "hi") {
            rbHindi.isChecked = true
        } else {
            rbEnglish.isChecked = true
        }

        // Each button unchecks the other one itself and saves right away, so leaving without
        // Continue still keeps the choice and the applied locale.
        rbEnglish.setOnClickListener {
            LocaleHelper.setLocale(this@LanguageActivity, "en")
            rbHindi.isChecked = false
            selection = "en"
            save(selection)

        }

        rbHindi.setOnClickListener {
            LocaleHelper.setLocale(this@LanguageActivity, "hi")
            rbEnglish.isChecked = false
            selection = "hi"
            save(selection)

        }

        Analytics.pageLoad("Change Language")

        findViewById<ImageButton>(com.brasator.employee.aasaanjobsemployee.R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
    }

    private fun bindSubmitAction() {
        // The event and profile update run before finish(). The broadcast announces the change
        // through an implicit Intent with the Language.changed action.
        findViewById<Button>(R.id.bt_continue).setOnClickListener {
            event()
            updateProfile()
            sendBroadcast(Intent("Language.changed"))
            finish()
        }
    }

    private fun event() {
        val props = HashMap<String, Any>()
        props.put("Language", getSelectionString())
        props.put("Page", "Change Language")

        Analytics.event("Language Change Submit", props)
    }

    private fun updateProfile() {
        val props = HashMap<String, Any>()
        props.put("Language", getSelectionString())
        Analytics.createProfile(props)
    }

    private fun getSelectionString(): String {
        // Maps the stored value rather than the field. For example, a stored "hi" gives "Hindi";
        // with nothing stored, a device language other than en or hi gives "NA".
        selection = getPreferredSelection()
        when (selection) {
            "en" -> return "English"
            "hi" -> return "Hindi"
            else -> return "NA"
        }
    }

    private fun save(selection: String) {
        val appCompo = CandidateApp.component()
        // The key must match the one read in getPreferredSelection, or the analytics label falls
        // back to the device locale.
        appCompo.sharedPrefService.storeValue("language_selected", selection)

    }

    private fun getPreferredSelection(): String {
        val appCompo = CandidateApp.component()
        selection = appCompo.sharedPrefService.retrieveValue("language_selected", "")

        // Nothing stored yet: fall back to the device locale
        if (selection == "") {
            selection = AnalyticsUtil.getLanguageLocale()
        }
        return selection
    }

}
