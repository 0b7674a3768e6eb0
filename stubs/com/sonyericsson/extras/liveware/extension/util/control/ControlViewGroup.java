/*
 * Stand-in for the SmartExtension SDK's ControlViewGroup: the views of a parsed layout, by id.
 */
package com.sonyericsson.extras.liveware.extension.util.control;

import android.util.SparseArray;

public class ControlViewGroup {
    private final SparseArray<ControlView> mViews = new SparseArray<ControlView>();

    void addView(final ControlView view) {
        mViews.put(view.getId(), view);
    }

    public ControlView findViewById(final int id) {
        return mViews.get(id);
    }

    public void onClick(final int id) {
        ControlView view = mViews.get(id);
        if (view != null) {
            view.onClick();
        }
    }
}
