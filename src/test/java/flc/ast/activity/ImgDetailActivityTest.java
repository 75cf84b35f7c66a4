/*
 * A Robolectric test of the image detail screen with native graphics. It writes a 40×30 red PNG to
 * a temp file, puts its path in the static ImgDetailActivity.imgPath and builds the activity. Once
 * the image has loaded, the shown bitmap must be red in the centre and keep the 40:30 proportions.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgDetailActivityTest {

    @Test
    public void showsThePictureAtImgPath() throws Exception {
        File file = File.createTempFile("pic", ".png");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImgDetailActivity.imgPath = file.getPath();
        ImgDetailActivity activity = Robolectric.buildActivity(ImgDetailActivity.class).setup().get();
        ImageView view = activity.findViewById(R.id.ivImg);
        // The image loads asynchronously, so the loop polls at most 100 × 50 ms for a drawable.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Drawable shown = view.getDrawable();
        assertNotNull(shown);
        // getCurrent unwraps a container drawable to the BitmapDrawable it shows.
        Bitmap bitmap = ((BitmapDrawable) shown.getCurrent()).getBitmap();
        assertEquals(Color.RED, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        // A cross-multiplied ratio check: it holds whenever width:height stays 40:30 at any scale.
        // For example, 80×60 passes, because 40 × 60 = 30 × 80.
        assertEquals(40 * bitmap.getHeight(), 30 * bitmap.getWidth());
    }
}
