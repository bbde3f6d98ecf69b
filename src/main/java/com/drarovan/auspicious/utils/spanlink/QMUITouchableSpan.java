/*
 * Paints its text in one of two colour pairs, chosen by a pressed flag, and passes each click on
 * to the abstract onSpanClick. updateDrawState reads the flag only when the span is drawn, so
 * whatever calls setPressed must also have the text redrawn before the new colours show.
 */
package com.drarovan.auspicious.utils.spanlink;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable text span with its own text and background colours, normal and pressed; a tap
 * reaches onSpanClick through LinkMovementMethod.
 */
public abstract class QMUITouchableSpan extends ClickableSpan implements ITouchableSpan {

    /**
     * Changed only through setPressed. It starts false, so a new span draws with the normal
     * colours.
     */
    private boolean isPressed;
    private final int normalTextColor;
    private final int pressedTextColor;
    private final int normalBgColor;
    private final int pressedBgColor;

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBgColor, int pressedBgColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBgColor = normalBgColor;
        this.pressedBgColor = pressedBgColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public void onClick(@NonNull View widget) {
        onSpanClick(widget);
    }

    @Override
    public void setPressed(boolean isSelected) {
        isPressed = isSelected;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(isPressed ? pressedTextColor : normalTextColor);
        ds.bgColor = isPressed ? pressedBgColor : normalBgColor;
        // Turns off ClickableSpan's default underline, so only the colours mark the span.
        ds.setUnderlineText(false);
    }
}
