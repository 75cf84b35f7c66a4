/*
 * Drives PicEditActivity on a 200 by 100 picture, red on the left half and blue on the right,
 * through its crop, filter, adjust, draw and text panels, then saves and decodes the saved PNG.
 * click taps and drains the main looper, while pick taps a list item without draining. waitForWork
 * waits for the latest dialog to close. save waits for the saved state and for the screen to
 * finish, then reads the single file in the app's myImage folder. Native graphics mode gives real
 * pixels, so colours are compared by value.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.ToolLauncher;
import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicEditActivityTest {

    private PicEditActivity activity;

    @Before
    public void mountStorage() {
        // Storage is reported as mounted before each test, because save reads from the app's
        // external files folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds. The condition is checked before
        // sleeping, so one already met costs no wait, and the final assert fails the test if time
        // ran out.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the tool from the home screen on a 200 x 100 picture, left half red, right half blue. */
    private void open() throws Exception {
        // The left 100 columns stay red, and columns 100 to 199 are set to blue.
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        File file = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps exact colours, so a pixel read back from the saved picture can equal
            // Color.RED or Color.BLUE exactly.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity = Robolectric.buildActivity(PicEditActivity.class, ToolLauncher.open("Picture edit", file)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Unlike click, no idle follows, so callers must wait or click next to let the result run.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void waitForWork() throws InterruptedException {
        // This assumes the step before showed a dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Saves, waits for the saved state and the screen to close, and reads the saved picture. */
    private Bitmap save() throws Exception {
        click(R.id.ivPicEditSave);
        // The first one-second advance lets the save run, and the second lets the screen finish,
        // which the isFinishing assert checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View saved = ShadowDialog.getLatestDialog().findViewById(R.id.llPicSaveSuc);
        waitFor(() -> saved.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        File[] files = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "myImage").listFiles();
        assertEquals(1, files.length);
        return BitmapFactory.decodeFile(files[0].getPath());
    }

    @Test
    public void cropKeepsTheChosenRatioFromTheMiddle() throws Exception {
        open();
        click(R.id.ivPicCut);
        // Position 2 in the ratio list is expected to give 4:3. Keeping the full height of 100
        // makes the width about 133, taken from the middle, so columns from about 33 to 167 remain
        // and the sampled edges stay red and blue.
        pick(R.id.rvPicCutList, 2);
        click(R.id.ivCutConfirm);
        waitForWork();
        Bitmap saved = save();
        assertEquals(4f / 3f, saved.getWidth() / (float) saved.getHeight(), 0.03f);
        assertEquals(100, saved.getHeight(), 2);
        assertEquals(Color.RED, saved.getPixel(5, 50));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() - 5, 50));
    }

    @Test
    public void freeCropKeepsTheWholePictureUntilItsFrameIsDragged() throws Exception {
        open();
        click(R.id.ivPicCut);
        click(R.id.ivCutConfirm);
        waitForWork();
        ImageViewTouch picture = activity.findViewById(R.id.imageViewTouch);
        // Confirming a free crop with the frame untouched keeps the full 200 by 100 picture.
        Bitmap kept = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(200, kept.getWidth());
        assertEquals(100, kept.getHeight());

        // the bottom right corner of the frame, dragged to the middle of the picture, keeps its red half
        click(R.id.ivPicCut);
        RectF place = picture.getBitmapRect();
        // The frame's bottom-right corner is dragged left along the bottom edge, from the
        // picture's right side to its centre, in view coordinates taken from getBitmapRect. The
        // kept part is therefore the left 100 by 100, all red.
        DrawActivityTest.drag(activity.findViewById(R.id.cropImgView), place.right, place.bottom, place.centerX(), place.bottom);
        click(R.id.ivCutConfirm);
        waitForWork();
        Bitmap saved = save();
        assertEquals(100, saved.getWidth(), 2);
        assertEquals(100, saved.getHeight());
        // Three columns in from the right edge is still left of the original colour boundary at
        // 100, so the pixel is red.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() - 3, 50));
    }

    @Test
    public void filterChangesThePixels() throws Exception {
        open();
        click(R.id.ivPicFilter);
        pick(R.id.rvPicFilterList, 1);
        // The test waits for the dialog shown for the filter to close before confirming.
        waitForWork();
        click(R.id.ivFilterConfirm);
        Bitmap saved = save();
        int pixel = saved.getPixel(50, 50);
        // Position 1 is expected to give grey: all three channels are equal, and the value is
        // above zero so that a black picture does not pass.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.red(pixel), Color.blue(pixel));
        assertTrue(Color.red(pixel) > 0);
    }

    @Test
    public void adjustChangesBrightnessAndSaturation() throws Exception {
        open();
        click(R.id.ivPicAdjust);
        ((SeekBar) activity.findViewById(R.id.sbBrightness)).setProgress(25);
        click(R.id.tvSaturation);
        ((SeekBar) activity.findViewById(R.id.sbSaturation)).setProgress(0);
        // Brightness at 25 and saturation at 0 turn the red half into a dark grey.
        click(R.id.ivAdjustConfirm);
        // a second visit starts from neutral sliders: the grey picture keeps its brightness
        ImageView picture = activity.findViewById(R.id.imageViewTouch);
        // once is the pixel in the red half after the first visit.
        int once = ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(50, 50);
        click(R.id.ivPicAdjust);
        click(R.id.tvSaturation);
        ((SeekBar) activity.findViewById(R.id.sbSaturation)).setProgress(10);
        click(R.id.ivAdjustConfirm);
        int pixel = save().getPixel(50, 50);
        assertEquals(Color.red(pixel), Color.blue(pixel));
        // The bound is 0.6 × 0.3 × 255 ≈ 45.9. The second visit only raises saturation to 10 on a
        // grey picture, so the red channel must stay within 2 of once.
        assertTrue(Color.red(pixel) > 0 && Color.red(pixel) < 0.6 * 0.3 * 255);
        assertEquals(Color.red(once), Color.red(pixel), 2);
    }

    @Test
    public void strokeAndTextShowInTheSavedPicture() throws Exception {
        open();
        click(R.id.ivPicDraw);
        pick(R.id.rvPicDrawColorList, 5);
        View board = activity.findViewById(R.id.myDrawingView);
        // The stroke runs across the board 20 px inside each side and 20 px below the middle.
        int y = board.getHeight() / 2 + 20;
        DrawActivityTest.drag(board, 20, y, board.getWidth() - 20, y);
        click(R.id.ivDrawConfirm);
        Bitmap drawn = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageViewTouch)).getDrawable()).getBitmap();
        // Position 5 in the colour list is expected to be #FFF62C. The board point is read in the
        // picture at the same coordinates.
        assertEquals(Color.parseColor("#FFF62C"), drawn.getPixel(board.getWidth() / 2, y));

        click(R.id.ivPicText);
        ((EditText) activity.findViewById(R.id.etTextContent)).setText("Hello");
        click(R.id.ivTextAdd);
        // Position 6 in the text colour list is expected to be #79BA56. More than 10 pixels of
        // exactly that colour must then be found in the saved picture.
        pick(R.id.rvPicTextColorList, 6);
        click(R.id.ivTextConfirm);
        waitForWork();
        Bitmap saved = save();
        // The text step keeps the drawn picture's width, and the stroke is still there after
        // saving.
        assertEquals(drawn.getWidth(), saved.getWidth());
        assertEquals(Color.parseColor("#FFF62C"), saved.getPixel(saved.getWidth() / 2, y));
        int green = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int v = 0; v < saved.getHeight(); v++) {
                if (saved.getPixel(x, v) == Color.parseColor("#79BA56")) green++;
            }
        }
        assertTrue(green > 10);
    }

    @Test
    public void cancelLeavesThePictureAsItWas() throws Exception {
        open();
        click(R.id.ivPicFilter);
        pick(R.id.rvPicFilterList, 1);
        waitForWork();
        // Each panel is changed and then cancelled: the grey filter, brightness at 0 and a stroke.
        // The saved picture must be the unchanged 200 px wide red and blue original.
        click(R.id.ivFilterCancel);
        click(R.id.ivPicAdjust);
        ((SeekBar) activity.findViewById(R.id.sbBrightness)).setProgress(0);
        click(R.id.ivAdjustCancel);
        click(R.id.ivPicDraw);
        View board = activity.findViewById(R.id.myDrawingView);
        DrawActivityTest.drag(board, 20, board.getHeight() / 2, board.getWidth() - 20, board.getHeight() / 2);
        click(R.id.ivDrawCancel);
        Bitmap saved = save();
        assertEquals(200, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(50, 50));
        assertEquals(Color.BLUE, saved.getPixel(150, 50));
    }
}
