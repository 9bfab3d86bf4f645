/*
 * Shows one image: the "address" string from the launching intent's extras is passed with the
 * PhotoView to ApiRequests.loadImage.
 */
package com.dalvotor.trycan.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.photoview.PhotoView;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.api.ApiRequests;

/**
 * 显示大图界面
 */
public class ShowBigImageActivity extends Activity {
  private PhotoView photoView;
  private ProgressBar progressBar;

  @SuppressLint("NewApi")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.page_showbigimage);
    super.onCreate(savedInstanceState);

    photoView = (PhotoView) this.findViewById(R.id.photoView);
    progressBar = (ProgressBar) findViewById(R.id.progress_bar);

    // The intent must carry extras, because getExtras() returns null otherwise and this line
    // throws.
    ApiRequests.loadImage(getIntent().getExtras().getString("address"),
        photoView);
  }
}
