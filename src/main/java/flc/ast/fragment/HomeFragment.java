/*
 * Tools tab built from a list of Tool entries. initView adds one text entry per tool, tagged with
 * its index, and that index is also the picker's request code. Tapping a tool without a mime type
 * runs its target with an empty list and opens its screen. Tapping one with a mime type opens the
 * system content picker; onActivityResult copies each picked item into the cache, hands the paths
 * to the target, which stores them in a static field of the screen, and opens that screen. Four
 * entries share the photo screen and differ only in the result screen they set.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import flc.ast.activity.AnimalRecActivity;
import flc.ast.activity.AudioExtractionActivity;
import flc.ast.activity.BankCardActivity;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.IdCardRecActivity;
import flc.ast.activity.ImgWaterMarkActivity;
import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.OcrResultCallback;
import flc.ast.activity.PhotoRecActivity;
import flc.ast.activity.PhotoResultActivity;
import flc.ast.activity.PicEditActivity;
import flc.ast.activity.PuzzleActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SpeechRecActivity;
import flc.ast.activity.SpeechTranslationActivity;
import flc.ast.activity.VideoEditActivity;
import flc.ast.databinding.FragmentHomeBinding;

import mydxx.glgjx.mes.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The tools tab: one entry per tool screen. An entry whose screen works on files first asks
 * Android's own picker, copies what was picked into the app's cache and hands the paths on.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /** A tool: its title, its screen, the picker's mime type (null: no pick), several or one. */
    private static class Tool {
        /**
         * String resource id of the entry's text.
         */
        final int title;
        final Class<? extends Activity> screen;
        final String mime;
        final boolean multiple;
        /**
         * Receives the cached paths after a pick, or an empty list when there is no pick; null
         * means nothing to set. Every entry with a mime type has one, which onActivityResult
         * relies on.
         */
        final Consumer<List<String>> target;

        Tool(int title, Class<? extends Activity> screen, String mime, boolean multiple, Consumer<List<String>> target) {
            this.title = title;
            this.screen = screen;
            this.mime = mime;
            this.multiple = multiple;
            this.target = target;
        }
    }

    private final List<Tool> mTools = new ArrayList<>();

    {
        // One entry per tool screen, in the order they show.
        mTools.add(new Tool(R.string.tool_draw, DrawActivity.class, null, false, null));
        // Single-pick tools keep only the first path; multi-pick ones keep the whole list.
        mTools.add(new Tool(R.string.tool_pic_edit, PicEditActivity.class, "image/*", false, p -> PicEditActivity.imgPath = p.get(0)));
        mTools.add(new Tool(R.string.tool_watermark, ImgWaterMarkActivity.class, "image/*", false, p -> ImgWaterMarkActivity.imgPath = p.get(0)));
        mTools.add(new Tool(R.string.tool_puzzle, PuzzleActivity.class, "image/*", true, p -> PuzzleActivity.listPath = p));
        mTools.add(new Tool(R.string.tool_music_album, MusicAlbumActivity.class, "image/*", true, p -> MusicAlbumActivity.listPath = p));
        mTools.add(new Tool(R.string.tool_video_edit, VideoEditActivity.class, "video/*", false, p -> VideoEditActivity.videoPath = p.get(0)));
        mTools.add(new Tool(R.string.tool_audio_extraction, AudioExtractionActivity.class, "video/*", false, p -> AudioExtractionActivity.videoPath = p.get(0)));
        mTools.add(new Tool(R.string.tool_audio_edit, SelAudioActivity.class, null, false, null));
        // No picker runs, so the target gets an empty list and only sets which screen
        // OcrResultCallback leads to. The bank card entry, for instance, sets BankCardActivity
        // before PhotoRecActivity opens.
        mTools.add(new Tool(R.string.tool_photo_rec, PhotoRecActivity.class, null, false, p -> OcrResultCallback.sTarget = PhotoResultActivity.class));
        mTools.add(new Tool(R.string.tool_speech_rec, SpeechRecActivity.class, null, false, null));
        mTools.add(new Tool(R.string.tool_speech_translation, SpeechTranslationActivity.class, null, false, null));
        mTools.add(new Tool(R.string.tool_animal_rec, PhotoRecActivity.class, null, false, p -> OcrResultCallback.sTarget = AnimalRecActivity.class));
        mTools.add(new Tool(R.string.tool_bank_card, PhotoRecActivity.class, null, false, p -> OcrResultCallback.sTarget = BankCardActivity.class));
        mTools.add(new Tool(R.string.tool_id_card, PhotoRecActivity.class, null, false, p -> OcrResultCallback.sTarget = IdCardRecActivity.class));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        for (int i = 0; i < mTools.size(); i++) {
            TextView entry = new TextView(mContext);
            entry.setText(mTools.get(i).title);
            entry.setTextSize(18);
            entry.setTextColor(mContext.getColor(R.color.text));
            entry.setPadding(24, 36, 24, 36);
            entry.setTag(i);
            entry.setOnClickListener(this);
            mDataBinding.llTools.addView(entry);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int index = (Integer) v.getTag();
        Tool tool = mTools.get(index);
        if (tool.mime == null) {
            if (tool.target != null) tool.target.accept(new ArrayList<>());
            startActivity(tool.screen);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(tool.mime).addCategory(Intent.CATEGORY_OPENABLE);
        // Tells the picker whether more than one item may be chosen; single-pick tools pass false.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, tool.multiple);
        // The index is the request code, so onActivityResult can find the tool again.
        startActivityForResult(intent, index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks, empty results and request codes outside the tool list.
        if (resultCode != Activity.RESULT_OK || data == null || requestCode >= mTools.size()) return;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // Multiple picks arrive as ClipData, while a single pick may come only through getData, so
        // both are read, ClipData first.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = copyToCache(uri);
            if (path != null) paths.add(path);
        }
        // If every copy failed, neither the target nor the screen is touched.
        if (paths.isEmpty()) return;
        Tool tool = mTools.get(requestCode);
        tool.target.accept(paths);
        startActivity(tool.screen);
    }

    /** Called by app.dialog.ActivityImageGetter: the drawable whose resource id the image source names. */
    public static Drawable loadImageDrawable(HomeFragment homeFragment, String source) {
        // The source must be a decimal resource id; anything else makes parseInt throw
        // NumberFormatException.
        Drawable drawable = homeFragment.mContext.getDrawable(Integer.parseInt(source));
        // The bounds are set to the intrinsic size, since a drawable with empty bounds draws
        // nothing.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /** Copies a picked item into the app's cache, so the tool screens can read it as a file. */
    private String copyToCache(Uri uri) {
        // File.getName keeps the part after the last slash: a segment "primary:Pictures/cat.jpg"
        // gives "cat.jpg", and a URI with no path segment gets "pick".
        String name = uri.getLastPathSegment() == null ? "pick" : new File(uri.getLastPathSegment()).getName();
        // The millisecond prefix separates picks that share a name, so one does not overwrite
        // another in the cache.
        File file = new File(mContext.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = mContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file.getPath();
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
