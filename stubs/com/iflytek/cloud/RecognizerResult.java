// Stand-in for iFlytek's recognition result: the result JSON, as the recogniser writes it.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String json;

    RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
