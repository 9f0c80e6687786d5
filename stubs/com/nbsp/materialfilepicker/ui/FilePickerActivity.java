// Stand-in for materialfilepicker's FilePickerActivity: lists the folder given in "arg_start_path" through the
// "arg_filter" filter, opens folders on tap, and returns a tapped file's path in "result_file_path".
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FilePickerActivity extends Activity {
    private FileFilter filter;
    private File root;
    private File current;
    private final List<File> files = new ArrayList<>();
    private TextView pathView;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        filter = (FileFilter) intent.getSerializableExtra("arg_filter");
        root = (File) intent.getSerializableExtra("arg_start_path");
        if (root == null) {
            root = Environment.getExternalStorageDirectory();
        }

        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // The screen is built here in code as a path label, an optional close button and a plain
        // ListView with an empty-folder label, unlike the library's activity, which inflates its
        // own layout with a toolbar.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(this);
        header.setPadding(pad, pad, pad, pad);
        pathView = new TextView(this);
        header.addView(pathView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (intent.getBooleanExtra("arg_closeable", true)) {
            Button close = new Button(this);
            close.setText("关闭");
            close.setOnClickListener(v -> {
                setResult(RESULT_CANCELED);
                finish();
            });
            header.addView(close);
        }
        layout.addView(header);
        ListView listView = new ListView(this);
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView empty = new TextView(this);
        empty.setText("此文件夹为空");
        empty.setPadding(pad, pad, pad, pad);
        layout.addView(empty);
        listView.setEmptyView(empty);
        setContentView(layout);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = files.get(position);
            if (file.isDirectory()) {
                open(file);
            } else {
                Intent data = new Intent();
                data.putExtra("result_file_path", file.getPath());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        open(root);
    }

    // shows the folder's entries that pass the filter, folders first, each group by name
    private void open(File dir) {
        current = dir;
        pathView.setText(dir.getPath());
        File[] listed = filter == null ? dir.listFiles() : dir.listFiles(filter);
        files.clear();
        if (listed != null) {
            files.addAll(Arrays.asList(listed));
        }
        Collections.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        adapter.clear();
        for (File file : files) {
            adapter.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
    }

    @Override
    public void onBackPressed() {
        File parent = current.getParentFile();
        if (!current.equals(root) && parent != null) {
            open(parent);
        } else {
            super.onBackPressed();
        }
    }
}
