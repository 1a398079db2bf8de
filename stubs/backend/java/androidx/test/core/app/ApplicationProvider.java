// Stand-in for androidx.test:core's ApplicationProvider (not in the offline repository): the tests'
// application context, taken from Robolectric.
package androidx.test.core.app;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

public final class ApplicationProvider {
    private ApplicationProvider() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Context> T getApplicationContext() {
        return (T) RuntimeEnvironment.getApplication();
    }
}
