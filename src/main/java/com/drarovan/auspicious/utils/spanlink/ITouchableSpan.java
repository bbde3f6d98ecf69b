/*
 * Contract for a span that handles taps in a text view and tracks a pressed state.
 */
package com.drarovan.auspicious.utils.spanlink;

import android.view.View;

public interface ITouchableSpan {

    void onClick(View textview);

    void setPressed(boolean isSelected);
}
