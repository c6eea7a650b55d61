/*
 * Tests A_Activity under Robolectric. Each test gets a fresh, fully started activity and drives it
 * through its options menu or menu1. Fragment transactions are only scheduled by commit, so
 * shown() idles the main looper before it reads content_main. The tests cover the first screen,
 * every menu item and how it opens its screen, the shared typeface of menu3's texts, menu7's and
 * menu8's own layouts, and returning with Back after replaceFragment.
 */
package valsavo.iPhoneNewFeatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class A_ActivityTest {

    /**
     * This is a field initializer, and JUnit makes a new test instance for each test, so no test
     * sees another's activity or back stack.
     */
    private final A_Activity activity = Robolectric.buildActivity(A_Activity.class).setup().get();

    private Fragment shown() {
        // Idling runs the pending transactions, so the lookup returns the newest fragment rather
        // than the one before it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    @Test
    public void opensWithMenu1() {
        assertTrue(shown() instanceof menu1);
    }

    @Test
    public void everyOptionsItemOpensItsScreen() {
        Class<?>[] screens = {menu1.class, menu2.class, menu3.class, menu4.class, menu5.class,
                menu6.class, menu7.class, menu8.class, menu9.class, WallpaperView.class};
        // A PopupMenu supplies a real Menu to inflate into without an action bar. Items are read
        // by position, so the menu's order must match the screens array.
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.onCreateOptionsMenu(menu);
        // Pins the item count, so adding a menu item fails here until screens gets its matching
        // entry.
        assertEquals(screens.length, menu.size());
        for (int i = 0; i < screens.length; i++) {
            assertTrue(activity.onOptionsItemSelected(menu.getItem(i)));
            // No started intent means the item swapped a fragment; otherwise an activity was
            // launched. Reading the intent also consumes it, so the next pass starts clean.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started == null) {
                assertSame(screens[i], shown().getClass());
            } else {
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
                // Building the launched activity with its intent makes a crash in its own startup
                // fail this test.
                Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
            }
        }
    }

    @Test
    public void menuTextsUseAtwriterFont() {
        shadowOf(activity).clickMenuItem(R.id.item_menu3);
        View page = shown().getView();
        Typeface font = ((TextView) page.findViewById(R.id.textView9)).getTypeface();
        // Compares against a plain TextView's default typeface, so the test fails if the custom
        // font was never applied.
        assertNotSame(new TextView(activity).getTypeface(), font);
        for (int id : new int[] {R.id.textView10, R.id.textView24, R.id.textView34, R.id.textView13}) {
            // assertSame requires one shared Typeface instance, not merely an equal one.
            assertSame(font, ((TextView) page.findViewById(id)).getTypeface());
        }
    }

    @Test
    public void menuPagesShowTheirOwnLayout() {
        for (int item : new int[] {R.id.item_menu7, R.id.item_menu8}) {
            shadowOf(activity).clickMenuItem(item);
            Fragment page = shown();
            TextView title = page.getView().findViewById(R.id.textView9);
            // The expected title carries the page's class name, for example "menu8: title 1", so
            // menu7 and menu8 inflating the same layout would fail.
            assertEquals(page.getClass().getSimpleName() + ": title 1", title.getText().toString());
        }
    }

    @Test
    public void replaceFragmentSwapsContentAndBackReturns() {
        ((menu1) shown()).replaceFragment(new menu3());
        assertTrue(shown() instanceof menu3);

        // The test expects replaceFragment to have added a back-stack entry. Back pops it, and
        // menu1 shows again.
        activity.onBackPressed();
        assertTrue(shown() instanceof menu1);
    }
}
