/*
 * Tests the photo recognition tools by feeding PhotoRecActivity a rendered JPEG through
 * CameraRun.takePicture and following the screen that the recognise tap starts. photo draws the
 * text, and recognise runs the capture and the tap, then returns the started intent or null. Each
 * test builds the result screen from that intent and checks its fields and what the copy button
 * puts on the clipboard. Failures are read from the latest toast, which recognise clears
 * beforehand.
 */
package flc.ast.activity;

import static flc.ast.Waits.toastText;
import static flc.ast.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import flc.ast.ToolLauncher;
import stark.common.basic.utils.StkPermissionHelper;
import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoRecActivityTest {

    /** A photo of printed lines, black on white, as the camera's JPEG. */
    static byte[] photo(String... lines) {
        // Lines are drawn in black at x 20 with baselines 36 px apart starting at 50, so three
        // lines sit at 50, 86 and 122 inside the 300 px height. With no lines the picture stays
        // plain white.
        Bitmap bitmap = Bitmap.createBitmap(480, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(26);
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], 20, 50 + i * 36, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG is 480 by 300, the same size passed to takePicture in recognise.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** Opens the tool from the home screen, takes the photo, taps recognise; the screen it opens. */
    static Intent recognise(String tool, byte[] jpeg) throws Exception {
        // Clearing old toasts keeps a toast from an earlier call from ending the wait below.
        // Granting the camera up front lets the permission check pass.
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PhotoRecActivity activity = Robolectric.buildActivity(PhotoRecActivity.class, ToolLauncher.open(tool)).setup().get();
        CameraRun.takePicture(activity.findViewById(R.id.cameraView), jpeg, 480, 300);
        // The empty loop pops every screen already started, so the one returned at the end is the
        // one the recognise tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens started before this one
        }
        View startRec = activity.findViewById(R.id.ivStartRec);
        waitFor(() -> startRec.getVisibility() == View.VISIBLE);
        startRec.performClick();
        // Either a new screen or a toast ends the wait. When only a toast came,
        // getNextStartedActivity gives null, which the failure tests assert.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || toastText() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the text of the first item of the primary clip is read.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void printedWordsAreRecognisedAndCopied() throws Exception {
        Intent intent = recognise("Text recognition", photo("The quick brown fox", "jumps over the lazy dog"));
        PhotoResultActivity result = Robolectric.buildActivity(PhotoResultActivity.class, intent).setup().get();
        assertEquals("The quick brown fox\njumps over the lazy dog", ((TextView) result.findViewById(R.id.tvRecResult)).getText().toString());
        result.findViewById(R.id.ivCopy).performClick();
        assertEquals("The quick brown fox\njumps over the lazy dog", clipboard());
    }

    @Test
    public void aBankCardPictureShowsItsNumberAndCopiesIt() throws Exception {
        Intent intent = recognise("Bank card recognition", photo("CITY SAVINGS BANK", "6225 8812 3456 7890"));
        BankCardActivity card = Robolectric.buildActivity(BankCardActivity.class, intent).setup().get();
        assertEquals("6225 8812 3456 7890", ((TextView) card.findViewById(R.id.tvCardNumber)).getText().toString());
        assertEquals("CITY SAVINGS BANK", ((TextView) card.findViewById(R.id.tvBankName)).getText().toString());
        card.findViewById(R.id.ivCopy).performClick();
        assertEquals("Bank: CITY SAVINGS BANK\nCard number: 6225 8812 3456 7890", clipboard());
    }

    @Test
    public void anIdCardPictureShowsItsFieldsAndCopiesThem() throws Exception {
        Intent intent = recognise("ID card recognition", photo("Name: Li Lei", "Sex: Male", "ID number: 110105194912310021"));
        IdCardRecActivity card = Robolectric.buildActivity(IdCardRecActivity.class, intent).setup().get();
        assertEquals("Li Lei", ((TextView) card.findViewById(R.id.tvName)).getText().toString());
        assertEquals("110105194912310021", ((TextView) card.findViewById(R.id.tvIdNumber)).getText().toString());
        card.findViewById(R.id.ivCopy).performClick();
        // Fields the picture does not contain come out as the word null in the copied text, and
        // the text ends with a line break.
        assertEquals("Name: Li Lei\nSex: Male\nEthnicity: null\nBorn: null\nAddress: null\nID number: 110105194912310021\n", clipboard());
    }

    @Test
    public void animalRecognitionAnswersThroughTheFailurePath() throws Exception {
        // No screen is started, so the answer comes only as the toast checked next.
        assertNull(recognise("Animal recognition", photo("A CAT")));
        assertEquals("Animal recognition is not available", toastText());
    }

    @Test
    public void aPictureWithoutTextOrCardNumberOpensNoScreen() throws Exception {
        // A blank photo and a photo with no card number each end with a toast and no screen.
        // recognise clears the toast between the two calls, so the second check reads the new
        // toast.
        assertNull(recognise("Text recognition", photo()));
        assertEquals("No text was recognised", toastText());
        assertNull(recognise("Bank card recognition", photo("HELLO THERE")));
        assertEquals("No card number was found", toastText());
    }

    @Test
    public void aRefusedCameraTakesTheDeniedPath() {
        // No intent and no photo are given. The permission result is delivered by hand with
        // StkPermissionHelper's request code, and a denial must show the refusal toast.
        PhotoRecActivity activity = Robolectric.buildActivity(PhotoRecActivity.class).setup().get();
        activity.onRequestPermissionsResult(StkPermissionHelper.REQUEST_CODE, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission refused", toastText());
    }

    @Test
    public void blankResultCopiesNothing() {
        // The static result is set before the screen is built. Text made only of spaces counts as
        // nothing, so no clip is set at all.
        PhotoResultActivity.sResult = "  ";
        PhotoResultActivity result = Robolectric.buildActivity(PhotoResultActivity.class).setup().get();
        result.findViewById(R.id.ivCopy).performClick();
        assertEquals("Nothing to copy", toastText());
        assertNull(((ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip());
    }
}
