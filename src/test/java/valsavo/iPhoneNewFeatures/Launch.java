/*
 * Resolves the app's launch intent through the package manager and builds that activity through
 * Robolectric's full lifecycle. It then prints the visible view tree depth first, one indented
 * line per view. Any TextView's text is quoted. Nothing is asserted, so the printed output is the
 * only result.
 */
package valsavo.iPhoneNewFeatures;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android's launcher does: the manifest's MAIN/LAUNCHER
 * activity. Prints which activity shows and what is on its screen. Run: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null result would make the next line throw, which shows that no activity is declared
        // for launch.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent gives the activity the same intent it would get from a real
        // launch.
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();
        System.out.println("Showing: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree, even if some of
        // its children are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextView and its subclasses, such as Button, get their text appended.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces. For example, a TextView inside a layout that sits
                // directly in the decor view prints four spaces deep.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
