/*
 * Callback for a tap on a text view that also receives a position index.
 */
package com.drarovan.auspicious.utils.spanlink;

import android.view.View;

public interface ITouchableSpanClick {

    void onClick(View textview,int position);
}
