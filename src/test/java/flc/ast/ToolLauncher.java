package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;

import mydxx.glgjx.mes.R;

/** Opens a tool as a person does: the home screen, a tap on the tool, the picker's answer. */
public final class ToolLauncher {

    /**
     * Taps the tool titled title on the home screen, answers Android's picker (if it asks) with the
     * files, and returns the intent of the screen the tool starts.
     */
    public static Intent open(String title, File... picked) {
        // a screen started but not declared in the manifest fails, as on a phone; the phone's picker
        // and permission prompt are there
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        phoneScreen(new ComponentName("com.android.documentsui", "Picker"), Intent.ACTION_GET_CONTENT, "*/*");
        phoneScreen(new ComponentName(pm.getPermissionControllerPackageName(), "Prompt"), PackageManager.ACTION_REQUEST_PERMISSIONS, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tools = home.findViewById(R.id.llTools);
        for (int i = 0; i < tools.getChildCount(); i++) {
            View entry = tools.getChildAt(i);
            if (title.contentEquals(((TextView) entry).getText())) entry.performClick();
        }
        ShadowActivity shadow = shadowOf(home);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        if (pick == null) return shadow.getNextStartedActivity();
        if (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction())) return pick.intent;
        Intent data = new Intent();
        if (picked.length == 1) {
            data.setData(Uri.fromFile(picked[0]));
        } else {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(picked[0]));
            for (int i = 1; i < picked.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(picked[i])));
            data.setClipData(clip);
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, data);
        return shadow.getNextStartedActivity();
    }

    private static void phoneScreen(ComponentName screen, String action, String type) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            if (type != null) filter.addDataType(type);
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(screen);
        pm.addIntentFilterForActivity(screen, filter);
    }
}
