/*
 * Robolectric tests of the drawing board with native graphics, so real pixels can be read. The
 * board is opened through ToolLauncher with external storage mounted. Helpers drag a gesture
 * across a view and render the board into a bitmap. The first test draws a red pen stroke and
 * every shape in the shape list, saves a PNG under the myDraw folder, and checks pixels on each
 * outline; the tip in the save dialog then opens the drawing records. The second test covers the
 * eraser, undo and redo, the pen's own width, and picking a shape again after the eraser.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

import flc.ast.ToolLauncher;
import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {

    /**
     * Clicks post their work to the main looper, so this runs every queued task before the next
     * check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends one down, ten moves at even steps along the straight line and one up, all sharing down
     * time t with event times t to t+11, so they form one gesture. For example, dragging from
     * (20,15) to (120,15) puts the moves at x = 30, 40, up to 120.
     */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            float x = x0 + (x1 - x0) * i / 10, y = y0 + (y1 - y0) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * Draws the board view into a new ARGB bitmap of the board's own size, so a check reads what
     * is on screen now rather than a saved file.
     */
    private static Bitmap board(DrawActivity activity) {
        View board = activity.findViewById(R.id.drawingView);
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    private static DrawActivity open() {
        // Storage is marked mounted before the build, so the activity starts with external storage
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = ToolLauncher.open("Drawing board");
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void penAndEveryShapeLandInTheSavedPngInTheChosenColour() throws Exception {
        DrawActivity activity = open();
        View board = activity.findViewById(R.id.drawingView);
        activity.findViewById(R.id.ivDrawSelectColor).performClick();
        Dialog colors = ShadowDialog.getLatestDialog();
        ((SeekBar) colors.findViewById(R.id.redSeekBar)).setProgress(255);
        colors.findViewById(R.id.ivColorConfirm).performClick();
        // A pen stroke along y = 15 from x 20 to 120. The check at (70,15) reads its middle.
        drag(board, 20, 15, 120, 15);

        activity.findViewById(R.id.ivDrawPolygon).performClick();
        idle();
        RecyclerView shapes = activity.findViewById(R.id.rvPolygon);
        // Polygon (one side), rectangle, isosceles triangle, circle, ellipse, rounded rectangle,
        // right-angled triangle, line: each dragged over a 60 x 40 cell, with a point of its outline.
        float[][] outline = {{30, 20}, {0, 20}, {30, 40}, {30, 0}, {0, 20}, {0, 20}, {0, 20}, {30, 20}};
        for (int i = 0; i < 8; i++) {
            // findViewHolderForAdapterPosition gives only items that have been laid out, so each
            // item is scrolled to and idled before the tap.
            shapes.scrollToPosition(i);
            idle();
            shapes.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Two cells per row: even i starts at x0 = 20, odd i at 160, and rows are 60 apart
            // from y0 = 40. For example, shape 5 starts at (160,160), is dragged to (220,200), and
            // its outline point (0,20) is checked at (160,180).
            float x0 = 20 + (i % 2) * 140, y0 = 40 + (i / 2) * 60;
            drag(board, x0, y0, x0 + 60, y0 + 40);
        }

        activity.findViewById(R.id.ivDrawSave).performClick();
        // Advancing the clock one second isn't enough on its own for the save. The loop sleeps and
        // idles until the success view shows, at most 100 × 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View saved = ShadowDialog.getLatestDialog().findViewById(R.id.llPicSaveSuc);
        for (int i = 0; i < 100 && saved.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        File[] files = new File(util.StorageUtil2.getRootPath(), "myDraw").listFiles();
        // Exactly one file must be saved, and it must be as wide as the board.
        assertEquals(1, files.length);
        Bitmap png = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(board.getWidth(), png.getWidth());
        assertEquals(Color.RED, png.getPixel(70, 15));
        for (int i = 0; i < 8; i++) {
            float x0 = 20 + (i % 2) * 140, y0 = 40 + (i / 2) * 60;
            assertEquals("shape " + i, Color.RED, png.getPixel((int) (x0 + outline[i][0]), (int) (y0 + outline[i][1])));
        }
        // (300,15) lies right of the stroke and beyond every cell, whose right edges end at x =
        // 220, so the saved background there must be white.
        assertEquals(Color.WHITE, png.getPixel(300, 15));

        // The tip of the saved dialog opens the drawing records.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogPicSaveTip).performClick();
        assertEquals(DrawRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eraserClearsAndUndoRedoStepThroughStrokes() {
        DrawActivity activity = open();
        View board = activity.findViewById(R.id.drawingView);
        // A black pen stroke along y = 50 is crossed by an eraser stroke down x = 100. (50,50)
        // stays black and (100,50) turns white.
        drag(board, 20, 50, 200, 50);
        activity.findViewById(R.id.ivDrawEraser).performClick();
        drag(board, 100, 20, 100, 80);
        assertEquals(Color.BLACK, board(activity).getPixel(50, 50));
        assertEquals(Color.WHITE, board(activity).getPixel(100, 50));

        // The first undo removes the eraser stroke and the second removes the pen stroke, so
        // erasing counts as a step. Redo brings the pen stroke back.
        activity.findViewById(R.id.ivDrawRevocation).performClick();
        assertEquals(Color.BLACK, board(activity).getPixel(100, 50));
        activity.findViewById(R.id.ivDrawRevocation).performClick();
        assertEquals(Color.WHITE, board(activity).getPixel(50, 50));
        activity.findViewById(R.id.ivDrawRecover).performClick();
        assertEquals(Color.BLACK, board(activity).getPixel(50, 50));

        // Back to the pen: it draws again instead of erasing, at its own width and not the eraser's.
        ((SeekBar) activity.findViewById(R.id.sbEraser)).setProgress(40);
        activity.findViewById(R.id.ivDrawPaint).performClick();
        drag(board, 20, 150, 200, 150);
        assertEquals(Color.BLACK, board(activity).getPixel(100, 150));
        // With the eraser at 40, a stroke that wide would reach about 20 px from its centre.
        // (100,170), 20 px below the pen line, staying white shows the pen keeps its own width.
        assertEquals(Color.WHITE, board(activity).getPixel(100, 170));

        // A shape picked again after the eraser draws too.
        RecyclerView shapes = activity.findViewById(R.id.rvPolygon);
        // The shape list is opened, then the eraser is picked, then the list is opened again. Each
        // pass taps position 1. The drag's left edge at x = 40, mid-height y = 220, must come out
        // black.
        for (int view : new int[]{R.id.ivDrawPolygon, R.id.ivDrawEraser, R.id.ivDrawPolygon}) {
            activity.findViewById(view).performClick();
            idle();
            if (view == R.id.ivDrawPolygon) shapes.findViewHolderForAdapterPosition(1).itemView.performClick();
        }
        drag(board, 40, 200, 100, 240);
        assertEquals(Color.BLACK, board(activity).getPixel(40, 220));
    }
}
