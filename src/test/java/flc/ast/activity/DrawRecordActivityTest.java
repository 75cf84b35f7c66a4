/*
 * A Robolectric test of the drawing records screen. It writes two 20×20 PNGs into the myDraw
 * folder under the app's external files directory and builds the records activity, which must list
 * both. Tapping the first drawing opens the image detail screen, whose static imgPath must point
 * into that folder. In manage mode the test then checks the other drawing and deletes it after a
 * confirm dialog. Afterwards one file remains, it is the one opened, and the list shows one item.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
public class DrawRecordActivityTest {

    @Test
    public void listsOpensAndDeletesTheSavedDrawings() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The test builds the folder itself under getExternalFilesDir(null); the listing must find
        // the files there.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "myDraw");
        dir.mkdirs();
        for (String name : new String[]{"1.png", "2.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        DrawRecordActivity activity = Robolectric.buildActivity(DrawRecordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvDrawRecord);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ImgDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The detail screen's path is read from the static field ImgDetailActivity.imgPath, not
        // from the intent.
        File opened = new File(ImgDetailActivity.imgPath);
        assertEquals(dir, opened.getParentFile());

        // Select the other drawing and delete it.
        activity.findViewById(R.id.ivDrawRecordManage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.ivManageDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dir.listFiles().length);
        // The drawing opened before must survive, which shows only the checked row was deleted.
        assertTrue(opened.exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
