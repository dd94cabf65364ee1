/*
 * Extends the support FileProvider without adding or overriding anything.
 */
package com.leon.lfilepickerlibrary.utils;

import android.support.v4.content.FileProvider;

public class FilePickerProvider extends FileProvider {
}
