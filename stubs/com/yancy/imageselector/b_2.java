// Stand-in for the image selector's configuration builder (obfuscated name). The stand-in picker
// is a plain list of file names: it shows no thumbnails, themed title bar or camera, so the
// image loader, the colours and the camera setting change nothing.
package com.yancy.imageselector;

import java.util.ArrayList;

public class b_2 {
    private final a_2 config = new a_2();

    public b_2(Object imageLoader) {
    }

    /** Status bar colour. */
    public b_2 d(int color) {
        return this;
    }

    /** Title bar colour. */
    public b_2 a(int color) {
        return this;
    }

    /** Submit button text colour. */
    public b_2 c(int color) {
        return this;
    }

    /** Title text colour. */
    public b_2 b(int color) {
        return this;
    }

    /** Pick one image. */
    public b_2 b() {
        config.multiSelect = false;
        return this;
    }

    /** Pick several images. */
    public b_2 a() {
        config.multiSelect = true;
        return this;
    }

    /** The most images that may be picked. */
    public b_2 e(int maxSize) {
        config.maxSize = maxSize;
        return this;
    }

    /** The images picked before, ticked when the picker opens. */
    public b_2 a(ArrayList<String> paths) {
        config.pathList = paths;
        return this;
    }

    /** The folder on external storage that the images are picked from. */
    public b_2 a(String folder) {
        config.filePath = folder;
        return this;
    }

    /** Offer the camera. */
    public b_2 c() {
        return this;
    }

    public a_2 d() {
        return config;
    }
}
