/*
 * Stand-in for the SmartExtension SDK's ControlExtension, written from this project's calls: the
 * lifecycle callbacks the extension service hands on, and the screen updates sent to the host's
 * package as broadcasts carrying what they were given.
 */
package com.sonyericsson.extras.liveware.extension.util.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public abstract class ControlExtension {
    public static final String ACTION_SHOW_LAYOUT = "extension.CONTROL_SHOW_LAYOUT";
    public static final String ACTION_SEND_IMAGE = "extension.CONTROL_SEND_IMAGE";
    public static final String EXTRA_LAYOUT_ID = "layout_id";
    public static final String EXTRA_LAYOUT_DATA = "layout_data";
    public static final String EXTRA_LAYOUT_REFERENCE = "layout_reference";
    public static final String EXTRA_RESOURCE_ID = "resource_id";

    protected final Context mContext;
    protected final String mHostAppPackageName;

    public ControlExtension(final Context context, final String hostAppPackageName) {
        mContext = context;
        mHostAppPackageName = hostAppPackageName;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onObjectClick(final ControlObjectClickEvent event) {
    }

    public void onKey(final int action, final int keyCode, final long timeStamp) {
    }

    public void onMenuItemSelected(final int menuItem) {
    }

    protected void showLayout(final int layoutId, final Bundle[] layoutData) {
        sendToHostApp(new Intent(ACTION_SHOW_LAYOUT).putExtra(EXTRA_LAYOUT_ID, layoutId)
                .putExtra(EXTRA_LAYOUT_DATA, layoutData));
    }

    protected void sendImage(final int layoutReference, final int resourceId) {
        // The SDK sends the image as a resource URI, not as the raw resource id passed on here.
        sendToHostApp(new Intent(ACTION_SEND_IMAGE).putExtra(EXTRA_LAYOUT_REFERENCE, layoutReference)
                .putExtra(EXTRA_RESOURCE_ID, resourceId));
    }

    protected ControlViewGroup parseLayout(final View layout) {
        ControlViewGroup group = new ControlViewGroup();
        addViews(group, layout);
        return group;
    }

    private void addViews(final ControlViewGroup group, final View view) {
        if (view.getId() != View.NO_ID) {
            group.addView(new ControlView(view.getId()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            for (int i = 0; i < parent.getChildCount(); i++) {
                addViews(group, parent.getChildAt(i));
            }
        }
    }

    private void sendToHostApp(final Intent intent) {
        // The SDK's version also adds the extension's own package name as an extra and sends with
        // the host-app permission; this stub only sets the host package.
        mContext.sendBroadcast(intent.setPackage(mHostAppPackageName));
    }
}
