/*
 * Checks that submitting feedback text shows the thanks toast and finishes the feedback screen.
 */
package valrivel.tingshuxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void submitThanksAndCloses() {
        SSFeedBack activity = Robolectric.setupActivity(SSFeedBack.class);
        ((EditText) activity.findViewById(R.id.Shelp_feedback)).setText("希望多一些儿歌");

        // Only the toast and the finishing state are checked, not where the text is sent.
        activity.findViewById(R.id.but_help_feedback).performClick();

        assertEquals("感谢您的反馈。", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
