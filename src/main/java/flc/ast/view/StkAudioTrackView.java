/*
 * Supplies the track content for the base track view: a waveform bitmap stretched across the full
 * track width, taken from the atv_audioWave attribute, a built-in drawable, or setAudioWaveBmp.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import util.BitmapUtil;

import mydxx.glgjx.mes.R;

public class StkAudioTrackView extends BaseAudioTrackView {
    /**
     * No field initializer, so the value set by initAttributes during the base constructor is
     * kept.
     */
    public Bitmap audioWaveBitmap;

    public StkAudioTrackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void drawTrack(Canvas canvas) {
        // With no bitmap, only the base background, shades, handles and cursor are drawn.
        if (audioWaveBitmap == null) {
            return;
        }
        // The bitmap is scaled to fill the row between the paddings, under both handles too, at
        // trackRect's inset height.
        RectF rectF = new RectF(trackRect);
        rectF.left = trackLeft;
        rectF.right = trackRight;
        canvas.drawBitmap(audioWaveBitmap, null, rectF, null);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {
        super.initAttributes(attrs);
        // Without attrs the waveform stays null until setAudioWaveBmp is called.
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, flc.ast.R.styleable.StkAudioTrackView);
        Drawable audioWaveDrawable = a.getDrawable(flc.ast.R.styleable.StkAudioTrackView_atv_audioWave);
        if (audioWaveDrawable != null) {
            audioWaveBitmap = BitmapUtil.drawableToBitmap(audioWaveDrawable);
        }
        if (audioWaveBitmap == null) {
            audioWaveBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ayinpp);
        }
        a.recycle();
    }

    public void setAudioWaveBmp(Bitmap audioWaveBitmap) {
        this.audioWaveBitmap = audioWaveBitmap;
        // The redraw is posted to the view's message queue instead of running in place.
        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }
}
