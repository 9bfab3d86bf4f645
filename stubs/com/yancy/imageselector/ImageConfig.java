// Stand-in for the image selector's configuration (obfuscated name), made by b_2.
package com.yancy.imageselector;

import java.util.ArrayList;

public class a_2 {
    boolean multiSelect;
    int maxSize = 9;
    ArrayList<String> pathList = new ArrayList<String>();
    String filePath = "";
}
