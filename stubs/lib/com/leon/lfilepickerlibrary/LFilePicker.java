/*
 * Stand-in for LFilePicker's com.leon.lfilepickerlibrary.LFilePicker (com.leon:lfilepickerlibrary,
 * not served by any registry). A builder that starts the file choosing screen
 * (ui.LFilePickerActivity) for a result; the chosen paths come back in the ArrayList<String>
 * extra "paths" with RESULT_OK.
 */
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

public class LFilePicker {
    private Activity activity;
    private int requestCode;
    private boolean mutilyMode = true;

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Picks the library's icon set; the stand-in's list has one look, so the style is not used. */
    public LFilePicker withIconStyle(int iconStyle) {
        return this;
    }

    /** true: several files are ticked and confirmed; false: a tap on a file returns it. */
    public LFilePicker withMutilyMode(boolean mutilyMode) {
        this.mutilyMode = mutilyMode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, LFilePickerActivity.class);
        intent.putExtra(LFilePickerActivity.EXTRA_MUTILY_MODE, mutilyMode);
        activity.startActivityForResult(intent, requestCode);
    }
}
