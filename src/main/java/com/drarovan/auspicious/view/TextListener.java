/*
 * Gives the two earlier TextWatcher callbacks empty bodies and redeclares afterTextChanged
 * abstract, so a subclass has to implement exactly that one.
 */
package com.drarovan.auspicious.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher where only afterTextChanged needs writing.
 */
public abstract class TextListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
