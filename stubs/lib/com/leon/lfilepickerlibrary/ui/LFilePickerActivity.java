/*
 * Part of the stand-in for LFilePicker (com.leon:lfilepickerlibrary, not served by any registry):
 * the file choosing screen. It lists the folders and files of the device's external storage,
 * folders first, and opens a folder on a tap ("../" goes back up, as does the back key). In
 * single mode a tap on a file returns it; in multi mode files are ticked and the button returns
 * them. The result is RESULT_OK with the ArrayList<String> extra "paths".
 */
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike the library's own screen, this stub has no title bar, file type filter or limit on how
 * many files may be ticked, and a chosen folder can never be returned; its screen is built in code
 * from plain Android list rows.
 */
public class LFilePickerActivity extends Activity {
    public static final String EXTRA_MUTILY_MODE = "mutilyMode";
    public static final String RESULT_PATHS = "paths";

    private File root;
    private File current;
    private boolean mutilyMode;
    private final List<File> entries = new ArrayList<>();
    private TextView pathView;
    private ListView listView;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mutilyMode = getIntent().getBooleanExtra(EXTRA_MUTILY_MODE, true);
        root = Environment.getExternalStorageDirectory();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        layout.addView(pathView);
        listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, mutilyMode ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setChoiceMode(mutilyMode ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = entries.get(position);
                if (file == null) {
                    open(current.getParentFile());
                } else if (file.isDirectory()) {
                    open(file);
                } else if (!mutilyMode) {
                    finishWith(Arrays.asList(file.getAbsolutePath()));
                }
            }
        });
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (mutilyMode) {
            Button choose = new Button(this);
            choose.setText("选中");
            choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> paths = new ArrayList<>();
                    for (int i = 0; i < entries.size(); i++) {
                        File file = entries.get(i);
                        if (listView.isItemChecked(i) && file != null && file.isFile()) {
                            paths.add(file.getAbsolutePath());
                        }
                    }
                    finishWith(paths);
                }
            });
            layout.addView(choose);
        }
        setContentView(layout);
        open(root);
    }

    /** Lists dir: "../" first unless at the start folder, then folders, then files, by name. */
    private void open(File dir) {
        current = dir;
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        if (!dir.equals(root)) {
            entries.add(null);
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) {
                        return a.isDirectory() ? -1 : 1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File file : files) {
                if (!file.isHidden()) {
                    entries.add(file);
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (File file : entries) {
            names.add(file == null ? "../" : file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        listView.clearChoices();
        adapter.clear();
        adapter.addAll(names);
    }

    private void finishWith(List<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(RESULT_PATHS, new ArrayList<>(paths));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (current != null && !current.equals(root)) {
            open(current.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}
