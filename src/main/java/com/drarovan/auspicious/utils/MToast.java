/*
 * Builder stores a message and create() makes the MToast. Each show() makes and shows a new short
 * Toast and keeps it, so cancel() can remove the most recent one.
 */
package com.drarovan.auspicious.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast made by a Builder; cancel() removes it from the screen.
 */
public class MToast {

    private final Context context;
    private final String message;
    private Toast toast;

    private MToast(Context context, String message) {
        // Holding the application context keeps a stored MToast from retaining an Activity.
        this.context = context.getApplicationContext();
        this.message = message;
    }

    public void show() {
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void cancel() {
        // Calling cancel before any show does nothing; only the last shown Toast is cancelled.
        if (toast != null) {
            toast.cancel();
        }
    }

    public static class Builder {
        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public MToast create() {
            return new MToast(context, message);
        }
    }
}
