/*
 * Shows the settings screen for the SOS number, lock password and call-me minutes, with a read-me
 * dialog, inside an ad offers SDK. onCreate starts the SDK, loads the preference XML, and then
 * fills each of the three edit boxes from the default shared preferences, using its stored value
 * or a fallback. Each box's change listener writes the new value into the box and opens the offers
 * wall. onResume adds an offers banner to the window the first time only. onDestroy tells the SDK
 * the app is exiting.
 */
package com.evvano.numone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import net.youmi.android.AdManager;
import net.youmi.android.offers.OffersAdSize;
import net.youmi.android.offers.OffersBanner;
import net.youmi.android.offers.OffersManager;

public class SamplePreferenceActivity extends PreferenceActivity {
    /** Dialog id - read me dialog. @see createReadMeDialog */
    private static final int DIALOG_READ_ME = 1;
    /**
     * Stays null until the first onResume adds the banner, so a non-null value marks the banner as
     * already added.
     */
    private OffersBanner mBanner;
    /**
     * Default shared preferences, used in onCreate to seed the three edit boxes; the change
     * listeners do not write through this field.
     */
    SharedPreferences prefs ;

    /**
     * addPreferencesFromResource and showDialog are deprecated platform calls, so the warning is
     * muted.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        // This must run before the findPreference calls below; otherwise they find nothing and the
        // listener and setter calls on their results throw.
        addPreferencesFromResource(R.xml.preference);
        
        // 初始化应用程序
        AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
        // 初始化积分墙模块
        OffersManager.getInstance(this).onAppLaunch();
        prefs =  PreferenceManager.getDefaultSharedPreferences(SamplePreferenceActivity.this);

        // The read-me row is looked up by a key from string resources, not a literal.
        Preference preference = findPreference(getText(R.string.preference_key_read_me));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                // showDialog reaches onCreateDialog with DIALOG_READ_ME the first time and reuses
                // that dialog after that; returning true marks the click as handled.
                showDialog(DIALOG_READ_ME);
                return true;
            }
        });           
        
        // Summary, default and text all take the stored number, or 10086 when none is stored, so
        // the row shows the current value before any edit.
        final EditTextPreference editTextPreference  = (EditTextPreference)findPreference("sos_number");
        editTextPreference.setSummary(prefs.getString("sos_number", "10086"));
        editTextPreference.setDefaultValue(prefs.getString("sos_number", "10086"));
        editTextPreference.setText(prefs.getString("sos_number", "10086"));
        // Runs on each confirmed edit, before anything is saved.
        editTextPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				editTextPreference.setSummary(newValue.toString());
				editTextPreference.setDefaultValue(newValue);
				editTextPreference.setText(newValue.toString());
				// Every confirmed edit also opens the offers wall.
				OffersManager.getInstance(SamplePreferenceActivity.this).showOffersWall();
				// Returning false stops the framework from applying the change itself. setText
				// above has already stored the new value, so the value is still saved.
				return false;
			}
		});
        
        // Same seeding and listener pattern as the SOS number, for the lock password.
        final EditTextPreference editTextPreferencePasswork  = (EditTextPreference)findPreference("lock_password");
        // "" is the fallback when no lock password is stored yet.
        editTextPreferencePasswork.setSummary(prefs.getString("lock_password", ""));
        editTextPreferencePasswork.setDefaultValue(prefs.getString("lock_password", ""));
        editTextPreferencePasswork.setText(prefs.getString("lock_password", ""));
        editTextPreferencePasswork.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				editTextPreferencePasswork.setSummary(newValue.toString());
				editTextPreferencePasswork.setDefaultValue(newValue);
				editTextPreferencePasswork.setText(newValue.toString());
				OffersManager.getInstance(SamplePreferenceActivity.this).showOffersWall();
				// As with the SOS number, setText stores the value and false only skips the
				// framework's own save.
				return false;
			}
		});  
        
        
        // The minutes value is kept as text with a fallback of 1; this screen does not parse or
        // range-check it.
        final EditTextPreference editTextPreferenceCallMeMinites  = (EditTextPreference)findPreference("call_me_minites");
        editTextPreferenceCallMeMinites.setSummary(prefs.getString("call_me_minites", "1"));
        editTextPreferenceCallMeMinites.setDefaultValue(prefs.getString("call_me_minites", "1"));
        editTextPreferenceCallMeMinites.setText(prefs.getString("call_me_minites", "1"));
        editTextPreferenceCallMeMinites.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				editTextPreferenceCallMeMinites.setSummary(newValue.toString());
				editTextPreferenceCallMeMinites.setDefaultValue(newValue);
				editTextPreferenceCallMeMinites.setText(newValue.toString());
				OffersManager.getInstance(SamplePreferenceActivity.this).showOffersWall();
				// Same as the other boxes: the value is saved by setText, not by the return value.
				return false;
			}
		});        
       
        
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Any id other than DIALOG_READ_ME logs a warning and returns null, so no dialog is shown.
        Dialog dialog=null;
        switch (id) {
        case DIALOG_READ_ME:
            dialog = createReadMeDialog();
            break;
        default:
            Log.w(SampleExtensionService.LOG_TAG, "Not a valid dialog id: " + id);
            break;
        }
        return dialog;
    }
    
    
    @Override
    protected void onResume() {
    	super.onResume();
    	
    	// The banner stays in the window, so it is added on the first resume only.
    	if (mBanner != null) {
    		return;
    	}
    	
        // 从右下角显示广告条
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With full width and bottom-right gravity, the banner sits along the bottom edge on top
        // of the preference list.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // 实例化广告条
        mBanner = new OffersBanner(this, OffersAdSize.SIZE_MATCH_SCREENx60);
        // 添加到窗口，进行预加载
        addContentView(mBanner, layoutParams);
        Log.e("test", "test");
    	
        
    }

    /**
     * Creates and returns a read me dialog.
     * @return a new dialog
     */
    private Dialog createReadMeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.preference_option_read_me_txt)
               .setTitle(R.string.preference_option_read_me)
               .setIcon(android.R.drawable.ic_dialog_info)
               .setPositiveButton(android.R.string.ok,
                       new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog, int id) {
                               // The dialog closes first, and then the offers wall opens.
                               dialog.cancel();                            
                               OffersManager.getInstance(SamplePreferenceActivity.this).showOffersWall();                              
                           }
                       });
        return builder.create();
    }
    
    
    @Override
    protected void onDestroy() {
    	// 应用退出时，调用此方法，通知SDK做一些清理工作
    	OffersManager.getInstance(this).onAppExit();

    	// The SDK is notified of the exit before the activity is torn down.
    	super.onDestroy();
    }
}
