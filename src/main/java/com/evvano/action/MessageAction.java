/*
 * Sends an SOS text message to the number saved in preferences. If the GPS provider is off, it
 * shows a toast and opens the location settings screen, and no message is sent. If it is on, the
 * last known location from the best matching provider goes to getAddress. That method resolves an
 * address with GeoCoderHelper2 on a new thread. It then posts back through mHandler, where the
 * message is built and sent.
 */
package com.evvano.action;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.widget.Toast;

import com.evvano.iaction.ActionListener;
import com.evvano.utile.GeoCoderHelper2;

public class MessageAction implements ActionListener {
	private Context mContext;
	private GeoCoderHelper2 mGeoCoderHelper = new GeoCoderHelper2();
	private Handler mHandler;

	public MessageAction(Context context) {
		super();
		this.mContext = context;
		// Bound to the constructing thread's looper: the toasts and SMS posted from getAddress run
		// on that thread, not on the worker thread.
		this.mHandler = new Handler();
	}

	@Override
	public void handle(String msg) {
		this.openGPSSettings();
	}

	private void openGPSSettings() {
		LocationManager alm = (LocationManager) this.mContext.getSystemService(Context.LOCATION_SERVICE);
		if (alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			Toast.makeText(this.mContext, "GPS模块正常", Toast.LENGTH_SHORT).show();
			Criteria criteria = new Criteria();
		    criteria.setAccuracy(Criteria.ACCURACY_FINE);
		    criteria.setAltitudeRequired(false);
		    criteria.setBearingRequired(false);
		    criteria.setCostAllowed(true);
		    criteria.setPowerRequirement(Criteria.POWER_LOW);
		    //从可用的位置提供器中，匹配以上标准的最佳提供器
		    String provider = alm.getBestProvider(criteria, true);
		    // This reads only the cached fix and does not ask for a new one, so it is null when
		    // the provider has none.
		    Location location = alm.getLastKnownLocation(provider);
		    if(location != null){
		    	 final Double geoLat = location.getLatitude();//纬度
		         final Double geoLon = location.getLongitude(); //经度
		         getAddress(geoLat, geoLon);
		    }else{
		    	Toast.makeText(this.mContext, "请开启GPS！", Toast.LENGTH_SHORT).show();
				// With no cached fix, an SOS is still sent for coordinates 0.0, 0.0, giving "SOS
				// Location Lat=0.0, Lon=0.0" unless the helper returns an address.
				getAddress(0.0,0.0);
		    }
		} else {

			Toast.makeText(this.mContext, "请开启GPS！", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			// Starting an activity from a context that is not an activity requires
			// FLAG_ACTIVITY_NEW_TASK.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.mContext.startActivity(intent);
		}
	}
	
	public void getAddress(final double mlat, final double mLon) {
		new Thread() {
			public void run() {
				// The network or geocoder lookup runs here, off the thread that called handle.
				final String address = mGeoCoderHelper.getAddress(mlat, mLon);
				mGeoCoderHelper.getUrl();
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(
								mContext,
								address
										+ ", Lon=" + mLon + ", Lat="
										+ mlat, Toast.LENGTH_SHORT).show();
						// A non-empty address gives "SOS " plus the address. A null or empty one
						// falls back to coordinates, e.g. lat 31.2, lon 121.5 gives "SOS Location
						// Lat=31.2, Lon=121.5".
						if(address != null && address.length() > 0) {
							MessageAction.this.sendMessage("SOS " + address);
						} else {
							MessageAction.this.sendMessage("SOS Location Lat=" + mlat + ", Lon=" + mLon);
						}
					}
				});
			}
		}.start();

	}
	private void sendMessage(String Message) {
		// Uses the built-in default number when no sos_number has been saved.
		String str = PreferenceManager.getDefaultSharedPreferences(mContext).getString("sos_number", "10086");
		Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
		// The sent-status callback is a broadcast of an empty Intent, and no delivery report is
		// asked for, because the last argument of sendTextMessage is null.
		PendingIntent paIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(), 0);
		SmsManager smsManager = SmsManager.getDefault();
		smsManager.sendTextMessage(str, null, Message, paIntent, null);
	}

}
