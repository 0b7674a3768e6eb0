/*
 * Stand-in for the SmartExtension SDK's ControlObjectClickEvent: a click on a layout object.
 */
package com.sonyericsson.extras.liveware.extension.util.control;

public class ControlObjectClickEvent {
    private final int mClickType;
    private final int mLayoutReference;

    public ControlObjectClickEvent(final int clickType, final int layoutReference) {
        mClickType = clickType;
        mLayoutReference = layoutReference;
    }

    public int getClickType() {
        return mClickType;
    }

    public int getLayoutReference() {
        return mLayoutReference;
    }
}
