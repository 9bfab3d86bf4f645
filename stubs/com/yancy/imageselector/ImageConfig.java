// Stand-in for the image selector's configuration, made by its Builder. The stand-in picker is a
// plain list of file names: it shows no thumbnails, themed title bar or camera, so the image
// loader, the colours and the camera setting change nothing.
package com.yancy.imageselector;

import java.util.ArrayList;

public class ImageConfig {
    boolean multiSelect;
    int maxSize = 9;
    ArrayList<String> pathList = new ArrayList<String>();
    String filePath = "";

    public static class Builder {
        private final ImageConfig config = new ImageConfig();

        public Builder(Object imageLoader) {
        }

        public Builder steepToolBarColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            return this;
        }

        public Builder titleTextColor(int color) {
            return this;
        }

        public Builder singleSelect() {
            config.multiSelect = false;
            return this;
        }

        public Builder mutiSelect() {
            config.multiSelect = true;
            return this;
        }

        /** The most images that may be picked. */
        public Builder mutiSelectMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        /** The images picked before, ticked when the picker opens. */
        public Builder pathList(ArrayList<String> paths) {
            config.pathList = paths;
            return this;
        }

        /** The folder on external storage that the images are picked from. */
        public Builder filePath(String folder) {
            config.filePath = folder;
            return this;
        }

        public Builder showCamera() {
            return this;
        }

        public ImageConfig build() {
            return config;
        }
    }
}
