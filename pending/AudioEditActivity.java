// Placeholder for the audio editor (flc/ast/activity/AudioEditActivity.java, another issue), so that the files tab compiles
// and starts it; delete this file when that issue takes AudioEditActivity.java off the pom's exclude list.
package flc.ast.activity;

import android.app.Activity;

public class AudioEditActivity extends Activity {
    public static String audioPath;
}
