/*
 * Builds collages in PuzzleActivity from solid-colour 60 by 60 pictures. makePuzzle writes the
 * pictures, opens the tool on them and waits until mBmpList holds all of them. It then checks how
 * many templates are listed, optionally taps one, saves and waits for the screen to finish. The
 * single file in the myImage folder is decoded and searched for each colour.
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

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import flc.ast.ToolLauncher;
import mydxx.glgjx.mes.R;
import util.StorageUtil2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleActivityTest {

    @Test
    public void twoPicturesOfferTheirFourTemplatesAndAreSavedTogether() throws Exception {
        makePuzzle(4, -1, Color.RED, Color.BLUE);
    }

    @Test
    public void threePicturesOfferTheirSixTemplatesAndASlantedOneSavesThemAll() throws Exception {
        makePuzzle(6, 0, Color.RED, Color.GREEN, Color.BLUE);
    }

    /** Picks one picture per colour, checks the templates offered, taps one (-1: none) and saves. */
    private static void makePuzzle(int templates, int tap, int... colours) throws Exception {
        // PNG keeps the colours exact, so pixels of the saved collage can be matched by value.
        File[] files = new File[colours.length];
        for (int i = 0; i < colours.length; i++) {
            files[i] = File.createTempFile("pic", ".png");
            Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // External storage is there, as on a phone: the app keeps its folders in its own part.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = ToolLauncher.open("Puzzle", files);
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class, intent).setup().get();
        // Waits up to 200 rounds of 50 ms, about ten seconds, for the pictures to load. The
        // template list is counted only after all of them are in.
        for (int i = 0; i < 200 && activity.mBmpList.size() < colours.length; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView layouts = activity.findViewById(R.id.rvLayout);
        assertEquals(templates, layouts.getAdapter().getItemCount());
        // With -1 nothing is tapped, so the save uses whatever layout the screen starts with.
        if (tap >= 0) layouts.findViewHolderForAdapterPosition(tap).itemView.performClick();
        activity.findViewById(R.id.ivPuzzleSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once saved, the screen closes a second later.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            // Each round advances the looper's clock by 100 ms, so the delayed close is reached
            // well within the 200 rounds.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        File dir = new File(StorageUtil2.getRootPath(), "myImage");
        // Exactly one file is expected, so the folder must hold only this save.
        assertEquals(1, dir.listFiles().length);
        byte[] png = Files.readAllBytes(dir.listFiles()[0].toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        int[] px = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(px, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        // The threshold is half an equal share: with three pictures a colour needs more than a
        // sixth of the pixels, and with two more than a quarter.
        for (int colour : colours) {
            int count = 0;
            for (int p : px) if (p == colour) count++;
            // Each picture fills a good part of the collage.
            assertTrue(Integer.toHexString(colour) + ": " + count, count > px.length / (colours.length * 2));
        }
    }
}
