package co.mellaren;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmokeTest {
    @Test public void res() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("Clash", c.getString(R.string.app_name));
        new androidx.appcompat.view.ContextThemeWrapper(c, R.style.AppTheme).getTheme();
    }
}
