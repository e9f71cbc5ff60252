// The start (README): runs the HR API stand-in on 127.0.0.1 and launches the app under Robolectric,
// its host here, from the launcher activity that the manifest declares; then prints what the
// first screen shows. Run on its own with -Dtest=StartApp; it is not one of the tests.
package hrapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HrApiServer server = HrApiServer.start(0);
        System.setProperty("bhr.api.url", server.baseUrl());
        System.out.println("HR API stand-in at " + server.baseUrl());

        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher shows its splash, then hands on to the screen it opens.
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
            if (intent == null) {
                System.out.println("Screen: " + activity.getClass().getSimpleName());
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                System.out.println("Title: " + (bar != null ? bar.getTitle() : activity.getTitle()));
                print(activity.getWindow().getDecorView());
            }
        }
        server.stop();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            System.out.println("  [" + ((TextInputLayout) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
