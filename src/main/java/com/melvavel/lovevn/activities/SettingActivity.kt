/*
 * Hosts SettingsFragment in the content view, with an up arrow that simply finishes the activity.
 * The fragment inflates the preference screen and hands clicks on sign-out to a
 * CallbackDispatcher.
 */
package com.melvavel.lovevn.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.state.CallbackDispatcher
import com.melvavel.lovevn.R

/**
 * Settings, opened from the home menu. Its sign-out preference signs the user out and returns to
 * the sign-in screen.
 */
class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingsFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.settings_preferences, rootKey)
            // The safe call leaves the screen without a handler when the resource has no
            // "sign_out" key.
            findPreference<Preference>("sign_out")?.onPreferenceClickListener = CallbackDispatcher(this, 0)
        }
    }
}
