package com.drarovan.auspicious.base.action;

import com.drarovan.auspicious.R;

/**
 * Window animation styles for BaseDialog.Builder.setAnimStyle, reached as
 * AnimAction.Companion.getANIM_*().
 */
public interface AnimAction {

    Companion Companion = new Companion();

    final class Companion {
        /**
         * Slides in from the right edge.
         */
        public int getANIM_RIGHT() {
            return R.style.RightAnimStyle;
        }

        /**
         * iOS-style: scales up with a fade.
         */
        public int getANIM_IOS() {
            return R.style.IOSAnimStyle;
        }
    }
}
