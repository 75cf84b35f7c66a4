/*
 * A Robolectric test of the watermark screen with native graphics. It opens a 200×200 grey PNG
 * through ToolLauncher and types underscores as the watermark text. It sets the size to 40, picks
 * the third angle and the fourth colour, and saves. The one file in the myImage folder is decoded,
 * and the longest red runs down the columns and across the rows show that the text was drawn
 * running down. The test then checks that the colour adapter shows white's marker only when that
 * row isn't bound for the selected colour.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import flc.ast.ToolLauncher;
import flc.ast.adapter.WaterColorAdapter;
import mydxx.glgjx.mes.R;
import util.StorageUtil2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgWaterMarkActivityTest {

    @Test
    public void savesTheTextRunningDownInTheChosenColour() throws Exception {
        File file = File.createTempFile("pic", ".png");
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // External storage is there, as on a phone: the app keeps its folders in its own part.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = ToolLauncher.open("Watermark", file);
        ImgWaterMarkActivity activity = Robolectric.buildActivity(ImgWaterMarkActivity.class, intent).setup().get();
        ImageView view = activity.findViewById(R.id.watermarkImgView);
        // The picture loads asynchronously; the loop polls at most 100 × 50 ms until it is shown.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) activity.findViewById(R.id.etWatermark)).setText("__________");
        ((SeekBar) activity.findViewById(R.id.sbSize)).setProgress(40);
        // Lets posted work from the text and size changes run before the angle and colour are
        // picked.
        shadowOf(Looper.getMainLooper()).idle();
        // The third angle runs the text down, the fourth colour is #F72323.
        ((RecyclerView) activity.findViewById(R.id.rvAngle)).findViewHolderForAdapterPosition(2).itemView.performClick();
        ((RecyclerView) activity.findViewById(R.id.rvColor)).findViewHolderForAdapterPosition(3).itemView.performClick();
        activity.findViewById(R.id.ivImgWaterMarkSave).performClick();
        // After the clock moves one second, the loop sleeps and idles until the success view
        // shows, at most 200 × 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View success = ShadowDialog.getLatestDialog().findViewById(R.id.llPicSaveSuc);
        for (int i = 0; i < 200 && success.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File dir = new File(StorageUtil2.getRootPath(), "myImage");
        assertEquals(1, dir.listFiles().length);
        byte[] png = Files.readAllBytes(dir.listFiles()[0].toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        int w = saved.getWidth(), h = saved.getHeight();
        int[] px = new int[w * h];
        saved.getPixels(px, 0, w, 0, 0, w, h);
        // Underscores drawn down the picture make long red runs down and short ones across.
        int down = 0, across = 0, grey = 0;
        // The column pass keeps the longest vertical red run in `down` and counts untouched grey
        // pixels. Counting grey only here counts each pixel once.
        for (int x = 0; x < w; x++) {
            for (int y = 0, run = 0; y < h; y++) {
                // The run goes back to zero at the first pixel that isn't red, so only unbroken
                // runs count.
                run = isRed(px[y * w + x]) ? run + 1 : 0;
                down = Math.max(down, run);
                if (px[y * w + x] == Color.GRAY) grey++;
            }
        }
        // The row pass keeps the longest horizontal red run in `across`.
        for (int y = 0; y < h; y++) {
            for (int x = 0, run = 0; x < w; x++) {
                run = isRed(px[y * w + x]) ? run + 1 : 0;
                across = Math.max(across, run);
            }
        }
        assertTrue("down " + down + " across " + across, down > 80 && across < 10);
        // More than 1000 grey pixels show the picture itself is still there under the watermark.
        assertTrue(grey > 1000);

        // White's row, now unselected, shows its marker; its holder bound again for the selected
        // colour, as a list recycles it, drops the marker.
        RecyclerView colours = activity.findViewById(R.id.rvColor);
        BaseViewHolder white = (BaseViewHolder) colours.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, white.getView(R.id.tvColorItemWhite).getVisibility());
        ((WaterColorAdapter) colours.getAdapter()).bindViewHolder(white, 3);
        assertEquals(View.GONE, white.getView(R.id.tvColorItemWhite).getVisibility());
    }

    /**
     * Each channel may differ from F7, 23, 23 by at most 11. For example, (240, 40, 40) counts as
     * red, since it is off by 7, 5 and 5.
     */
    private static boolean isRed(int pixel) {
        return Math.abs(Color.red(pixel) - 0xF7) < 12 && Math.abs(Color.green(pixel) - 0x23) < 12
                && Math.abs(Color.blue(pixel) - 0x23) < 12;
    }
}
