// Stand-in for the image selector's picker screen: lists the image files of the configured folder
// on external storage, with the images picked before already ticked, lets the user tick up to the
// maximum, and answers with the ticked paths in "select_result".
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ImageSelectorActivity extends Activity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    static ImageConfig config;

    private final ArrayList<String> paths = new ArrayList<String>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the image files directly in this folder are listed, picked by file extension,
        // unlike the library's picker, which gathers the device's images from the media store.
        File[] files = new File(Environment.getExternalStorageDirectory(), config.filePath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp|webp)")) {
                    paths.add(file.getPath());
                }
            }
        }
        Collections.sort(paths);
        list = new ListView(this);
        list.setChoiceMode(config.multiSelect ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<String>(this, config.multiSelect
                ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, paths));
        for (String picked : config.pathList) {
            if (paths.contains(picked)) {
                list.setItemChecked(paths.indexOf(picked), true);
            }
        }
        list.setOnItemClickListener(this);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(done, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (list.getCheckedItemCount() > config.maxSize) {
            list.setItemChecked(position, false);
        }
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> picked = new ArrayList<String>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < paths.size(); i++) {
            if (checked.get(i)) {
                picked.add(paths.get(i));
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        finish();
    }
}
