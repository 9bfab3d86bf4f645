package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class PipelineTest {
    @Test
    public void resourcesComeFromAapt() {
        assertEquals("译者", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
