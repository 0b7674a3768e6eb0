package com.evvano.action;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.evvano.iaction.ActionListener;
import com.evvano.numone.R;
import com.evvano.utile.LockControl;

public class LockMyPhoneAction implements ActionListener {
	private Context mContext;
	
	
	public LockMyPhoneAction(Context context) {
		super();
		this.mContext = context.getApplicationContext();
	}


	@Override
	public void handle(String msg) {
		LockControl mLockControl = new LockControl(mContext);
		// Falls back to a built-in default when no lock_password has been saved.
		String passWord = PreferenceManager.getDefaultSharedPreferences(mContext).getString("lock_password", "1234567890");
		Toast.makeText(mContext, passWord, Toast.LENGTH_LONG).show();
		// Locking happens only when LockControl reports it can lock; otherwise the user just sees
		// the request message.
		if (mLockControl.isLockable()) {
			mLockControl.lock(passWord);
		} else {
			Toast.makeText(mContext, mContext.getText(R.string.lock_phone_message_requested), Toast.LENGTH_LONG).show();
		}
	}
}
