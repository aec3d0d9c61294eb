/*
 * Builds a preference screen from the settings XML and listens to the chat-head toggle; switching
 * the toggle off stops the chat-head service.
 */
package com.testing.unittesting;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.jalrorex.utils.ChatHeadService;

import stickochat.chat.stickers.R;

public class Settings extends PreferenceActivity implements Preference.OnPreferenceChangeListener {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        findPreference("toggle_chat_head").setOnPreferenceChangeListener(this);

        getActionBar().setHomeButtonEnabled(false);
		getActionBar().setDisplayShowHomeEnabled(false);

	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		 Boolean toggleChatHead = (Boolean)newValue;
		 System.out.println("fore   ======CHANGE =====" + toggleChatHead);
		 // Only turning the toggle off has an effect here; turning it on starts nothing.
		 if(!toggleChatHead) {
			 stopService(new Intent(this, ChatHeadService.class));
		 }
		// Returning true accepts the change, so the preference keeps the new value.
		return true;
	}

}
