/*
 * Drives the home screen under Robolectric: it starts with HomeFragment in flContainer, a tap on
 * tvFile puts a different fragment there, and a tap on tvHome brings HomeFragment back with
 * tvHome's text in the main colour.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.HomeFragment;
import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opensOnToolsTabAndSwitchesTabs() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HomeFragment);
        activity.findViewById(R.id.tvFile).performClick();
        assertTrue(!(shown(activity) instanceof HomeFragment));
        activity.findViewById(R.id.tvHome).performClick();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals(activity.getColor(R.color.main), ((android.widget.TextView) activity.findViewById(R.id.tvHome)).getCurrentTextColor());
    }

    /**
     * Looks up, by container id, whichever fragment the activity's fragment manager holds in
     * flContainer at the moment of the call.
     */
    private static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }
}
