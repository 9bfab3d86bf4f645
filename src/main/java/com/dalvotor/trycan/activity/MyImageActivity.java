/*
 * Lets the user pick images with the ImageSelector library and shows the chosen paths in a grid.
 * onCreate binds the button to ImageSelectClickListener and hands imagePaths to ImageListAdapter.
 * onActivityResult replaces the list's contents with the picker's result and refreshes the grid.
 */
package com.dalvotor.trycan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;

import com.dalvotor.trycan.R;
import com.dalvotor.trycan.translation.ImageListAdapter;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

public class MyImageActivity extends Activity {

    private ImageListAdapter imageAdapter;

    /**
     * This is the list instance handed to the adapter in onCreate; it is only cleared and
     * refilled, never reassigned.
     */
    ArrayList<String> imagePaths = new ArrayList<String>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // "select_result" is the extra key that the image picker returns.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Expects the picker to include this extra; if it is absent, the loop below throws
                // NullPointerException.
                List<String> imagePathList = data.getStringArrayListExtra("select_result");
                for (String path : imagePathList) {
                    Log.i("ImagePathList", path);
                }
                // A new pick replaces the earlier selection rather than adding to it.
                imagePaths.clear();
                imagePaths.addAll(imagePathList);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_image);
        Button addImageButton = (Button) super.findViewById(R.id.addImageButton);
        GridView imageGridView = (GridView) super.findViewById(R.id.imageGridView);
        addImageButton.setOnClickListener(new ImageSelectClickListener(this));
        imageAdapter = new ImageListAdapter(this, imagePaths);
        imageGridView.setAdapter(imageAdapter);
    }
}
