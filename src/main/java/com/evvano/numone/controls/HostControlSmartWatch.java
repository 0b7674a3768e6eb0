package com.evvano.numone.controls;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.evvano.iaction.ActionEvent;
import com.evvano.iaction.ActionHandler;
import com.evvano.numone.R;
import com.evvano.numone.SampleExtensionService;
import com.evvano.utile.ImageContantClass;
import com.sonyericsson.extras.liveware.extension.util.control.ControlObjectClickEvent;
import com.sonyericsson.extras.liveware.extension.util.control.ControlView;
import com.sonyericsson.extras.liveware.extension.util.control.ControlViewGroup;

/**
 * ListControl with some advanced features.
 */
class HostControlSmartWatch extends ManagedControlExtension {
	/**
	 * Watch control with six animated buttons. Each press plays a frame animation, sends its
	 * action id to ActionHandler and logs an analytics event.
	 */
	private boolean mIsShowingAnimation = false;
	private ControlViewGroup mLayout = null;
	private Animation mAnimation = null;
	private int currentTheme = 0;

	

	/** Duration for select toggler to cycle between options. */
	private static final int SELECT_TOGGLER_MS = 2000;

	private Context mContext = null;

	private ActionHandler mHandler;

	/**
	 * Create sample conytol for SmartWatch2.
	 * 
	 * @param context
	 *            The context.
	 * @param hostAppPackageName
	 *            Package name of host application.
	 */

	public HostControlSmartWatch(final Context context,
			final String hostAppPackageName,
			final ControlManagerSmartWatch2 mgr, final Intent callIntent) {
		super(context, hostAppPackageName, mgr, callIntent);
		Log.d(SampleExtensionService.LOG_TAG, "ListControl constructor");
		// This runs before mContext, mHandler and mAnimation are assigned. That works because the
		// listeners only read those fields when a click arrives.
		setupClickables(context);
		mContext = context;
		mHandler = new ActionHandler(context);
		mAnimation = new Animation();
		// Theme index kept in CURRENT_THEME, default 1. changeTheme cycles it through 0 to 3.
		currentTheme = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("CURRENT_THEME", 1);
	}

	public static int getSupportedControlWidth(Context context) {
		return context.getResources().getDimensionPixelSize(
				R.dimen.smart_watch_2_control_width);
	}

	public static int getSupportedControlHeight(Context context) {
		return context.getResources().getDimensionPixelSize(
				R.dimen.smart_watch_2_control_height);
	}

	@Override
	public void onDestroy() {
		Log.d(SampleExtensionService.LOG_TAG,
				"SampleControlSmartWatch onDestroy");
		// With mHandler null, a running animation stops rescheduling at its next frame.
		mHandler = null;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onResume() {
		Log.d(SampleExtensionService.LOG_TAG, "Starting animation");
		// The layout is shown first, then initUI pushes the resting image of every button and the
		// action bar for the current theme.
		showLayout(R.layout.main, null);
		initUI();
	}

	@Override
	public void onPause() {
		Log.d(SampleExtensionService.LOG_TAG, "Stopping animation");
	}

	@Override
	public void onObjectClick(final ControlObjectClickEvent event) {
		Log.d(SampleExtensionService.LOG_TAG,
				"onObjectClick() " + event.getClickType());

		// A layout reference of -1 means the click hit no layout object, so it is not forwarded.
		if (event.getLayoutReference() != -1) {
			mLayout.onClick(event.getLayoutReference());
		}
	}

	@Override
	public void onKey(final int action, final int keyCode, final long timeStamp) {
		Log.d(SampleExtensionService.LOG_TAG, "onKey()");

		if (action == 1 && keyCode == 7) {
			Log.d(SampleExtensionService.LOG_TAG,
					"onKey() - back button intercepted.");
		}
	}

	@Override
	public void onMenuItemSelected(final int menuItem) {

	}

	private void setupClickables(final Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.main, null);

		mLayout = parseLayout(layout);
		if (mLayout != null) {
			ControlView messageView = mLayout
					.findViewById(R.id.message_help_image);
			messageView.setOnClickListener(new ControlView.OnClickListener() {

				public void onClick() {
					// All buttons share one Animation, so a press is ignored while any animation
					// is still running.
					if (mAnimation.isStop()) {
						mAnimation.setResourceID(
								ImageContantClass.IAMGE_MAP.get(currentTheme).get(
										"sosAnimation"),
								R.id.message_help_image);
						// post starts the frames at once. MESSAGE_HANDLER is the id
						// SampleExtensionService registers MessageAction under.
						mHandler.post(mAnimation);
						mHandler.sendEmptyMessage(ActionEvent.MESSAGE_HANDLER);
						
						EasyTracker easyTracker = EasyTracker.getInstance(mContext);
						// MapBuilder.createEvent().build() returns a
						// Map of event fields and values
						// that are set and sent with the hit.
						easyTracker.send(MapBuilder
										.createEvent(
												"sos",     // Event category (required)
												"sos_press",  // Event action (required)
												"sos_button",   // Event label
												null)            // Event value
										.build());
					}
				}
			});
			
			ControlView findPhoneView = mLayout
					.findViewById(R.id.find_myphone_image);
			findPhoneView.setOnClickListener(new ControlView.OnClickListener() {

				public void onClick() {
					if (mAnimation.isStop()) {
						mAnimation.setResourceID(
								ImageContantClass.IAMGE_MAP.get(currentTheme).get(
										"findAnimation"),
								R.id.find_myphone_image);
						mHandler.post(mAnimation);
						// FIND_MYPHONE_HANDLER matches FindMyPhoneAction's registration.
						mHandler.sendEmptyMessage(ActionEvent.FIND_MYPHONE_HANDLER);
						
						EasyTracker easyTracker = EasyTracker.getInstance(mContext);
						// MapBuilder.createEvent().build() returns a
						// Map of event fields and values
						// that are set and sent with the hit.
						easyTracker.send(MapBuilder
										.createEvent(
												"find",     // Event category (required)
												"find_press",  // Event action (required)
												"find_button",   // Event label
												null)            // Event value
										.build());
						
					}
				}
			});
			
			ControlView callMeView = mLayout
					.findViewById(R.id.callme_image);
			callMeView.setOnClickListener(new ControlView.OnClickListener() {

				public void onClick() {
					if (mAnimation.isStop()) {
						mAnimation.setResourceID(
								ImageContantClass.IAMGE_MAP.get(currentTheme).get(
										"callmeAnimation"),
								R.id.callme_image);
						mHandler.post(mAnimation);
						// CALLME_HANDLER matches CallMePhoneAction's registration.
						mHandler.sendEmptyMessage(ActionEvent.CALLME_HANDLER);
						
						EasyTracker easyTracker = EasyTracker.getInstance(mContext);
						// MapBuilder.createEvent().build() returns a
						// Map of event fields and values
						// that are set and sent with the hit.
						easyTracker.send(MapBuilder
										.createEvent(
												"call",     // Event category (required)
												"call_press",  // Event action (required)
												"call_button",   // Event label
												null)            // Event value
										.build());
					}
				}
			});
			
			ControlView slienceView = mLayout
					.findViewById(R.id.slience_image);
			slienceView.setOnClickListener(new ControlView.OnClickListener() {

				public void onClick() {
					if (mAnimation.isStop()) {
						mAnimation.setResourceID(
								ImageContantClass.IAMGE_MAP.get(currentTheme).get(
										"muteAnimation"),
								R.id.slience_image);
						mHandler.post(mAnimation);
						// SLIENCES_HANDLER matches SlienceAction's registration.
						mHandler.sendEmptyMessage(ActionEvent.SLIENCES_HANDLER);
						
						EasyTracker easyTracker = EasyTracker.getInstance(mContext);
						// MapBuilder.createEvent().build() returns a
						// Map of event fields and values
						// that are set and sent with the hit.
						easyTracker.send(MapBuilder
										.createEvent(
												"slience",     // Event category (required)
												"slience_press",  // Event action (required)
												"slience_button",   // Event label
												null)            // Event value
										.build());
					}
				}
			});
			
			ControlView lockphoneView = mLayout
					.findViewById(R.id.lockphone_image);
			lockphoneView.setOnClickListener(new ControlView.OnClickListener() {

				public void onClick() {
					if (mAnimation.isStop()) {
						mAnimation.setResourceID(
								ImageContantClass.IAMGE_MAP.get(currentTheme).get(
										"lockAnimation"),
								R.id.lockphone_image);
						mHandler.post(mAnimation);
						// LOCKPHONE_HANDLER matches LockMyPhoneAction's registration.
						mHandler.sendEmptyMessage(ActionEvent.LOCKPHONE_HANDLER);
						
						EasyTracker easyTracker = EasyTracker.getInstance(mContext);
						// MapBuilder.createEvent().build() returns a
						// Map of event fields and values
						// that are set and sent with the hit.
						easyTracker.send(MapBuilder
										.createEvent(
												"lock",     // Event category (required)
												"lock_press",  // Event action (required)
												"lock_button",   // Event label
												null)            // Event value
										.build());
					}
				}
			});
			
			ControlView blutoothView = mLayout
					.findViewById(R.id.notice_image);
			blutoothView.setOnClickListener(new ControlView.OnClickListener() {

				public void onClick() {
					if (mAnimation.isStop()) {
						mAnimation.setResourceID(
								ImageContantClass.IAMGE_MAP.get(currentTheme).get(
										"skinAnimation"),
								R.id.notice_image);
						mHandler.post(mAnimation);
						// BLUETOOTH_AMARM_HANDLER has no registered listener. When this button's animation ends,
						// Animation.run switches the theme.
						mHandler.sendEmptyMessage(ActionEvent.BLUETOOTH_AMARM_HANDLER);
						
						EasyTracker easyTracker = EasyTracker.getInstance(mContext);
						// MapBuilder.createEvent().build() returns a
						// Map of event fields and values
						// that are set and sent with the hit.
						easyTracker.send(MapBuilder
										.createEvent(
												"skin",     // Event category (required)
												"skin_press",  // Event action (required)
												"skin_button",   // Event label
												null)            // Event value
										.build());
					}
				}
			});
		}
	}

	/**
	 * Sends one frame of resourceIDArray to the target image per run, with 50 ms between runs,
	 * until the array is exhausted.
	 */
	private class Animation implements Runnable {
		private int mIndex = 1;
		private boolean mIsStopped = true;
		private int[] resourceIDArray = null;
		private int iamgeViewID = 0;

		Animation() {
			mIndex = 0;
		}

		public void setResourceID(int[] resourceArray, int imageID) {
			resourceIDArray = resourceArray;
			iamgeViewID = imageID;
			mIndex = 0;
			// Clearing mIsStopped here is what makes isStop() false and blocks other presses until
			// the run ends.
			mIsStopped = false;
		}

		/**
		 * Example with 8 frames: runs 1 to 8 send frames 0 to 7 at 0 to 350 ms. Run 9, at 400 ms,
		 * finds mIndex 8, stops and resets to 0. Frame 0 is read but not sent, and nothing is
		 * rescheduled. The array needs at least one entry, since index 0 is read even on the
		 * stopping run.
		 */
		public void run() {
			if (mIndex >= resourceIDArray.length) {
				mIsStopped = true;
				mIndex = 0;
			}

			int resourceId = resourceIDArray[mIndex];
			mIndex++;
			if (!mIsStopped)
				updateAnimation(iamgeViewID, resourceId); // update bitmap

			if (mHandler != null && !mIsStopped)
				mHandler.postDelayed(this, 50); // schedule next
			else {
				// Only the notice button's animation changes the theme, and only after its last
				// frame.
				if (iamgeViewID == R.id.notice_image) {
					changeTheme();
				}
			}

		}

		private void updateAnimation(int iamgeViewID, int resourceId) {
			sendImage(iamgeViewID, resourceId);
		}

		public boolean isStop() {
			return mIsStopped;
		}
	}
	
	private void changeTheme(){
		
		// The theme cycles 1, 2, 3, 0, 1, so IAMGE_MAP and TITLEBAR_MAP need entries for 0 to 3.
		currentTheme =(currentTheme + 1) % 4 ;
		
		// The theme is saved so a new control starts with it, then the screen is redrawn with it.
		PreferenceManager.getDefaultSharedPreferences(mContext).edit().putInt("CURRENT_THEME", currentTheme).commit();
		
		initUI();
	}
	
	private void initUI(){

		// Frame 4 is each button's resting image, so every animation array needs at least five
		// entries. The action bar uses entry 0 of TITLEBAR_MAP.
		sendImage(R.id.message_help_image, ImageContantClass.IAMGE_MAP.get(currentTheme).get(
				"sosAnimation")[4]);
		sendImage(R.id.find_myphone_image, ImageContantClass.IAMGE_MAP.get(currentTheme).get(
				"findAnimation")[4]);
		sendImage(R.id.callme_image, ImageContantClass.IAMGE_MAP.get(currentTheme).get(
				"callmeAnimation")[4]);
		sendImage(R.id.slience_image, ImageContantClass.IAMGE_MAP.get(currentTheme).get(
				"muteAnimation")[4]);
		sendImage(R.id.lockphone_image, ImageContantClass.IAMGE_MAP.get(currentTheme).get(
				"lockAnimation")[4]);
		sendImage(R.id.notice_image, ImageContantClass.IAMGE_MAP.get(currentTheme).get(
				"skinAnimation")[4]);
		sendImage(R.id.actionbar, ImageContantClass.TITLEBAR_MAP.get(currentTheme)[0]);
	}

}
