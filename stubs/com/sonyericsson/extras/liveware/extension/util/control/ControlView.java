/*
 * Stand-in for the SmartExtension SDK's ControlView: one view of the watch layout and its listener.
 */
package com.sonyericsson.extras.liveware.extension.util.control;

public class ControlView {
    public interface OnClickListener {
        void onClick();
    }

    private final int mId;
    private OnClickListener mOnClickListener;

    ControlView(final int id) {
        mId = id;
    }

    int getId() {
        return mId;
    }

    public void setOnClickListener(final OnClickListener listener) {
        mOnClickListener = listener;
    }

    void onClick() {
        if (mOnClickListener != null) {
            mOnClickListener.onClick();
        }
    }
}
