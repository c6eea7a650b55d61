/*
 * Tests menu1 as A_Activity first shows it: ten tiles that start Page1Activity to Page10Activity,
 * and an ad button whose rewards unlock tile 9 and then tile 10. The unlock level is kept in
 * updatetest.txt. RewardedVideoAd posts its load and reward callbacks to the main looper, so tests
 * idle the looper after a click before checking visibility or the saved level.
 */
package valsavo.iPhoneNewFeatures;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class menu1Test {

    /**
     * Tests that read this file expect it to be absent when they start, which is why every test
     * starts from the locked layout.
     */
    private final File level = new File(RuntimeEnvironment.getApplication().getFilesDir(), "updatetest.txt");

    private static A_Activity open() {
        return Robolectric.buildActivity(A_Activity.class).setup().get();
    }

    /** Asserts which of tile 9, its companion, tile 10 and the ad panel are visible. */
    private static void assertShown(Activity a, boolean tile9, boolean tile10, boolean panel) {
        assertEquals(tile9 ? View.VISIBLE : View.GONE, a.findViewById(R.id.relativeLayout12).getVisibility());
        // Tile 9's companion view is expected to have the same visibility as the tile itself.
        assertEquals(tile9 ? View.VISIBLE : View.GONE, a.findViewById(R.id.relativeLayout121).getVisibility());
        assertEquals(tile10 ? View.VISIBLE : View.GONE, a.findViewById(R.id.relativeLayout13).getVisibility());
        assertEquals(panel ? View.VISIBLE : View.GONE, a.findViewById(R.id.relativeLayout30).getVisibility());
    }

    @Test
    public void tilesOpenTheirPages() {
        A_Activity a = open();
        // Tiles are not in id order: relativeLayout11 opens Page3 and relativeLayout14 opens
        // Page8. The two arrays are matched by position only.
        int[] tiles = {R.id.relativeLayout5, R.id.relativeLayout6, R.id.relativeLayout11, R.id.relativeLayout7,
                R.id.relativeLayout8, R.id.relativeLayout9, R.id.relativeLayout10, R.id.relativeLayout14,
                R.id.relativeLayout12, R.id.relativeLayout13};
        Class<?>[] pages = {Page1Activity.class, Page2Activity.class, Page3Activity.class, Page4Activity.class,
                Page5Activity.class, Page6Activity.class, Page7Activity.class, Page8Activity.class,
                Page9Activity.class, Page10Activity.class};
        for (int i = 0; i < tiles.length; i++) {
            a.findViewById(tiles[i]).performClick();
            assertEquals(pages[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void buttonWithoutLoadedAdShowsToast() {
        A_Activity a = open();
        // No idle follows this click, so its posted reward callbacks and any reload have not yet
        // run when the second click comes.
        a.findViewById(R.id.button4).performClick();
        // That ad is used up, and the next one has not loaded yet.
        a.findViewById(R.id.button4).performClick();
        // The toast text is compared exactly, so any change to that string breaks this test.
        assertEquals("Reward add has not yet loaded, please try again in 10sec", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchedAdsUnlockTilesOneAtATime() throws Exception {
        A_Activity a = open();
        assertShown(a, false, false, true);

        a.findViewById(R.id.button4).performClick();
        // Runs the posted opened, started, rewarded and closed callbacks before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(a, true, false, true);
        // The level is stored as plain text. After one reward it is 2, which shows tile 9. After
        // the second it is 3, which also shows tile 10 and hides the ad panel.
        assertEquals("2", new String(Files.readAllBytes(level.toPath())));

        a.findViewById(R.id.button4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(a, true, true, false);
        assertEquals("3", new String(Files.readAllBytes(level.toPath())));
    }

    @Test
    public void rewardAfterLeavingMenuDoesNotCrash() {
        A_Activity a = open();
        a.findViewById(R.id.button4).performClick();
        // Leaving for menu3 before idling means the reward callbacks fire while menu1 is off
        // screen. The test requires no crash then.
        shadowOf(a).clickMenuItem(R.id.item_menu3);
        // Forces the replace to run now, before the idle below delivers the reward callbacks.
        a.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After Back, menu1 is still locked, so a reward that arrives while menu1 is away is not
        // counted.
        assertShown(a, false, false, true);
    }

    @Test
    public void reopeningRestoresSavedLevel() throws Exception {
        // The level is written before the activity opens, so menu1 has to read it at startup to
        // show the unlocked tiles.
        Files.write(level.toPath(), "2".getBytes());
        assertShown(open(), true, false, true);

        Files.write(level.toPath(), "3".getBytes());
        assertShown(open(), true, true, false);

        // A non-numeric level is expected to give the locked layout rather than a crash.
        Files.write(level.toPath(), "x".getBytes());
        assertShown(open(), false, false, true);
    }
}
