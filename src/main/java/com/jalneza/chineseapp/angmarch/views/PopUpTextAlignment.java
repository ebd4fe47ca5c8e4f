package com.jalneza.chineseapp.angmarch.views;

import android.view.Gravity;

/** Where the text of the drop-down rows sits. */
public enum PopUpTextAlignment {
    START(Gravity.START),
    END(Gravity.END),
    CENTER(Gravity.CENTER_HORIZONTAL);

    private final int gravity;

    PopUpTextAlignment(int gravity) {
        this.gravity = gravity;
    }

    int getGravity() {
        return gravity;
    }
}
