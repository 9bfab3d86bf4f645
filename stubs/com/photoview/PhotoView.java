// Stand-in for PhotoView, the zoomable image view: here a plain ImageView, without pinch zoom.
package com.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
