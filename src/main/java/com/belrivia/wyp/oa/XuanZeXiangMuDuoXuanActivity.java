/*
 * Declares an empty activity that adds nothing to AppCompatActivity.
 */
package com.belrivia.wyp.oa;

import android.support.v7.app.AppCompatActivity;

public class XuanZeXiangMuDuoXuanActivity extends AppCompatActivity {
}
