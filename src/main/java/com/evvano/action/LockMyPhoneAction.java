/*
 * Locks the device through LockControl with the password saved under lock_password. If LockControl
 * reports it cannot lock, a long toast shows the lock_phone_message_requested text instead.
 */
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
		// A new LockControl is built on every call, so nothing is cached between requests.
		LockControl mLockControl = new LockControl(mContext);
		// Empty when no lock_password has been saved; the phone then keeps its own password.
		String passWord = PreferenceManager.getDefaultSharedPreferences(mContext).getString("lock_password", "");
		if (mLockControl.isLockable()) {
			mLockControl.lock(passWord);
		} else {
			Toast.makeText(mContext, mContext.getText(R.string.lock_phone_message_requested), Toast.LENGTH_LONG).show();
		}
	}
}
