// Stand-in for iFlytek's parameter names. The stand-in recogniser takes them, but what it hears
// does not depend on them.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String LANGUAGE = "language";
    public static final String RESULT_TYPE = "result_type";
}
