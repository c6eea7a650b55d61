/*
 * Tests menu9's text-size choice among buttons buta, butb and butc. The chosen button gets the
 * select background and the other two get unselect. The choice is saved to newd.txt. Page
 * activities opened later show textView9 at 1, 2 or 5 times the first size. Each open() builds a
 * new A_Activity, so restored state can come only from the file.
 */
package valsavo.iPhoneNewFeatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class menu9Test {

    private final File choice = new File(RuntimeEnvironment.getApplication().getFilesDir(), "newd.txt");

    /** Opens the main screen and chooses menu9 from its options menu. */
    private static menu9 open() {
        A_Activity a = Robolectric.buildActivity(A_Activity.class).setup().get();
        shadowOf(a).clickMenuItem(R.id.item_menu9);
        shadowOf(Looper.getMainLooper()).idle();
        return (menu9) a.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    /** Asserts that exactly the given button of the three carries the select background. */
    private static void assertSelected(menu9 m, Button chosen) {
        // Drawables are compared through their ConstantState, because getDrawable returns a new
        // object on each call. The test relies on one resource giving one shared state.
        Object select = m.getResources().getDrawable(R.drawable.select).getConstantState();
        Object unselect = m.getResources().getDrawable(R.drawable.unselect).getConstantState();
        for (Button b : new Button[] {m.buta, m.butb, m.butc}) {
            // All three buttons are checked, so a button still highlighted from an earlier choice
            // also fails.
            assertSame(b == chosen ? select : unselect, b.getBackground().getConstantState());
        }
    }

    private static float pageTextSize(Class<? extends Activity> page) {
        // A new activity each time, so the size reflects the choice saved when the page starts.
        Activity a = Robolectric.buildActivity(page).setup().get();
        return ((TextView) a.findViewById(R.id.textView9)).getTextSize();
    }

    @Test
    public void choiceIsHighlightedSavedAndRestored() throws Exception {
        menu9 m = open();
        m.butb.performClick();
        assertSelected(m, m.butb);
        // The choice is saved on the click itself, before any activity is reopened.
        assertEquals("2", new String(Files.readAllBytes(choice.toPath())));

        // The new activity and menu9 must restore the highlight from the file alone.
        m = open();
        assertSelected(m, m.butb);
    }

    @Test
    public void pagesShowTextAtTheChosenSize() {
        float first = pageTextSize(menu2.class);
        menu9 m = open();
        m.butb.performClick();
        // Page1Activity extends menu2 and so sizes its text the same way. For example, if the
        // first size is 20px, butb gives 40px and butc gives 100px.
        assertEquals(2 * first, pageTextSize(Page1Activity.class), 0.01);
        m.butc.performClick();
        assertEquals(5 * first, pageTextSize(menu2.class), 0.01);
        m.buta.performClick();
        // Choosing buta again returns to the first size, so the factors are not cumulative.
        assertEquals(first, pageTextSize(Page10Activity.class), 0.01);
    }

    @Test
    public void unreadableChoiceKeepsFirstButtonAndSize() throws Exception {
        float first = pageTextSize(menu2.class);
        Files.write(choice.toPath(), "x".getBytes());
        menu9 m = open();
        // An unreadable choice leaves the first button selected and the base text size.
        assertSelected(m, m.buta);
        assertEquals(first, pageTextSize(menu2.class), 0.01);
    }

    @Test
    public void choiceLeavesAdUnlockLevelAlone() {
        open().butc.performClick();
        A_Activity a = Robolectric.buildActivity(A_Activity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.relativeLayout12).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.relativeLayout13).getVisibility());
        // updatetest.txt is the ad-unlock level in the same directory. Its absence shows that the
        // size choice did not touch it.
        assertFalse(new File(choice.getParentFile(), "updatetest.txt").exists());
    }
}
