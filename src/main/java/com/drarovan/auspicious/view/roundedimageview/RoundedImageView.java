/*
 * Adds nothing to the makeramen view: each of the three constructors passes its arguments straight
 * to the matching super constructor.
 */
package com.drarovan.auspicious.view.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片：the makeramen RoundedImageView under the package the layouts and adapters name.
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this form, so super reads the library's corner attributes from the
     * layout.
     */
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
