package com.drarovan.auspicious.base.action;

import com.drarovan.auspicious.R;

/**
 * Window animation styles for BaseDialog.Builder.setAnimStyle.
 */
public interface AnimAction {

    /**
     * Slides in from the right edge.
     */
    int ANIM_RIGHT = R.style.RightAnimStyle;

    /**
     * iOS-style: scales up with a fade.
     */
    int ANIM_IOS = R.style.IOSAnimStyle;
}
