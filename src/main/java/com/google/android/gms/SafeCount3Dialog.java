/*
 * The notice AdManager shows when a rewarded ad fails or the user is blacklisted: the message it
 * is given, if any, and one OK button that dismisses it.
 */
package com.google.android.gms;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SafeCount3Dialog extends AlertDialog {

    public SafeCount3Dialog(Context context) {
        this(context, null);
    }

    public SafeCount3Dialog(Context context, String msg) {
        this(context, msg, true);
    }

    public SafeCount3Dialog(Context context, String msg, boolean cancelable) {
        super(context);
        setMessage(msg);
        setCancelable(cancelable);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (DialogInterface.OnClickListener) null);
    }
}
