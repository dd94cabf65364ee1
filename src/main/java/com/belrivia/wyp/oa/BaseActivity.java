package com.belrivia.wyp.oa;

import android.support.v7.app.AppCompatActivity;

/**
 * 基础Activity类
 */
public class BaseActivity extends AppCompatActivity {
}
