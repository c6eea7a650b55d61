/*
 * Checks that Introduction's frame animation is running once the activity is fully set up, and
 * that its button starts A_Activity.
 */
package valsavo.iPhoneNewFeatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {

    @Test
    public void animationPlaysAndButtonOpensMainScreen() {
        Introduction intro = Robolectric.buildActivity(Introduction.class).setup().get();
        // The test reads frameAnimation directly, so the field must stay visible to code in this
        // package.
        assertTrue(intro.frameAnimation.isRunning());

        intro.findViewById(R.id.button).performClick();
        // Only the target class is checked; the intent's extras and flags are not.
        assertEquals(A_Activity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
