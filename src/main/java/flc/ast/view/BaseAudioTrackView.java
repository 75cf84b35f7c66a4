/*
 * Renders a horizontal audio track with a start handle and an end handle that select a time range,
 * and lets the user drag either handle or the whole selected range. onMeasure lays out the
 * rectangles from the padding, the handle bitmap size and the optional time labels, then derives
 * pixelScale (pixels per millisecond) from the track width and duration. Touch moves convert
 * handle pixel positions back into startTime and endTime through that same scale. onDraw paints
 * the background, the subclass's drawTrack content, shades over the unselected parts, the handles,
 * a play cursor and the labels. When a drag ends, the new times go to the AudioEditActivity
 * reached through the listener, which also seeks its player.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import util.BitmapUtil;
import util.DateFormatUtil;

import flc.ast.activity.AudioEditActivity;

import mydxx.glgjx.mes.R;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 声音轨迹视图的基类，可拖动起始/结束把手选择时间区间。
 * <pre>
 *     所有时间的单位为毫秒
 * </pre>
 */
public abstract class BaseAudioTrackView extends View {
    /**
     * 时间显示位置
     */
    public enum TimePos {
        /**
         * TOP and BOTTOM centre each label above or below its handle; CENTER puts it beside the
         * handle inside the track row and adds no height. The ordinals match the atv_timePos
         * integer attribute.
         */
        TOP, CENTER, BOTTOM
    }

    /**
     * 单位为像素
     */
    public float trackLeft;
    /**
     * Right pixel edge of the track area, the measured width minus right padding; the end handle's
     * right edge never goes past it.
     */
    public float trackRight;
    /**
     * Shaded region left of the selection, from the left padding to the start handle's right edge,
     * with verticalInset trimmed from top and bottom.
     */
    public RectF trackRect;

    /**
     * 开始把手矩形
     */
    public RectF startHandleRect;
    public Bitmap startHandleBitmap;
    /**
     * ACTION_DOWN sets only one of the three drag flags; ACTION_UP or ACTION_CANCEL clears all of
     * them.
     */
    public boolean draggingStart = false;

    /**
     * 结束把手矩形
     */
    public RectF endHandleRect;
    /**
     * 遮罩结束把手矩形，盖住未选择的区域
     */
    public RectF endShadowRect;
    public Bitmap endHandleBitmap;
    public boolean draggingEnd = false;
    /**
     * Last touch position; ACTION_MOVE reads only touchX and replaces it each step, so dx is the
     * change since the previous event.
     */
    public float touchX, touchY;
    public boolean draggingTrack = false;
    // 中间轨道矩形
    public RectF middleRect;

    /**
     * 绘制圆角的半径
     */
    public float cornerRadius;

    public Paint bgPaint;
    public int trackBgColor;
    public int shadowColor;
    /**
     * Painted over middleRect; the default is fully transparent, so the selection stays unshaded
     * unless an attribute sets it.
     */
    public int middleShadowColor;

    public Paint textPaint;
    public Paint cursorPaint;
    public boolean showTime;
    public String startTimeText, endTimeText;
    public float startTimeX, startTimeY, endTimeX, endTimeY;
    public float textHeight;
    public TimePos timePos;
    public int timeTextMargin;
    /**
     * Times captured at ACTION_DOWN and compared on release, so the activity is updated only when
     * the drag changed a time.
     */
    public long prevStartTime;
    public long prevEndTime;

    /**
     * Selection bounds in milliseconds from the start of the audio; endTime equals duration when
     * the end handle sits at trackRight.
     */
    public long startTime, endTime;

    /**
     * Pixels per millisecond of audio; onMeasure and setDuration replace the constructor value
     * with trackWidthPx / duration once both are known.
     */
    public float pixelScale;
    /**
     * Playback position in milliseconds, drawn as the cursor line.
     */
    public long playTime;
    public long duration;
    /**
     * Pixels removed from the top and bottom of the handle height to get the track, shadow and
     * middle rectangles.
     */
    public int verticalInset;
    /**
     * Width available for audio time: the track span minus both handle widths, because the start
     * handle sits left of time 0 and the end handle right of the end time.
     */
    public int trackWidthPx;

    /**
     * Must be an AudioEditActivity.TrackChangeListener when a drag ends, since onTouchEvent casts
     * it to that type.
     */
    public TrackListener listener;

    public interface TrackListener {
    }


    public BaseAudioTrackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAudioTrackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One dp of pixels per 1000 ms until a duration and a measured width are known.
        pixelScale = DensityUtil.dip2px(1) / 1000f;
        showTime = false;
        timePos = TimePos.TOP;
        timeTextMargin = DensityUtil.dip2px(5);
        // startTime and endTime are still 0 here, so both labels are built from 0.
        startTimeText = TimeUtil.getMmss(startTime);
        endTimeText = TimeUtil.getMmss(endTime);
        cornerRadius = 10;
        trackBgColor = Color.parseColor("#EBEBEA");
        shadowColor = Color.parseColor("#50666666");
        middleShadowColor = Color.parseColor("#00000000");
        // initAttributes can be overridden and runs from this constructor, so a subclass override
        // executes before the subclass constructor body.
        initAttributes(attrs);
    }

    public void initAttributes(AttributeSet attrs) {
        int timeTextSize = DensityUtil.dip2px(10);
        int textColor = Color.parseColor("#000000");
        int cursorColor = Color.parseColor("#FFFFFF");
        int cursorWidth = DensityUtil.dip2px(2);
        if (attrs != null) {
            // Each attribute below falls back to the default set before this block when it is
            // absent.
            TypedArray a = getContext().obtainStyledAttributes(attrs, flc.ast.R.styleable.BaseAudioTrackView);
            trackBgColor = a.getColor(
                    flc.ast.R.styleable.BaseAudioTrackView_atv_trackBgColor, trackBgColor
            );
            shadowColor = a.getColor(
                    flc.ast.R.styleable.BaseAudioTrackView_atv_shadowColor, shadowColor
            );
            middleShadowColor = a.getColor(
                    flc.ast.R.styleable.BaseAudioTrackView_atv_middleShadowColor, middleShadowColor
            );
            cornerRadius = a.getDimension(flc.ast.R.styleable.BaseAudioTrackView_atv_cornerRadius, cornerRadius);
            Drawable startHandleDrawable = a.getDrawable(flc.ast.R.styleable.BaseAudioTrackView_atv_startHandle);
            if (startHandleDrawable != null) {
                startHandleBitmap = BitmapUtil.drawableToBitmap(startHandleDrawable);
            }
            // Handle bitmaps are loaded only inside this attrs branch, while getCalHeight and
            // onMeasure read startHandleBitmap, so the view needs an AttributeSet before it is
            // measured.
            if (startHandleBitmap == null) {
                startHandleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.aqianjintiao);
            }
            Drawable endHandleDrawable = a.getDrawable(flc.ast.R.styleable.BaseAudioTrackView_atv_endHandle);
            if (endHandleDrawable != null) {
                endHandleBitmap = BitmapUtil.drawableToBitmap(endHandleDrawable);
            }
            if (endHandleBitmap == null) {
                endHandleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ahoutuitiao);
            }
            showTime = a.getBoolean(flc.ast.R.styleable.BaseAudioTrackView_atv_showTime, false);
            timeTextSize = a.getDimensionPixelSize(flc.ast.R.styleable.BaseAudioTrackView_atv_timeTextSize, timeTextSize);
            textColor = a.getColor(flc.ast.R.styleable.BaseAudioTrackView_atv_timeTextColor, textColor);
            // The integer is matched against the enum ordinals: 0 TOP, 1 CENTER, 2 BOTTOM.
            final int timePos = a.getInt(flc.ast.R.styleable.BaseAudioTrackView_atv_timePos, 0);
            TimePos[] allTimePos = TimePos.values();
            // 没有匹配的序号时为null
            TimePos matchedTimePos = null;
            for (TimePos itemTimePos : allTimePos) {
                if (itemTimePos.ordinal() == timePos) {
                    matchedTimePos = itemTimePos;
                    break;
                }
            }
            // A value with no matching ordinal leaves timePos null; the else branches then handle
            // it, so getCalHeight adds no label height and the labels go beside the handles.
            this.timePos = matchedTimePos;
            timeTextMargin = a.getDimensionPixelSize(flc.ast.R.styleable.BaseAudioTrackView_atv_timeTextMargin, timeTextMargin);
            verticalInset = a.getDimensionPixelSize(flc.ast.R.styleable.BaseAudioTrackView_atv_verticalInset, 0);
            cursorColor = a.getColor(flc.ast.R.styleable.BaseAudioTrackView_atv_cursorColor, cursorColor);
            cursorWidth = a.getDimensionPixelSize(flc.ast.R.styleable.BaseAudioTrackView_atv_cursorWidth, cursorWidth);
            a.recycle();
        }
        // Paints are built after the attributes are read, so the attribute values or the defaults
        // are applied to them.
        bgPaint = createPaint();
        textPaint = createPaint();
        textPaint.setTextSize(timeTextSize);
        textPaint.setColor(textColor);
        // Reads the font metrics of textPaint, so the text size must be set first.
        updateTextMetrics();
        cursorPaint = createPaint();
        cursorPaint.setColor(cursorColor);
        cursorPaint.setStrokeWidth(cursorWidth);
        //ViewConfiguration 系统全局配置类(从系统硬件配置读取并设置)
        ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Called again whenever the text size or timePos changes, before requestLayout, because
     * getCalHeight and the label positions depend on textHeight.
     */
    public final void updateTextMetrics() {
        if (textPaint == null) {
            return;
        }
        // CENTER labels start at an x beside the handle, so they are left aligned; TOP and BOTTOM
        // labels use the handle's centre x as their midpoint.
        textPaint.setTextAlign(timePos == TimePos.CENTER ? Paint.Align.LEFT : Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Font metrics give a negative top and a positive bottom, so the absolute values add up to
        // the full line height.
        textHeight = Math.abs(fontMetrics.bottom) + Math.abs(fontMetrics.top);
    }

    /**
     * 获取计算高度
     */
    public int getCalHeight() {
        // Height = padding + label row (TOP or BOTTOM only) + handle bitmap height. Example with
        // showTime on: padding 0, textHeight 14, margin 5, handle 60 → 79 px; with CENTER it is
        // 60.
        int height = getPaddingTop() + getPaddingBottom();
        if (showTime) {
            if (timePos == TimePos.TOP || timePos == TimePos.BOTTOM) {
                height += textHeight;
                height += timeTextMargin;
            }
        }
        // The handle bitmap height sets the track row height.
        height += startHandleBitmap.getHeight();
        return height;
    }

    public abstract void drawTrack(Canvas canvas);


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width from the parent's measure spec is kept; only the height is replaced by
        // getCalHeight.
        int width = getMeasuredWidth();
        setMeasuredDimension(width, getCalHeight());
        trackLeft = getPaddingLeft();
        startHandleRect = new RectF(0, 0, startHandleBitmap.getWidth(), startHandleBitmap.getHeight());

        // Only a TOP label row pushes the handles down; BOTTOM labels are drawn below the handle
        // row.
        if (!showTime || timePos != TimePos.TOP) {
            startHandleRect.offset(getPaddingLeft(), getPaddingTop());
        } else {
            startHandleRect.offset(getPaddingLeft(), getPaddingTop() + textHeight + timeTextMargin);
        }
        // trackRect starts as a copy of the start handle at time 0, so its right edge is the start
        // handle's right edge.
        trackRect = new RectF(startHandleRect);
        trackRect.top += verticalInset;
        trackRect.bottom -= verticalInset;
        updateStartTimeText();

        trackRight = width - getPaddingRight();
        // The end handle is the start handle's rectangle moved so its right edge sits at
        // trackRight.
        endHandleRect = new RectF(startHandleRect);
        endHandleRect.left = endHandleRect.right = trackRight;
        endHandleRect.left -= startHandleRect.width();

        // Spans from the end handle's left edge to trackRight at the inset track height.
        endShadowRect = new RectF(endHandleRect);
        endShadowRect.top = trackRect.top;
        endShadowRect.bottom = trackRect.bottom;

        updateEndTimeText();

        //中间轨道
        middleRect = new RectF();
        middleRect.left = startHandleRect.right;
        middleRect.right = endHandleRect.left;
        middleRect.top = trackRect.top;
        middleRect.bottom = trackRect.bottom;

        // Example: width 720, padding 0, handle 60 px wide → 720 − 120 = 600 px of audio time.
        trackWidthPx = (int) (trackRight - trackLeft - startHandleBitmap.getWidth() * 2);
        // 调整音轨缩放比例 (setDuration skips an unchanged duration, so the scale is set here)
        if (duration > 0) pixelScale = 1f * trackWidthPx / duration;
        // The handles are placed at the chosen times, so a new measure keeps a dragged selection.
        if (pixelScale > 0) {
            // Example: duration 60000, trackWidthPx 600 → pixelScale 0.01; startTime 15000 moves
            // the start handle 150 px right, endTime 45000 moves the end handle by (45000 − 60000)
            // × 0.01 = −150 px.
            startHandleRect.offset(startTime * pixelScale, 0);
            endHandleRect.offset((endTime - duration) * pixelScale, 0);
            // Shadow and middle edges follow the moved handles so the shading matches the times.
            trackRect.right = middleRect.left = startHandleRect.right;
            endShadowRect.left = middleRect.right = endHandleRect.left;
            // Labels are placed again because the handles moved after the first placement.
            updateStartTimeText();
            updateEndTimeText();
        }
    }

    /**
     * Derives the start label's drawing point from startHandleRect, so it must run after that
     * rectangle is placed and after startTimeText changes.
     */
    public void updateStartTimeText() {
        if (timePos == TimePos.TOP || timePos == TimePos.BOTTOM) {
            float baseY;
            if (timePos == TimePos.TOP) {
                baseY = getPaddingTop();
            } else {
                baseY = startHandleRect.bottom + timeTextMargin;
            }
            // Adding |top| turns the top of the label row into a text baseline.
            startTimeY = baseY + Math.abs(textPaint.getFontMetrics().top);
            startTimeX = startHandleRect.left + startHandleRect.width() / 2;
            float textWidth = textPaint.measureText(startTimeText);
            // Example: startTimeX 20, text 60 px wide, left padding 0 → left edge −10, so x moves
            // right by 10 to 30 and the label stays inside.
            if (startTimeX - textWidth / 2 < getPaddingLeft()) {
                startTimeX += (getPaddingLeft() - (startTimeX - textWidth / 2));
            }
        } else {
            // Any timePos other than TOP or BOTTOM, null included, lands here: the label starts
            // timeTextMargin right of the start handle, with its baseline at the handle's vertical
            // middle.
            startTimeX = startHandleRect.right + timeTextMargin;
            startTimeY = startHandleRect.top + startHandleRect.height() / 2;
        }
    }

    /**
     * Mirrors updateStartTimeText for the end handle, keeping the label's right edge inside the
     * right padding.
     */
    public void updateEndTimeText() {
        float textWidth = textPaint.measureText(endTimeText);
        if (timePos == TimePos.TOP || timePos == TimePos.BOTTOM) {
            float baseY;
            if (timePos == TimePos.TOP) {
                baseY = getPaddingTop();
            } else {
                baseY = endHandleRect.bottom + timeTextMargin;
            }
            endTimeY = baseY + Math.abs(textPaint.getFontMetrics().top);
            endTimeX = endHandleRect.left + endHandleRect.width() / 2;

            // Example: measured width 720, right padding 0, endTimeX 690, text 80 px → right edge
            // 730, so x moves left by 10 to 680.
            if (endTimeX + textWidth / 2 > getMeasuredWidth() - getPaddingRight()) {
                endTimeX -= (endTimeX + textWidth / 2 - (getMeasuredWidth() - getPaddingRight()));
            }
        } else {
            // Placed so the text ends timeTextMargin left of the end handle.
            endTimeX = endHandleRect.left - timeTextMargin - textWidth;
            endTimeY = endHandleRect.top + endHandleRect.height() / 2;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Times at the start of the gesture, which ACTION_UP compares against.
                prevStartTime = startTime;
                prevEndTime = endTime;
                touchX = event.getX();
                touchY = event.getY();
                // The hit test tries the start handle, then the end handle, then the middle range;
                // returning true keeps the following MOVE and UP events coming here. Touches
                // elsewhere fall through to super.
                if (startHandleRect.contains(touchX, touchY)) {
                    draggingStart = true;
                    return true;
                } else if (endHandleRect.contains(touchX, touchY)) {
                    draggingEnd = true;
                    return true;
                } else if (middleRect.contains(touchX, touchY)) {
                    draggingTrack = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                // dx is the movement since the previous event, not since ACTION_DOWN, so clamping
                // it at each step keeps the handles in bounds.
                float dx = x - touchX;
                touchX = x;
                if (draggingStart) {
                    //拖动start
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (dx != 0) {
                        if (dx > 0) {
                            // Moving right, the start handle advances until its right edge meets
                            // the end handle's left edge, never crossing it.
                            float maxDx = endHandleRect.left - startHandleRect.right;
                            if (maxDx < dx) {
                                dx = maxDx;
                            }
                            startHandleRect.offset(dx, 0);
                            middleRect.left += dx;
                            if (middleRect.left > middleRect.right) {
                                middleRect.left = middleRect.right;
                            }
                        } else {
                            // Moving left, maxDx is negative and stops the handle at trackLeft; a
                            // more negative dx is raised to it.
                            float maxDx = trackLeft - startHandleRect.left;
                            if (maxDx > dx) {
                                dx = maxDx;
                            }
                            startHandleRect.offset(dx, 0);
                            middleRect.left += dx;
                            if (middleRect.left < startHandleRect.right) {
                                middleRect.left = startHandleRect.right;
                            }
                        }
                    }

                    if (dx != 0) {
                        trackRect.right = startHandleRect.right;
                        // Example: pixelScale 0.01, handle left edge 150 px past trackLeft →
                        // startTime 15000 ms.
                        startTime = (long) ((startHandleRect.left - trackLeft) / pixelScale);
                        startTimeText = TimeUtil.getMmss(startTime);
                        updateStartTimeText();
                        invalidate();
                    }
                    return true;
                } else if (draggingEnd) {
                    //拖动end
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (dx != 0) {
                        if (dx > 0) {
                            // Moving right, the end handle stops when its right edge reaches
                            // trackRight.
                            float maxDx = trackRight - endHandleRect.right;
                            if (maxDx < dx) {
                                dx = maxDx;
                            }
                            endHandleRect.offset(dx, 0);
                            middleRect.right += dx;
                            if (middleRect.right > endHandleRect.left) {
                                middleRect.right = endHandleRect.left;
                            }
                        } else {
                            // Moving left, the end handle stops when its left edge meets the start
                            // handle's right edge.
                            float maxDx = startHandleRect.right - endHandleRect.left;
                            if (maxDx > dx) {
                                dx = maxDx;
                            }
                            endHandleRect.offset(dx, 0);
                            middleRect.right += dx;
                            if (middleRect.right < middleRect.left) {
                                middleRect.right = middleRect.left;
                            }
                        }
                    }

                    if (dx != 0) {
                        endShadowRect.left = endHandleRect.left;
                        // The handle width is subtracted because time 0 lies at the start handle's
                        // resting right edge. Example: trackLeft 0, handle 60, scale 0.01, end
                        // handle left 510 → (510 − 60) / 0.01 = 45000 ms.
                        endTime = (long) ((endHandleRect.left - trackLeft - startHandleRect.width()) / pixelScale);
                        endTimeText = TimeUtil.getMmss(endTime);
                        updateEndTimeText();
                        invalidate();
                    }
                    return true;
                } else if (draggingTrack) {
                    // 整体拖动选中区间
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // dx is clamped by whichever side would leave the track first, so the gap
                    // between the handles, and the range length, stay the same.
                    if (dx != 0) {
                        if (dx > 0) {
                            float maxDx = trackRight - endHandleRect.right;
                            if (maxDx < dx) {
                                dx = maxDx;
                            }
                        } else {
                            float maxDx = trackLeft - startHandleRect.left;
                            if (maxDx > dx) {
                                dx = maxDx;
                            }
                        }
                    }
                    if (dx != 0) {
                        // All three rectangles move by the same clamped dx.
                        startHandleRect.offset(dx, 0);
                        middleRect.offset(dx, 0);
                        endHandleRect.offset(dx, 0);
                        trackRect.right = startHandleRect.right;
                        endShadowRect.left = endHandleRect.left;

                        startTime = (long) ((startHandleRect.left - trackLeft) / pixelScale);
                        endTime = (long) ((endHandleRect.left - trackLeft - startHandleRect.width()) / pixelScale);
                        startTimeText = TimeUtil.getMmss(startTime);
                        endTimeText = TimeUtil.getMmss(endTime);
                        updateStartTimeText();
                        updateEndTimeText();

                        invalidate();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A local copy, so the null check and the later use see the same listener.
                TrackListener listener = this.listener;
                if (listener != null) {
                    // Only the flag set at ACTION_DOWN is handled, so one release updates the
                    // start, the end or both.
                    if (draggingStart) {
                        long newStartTime = startTime;
                        if (newStartTime != prevStartTime) {
                            // The listener's activity field gives access to the player, the stored
                            // times and the time labels.
                            AudioEditActivity activity = ((AudioEditActivity.TrackChangeListener) listener).activity;
                            IAudioPlayer audioPlayer = activity.mAudioPlayer;
                            if (audioPlayer != null) {
                                // Times are cast to int for seekTo, which holds milliseconds up to
                                // about 24.8 days.
                                audioPlayer.seekTo((int) newStartTime);
                                activity.mAudioPlayer.resume();
                            }
                            activity.mStartTime = newStartTime;
                            activity.mDataBinding.tvSTime.setText(DateFormatUtil.formatMillis(newStartTime, "mm:ss"));
                        }
                    } else if (draggingEnd) {
                        long newEndTime = endTime;
                        if (newEndTime != prevEndTime) {
                            AudioEditActivity activity = ((AudioEditActivity.TrackChangeListener) listener).activity;
                            IAudioPlayer audioPlayer = activity.mAudioPlayer;
                            if (audioPlayer != null) {
                                // After an end-handle drag, playback moves to the new end time,
                                // not the start.
                                audioPlayer.seekTo((int) newEndTime);
                                activity.mAudioPlayer.resume();
                            }
                            activity.mEndTime = newEndTime;
                            activity.mDataBinding.tvETime.setText(DateFormatUtil.formatMillis(newEndTime, "mm:ss"));
                        }
                    } else if (draggingTrack) {
                        long newStartTime = startTime;
                        // A whole-range drag that changed either time updates both, and playback
                        // moves to the new start.
                        if (newStartTime != prevStartTime || endTime != prevEndTime) {
                            long newEndTime = endTime;
                            AudioEditActivity activity = ((AudioEditActivity.TrackChangeListener) listener).activity;
                            IAudioPlayer audioPlayer = activity.mAudioPlayer;
                            if (audioPlayer != null) {
                                audioPlayer.seekTo((int) newStartTime);
                                activity.mAudioPlayer.resume();
                            }
                            activity.mStartTime = newStartTime;
                            activity.mEndTime = newEndTime;
                            activity.mDataBinding.tvSTime.setText(DateFormatUtil.formatMillis(newStartTime, "mm:ss"));
                            activity.mDataBinding.tvETime.setText(DateFormatUtil.formatMillis(newEndTime, "mm:ss"));
                        }
                    }
                }
                // Flags are cleared even without a listener, so the next gesture starts with no
                // drag active.
                draggingStart = false;
                draggingEnd = false;
                draggingTrack = false;
                break;
        }
        // Handled events already returned true; the rest, including UP and CANCEL, get the default
        // View handling.
        return super.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw order: background, subclass content, shades over the unselected parts, the middle
        // tint, then handles, cursor and labels on top.
        bgPaint.setColor(trackBgColor);
        // The background spans the full track width at trackRect's height, whatever the selection.
        RectF bgRect = new RectF(trackRect);
        bgRect.left = trackLeft;
        bgRect.right = trackRight;
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint);
        drawTrack(canvas);

        bgPaint.setColor(shadowColor);
        // trackRect covers the part left of the start handle and endShadowRect the part from the
        // end handle to the right edge, so shadowColor dims what lies outside the selection.
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, bgPaint);
        canvas.drawRoundRect(endShadowRect, cornerRadius, cornerRadius, bgPaint);
        bgPaint.setColor(middleShadowColor);
        canvas.drawRoundRect(middleRect, 0, 0, bgPaint);
        canvas.drawBitmap(startHandleBitmap, null, startHandleRect, null);
        canvas.drawBitmap(endHandleBitmap, null, endHandleRect, null);

        // 播放位置游标
        float cursorX = pixelScale * playTime;
        // The cursor's x starts at the start handle's resting right edge, the 0 ms point. Example:
        // trackLeft 0, handle 60, scale 0.01, playTime 30000 → x = 360.
        canvas.drawLine(
                trackLeft + startHandleRect.width() + cursorX,
                trackRect.top,
                trackLeft + startHandleRect.width() + cursorX,
                trackRect.bottom,
                cursorPaint
        );


        // Label positions are kept current even when hidden; only the drawing is skipped.
        if (!showTime) {
            return;
        }
        canvas.drawText(startTimeText, startTimeX, startTimeY, textPaint);
        canvas.drawText(endTimeText, endTimeX, endTimeY, textPaint);

    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        // Non-positive and unchanged durations are ignored; a new duration also resets endTime to
        // the full length.
        if (duration <= 0 || this.duration == duration) {
            return;
        }
        this.duration = this.endTime = duration;
        this.endTimeText = TimeUtil.getMmss(duration);
        // Before the first measure trackWidthPx is 0, so onMeasure derives the scale later.
        if (trackWidthPx > 0) {
            pixelScale = 1f * trackWidthPx / this.duration;
            updateEndTimeText();
        }
        // Only redraws; the handle rectangles are placed from the times at the next onMeasure.
        invalidate();
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setTimePos(TimePos timePos) {
        // The same value skips the relayout.
        if (this.timePos == timePos) {
            return;
        }
        this.timePos = timePos;

        updateTextMetrics();

        // Relayout because TOP, BOTTOM and CENTER give different heights and handle offsets.
        requestLayout();
    }

    public void setTimeTextSize(float size) {
        if (null != textPaint) {
            textPaint.setTextSize(size);
            updateTextMetrics();
            // A new text size changes textHeight and so the measured height.
            requestLayout();
        }
    }

    public void setTimeTextColor(@ColorInt int color) {
        if (null != textPaint) {
            textPaint.setColor(color);
            invalidate();
        }
    }

    public void setTrackBgColor(int trackBgColor) {
        this.trackBgColor = trackBgColor;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setMiddleShadowColor(int middleShadowColor) {
        this.middleShadowColor = middleShadowColor;
        invalidate();
    }

    public void setPlayTime(long playTime) {
        // An unchanged position skips the redraw.
        if (this.playTime == playTime) {
            return;
        }
        this.playTime = playTime;
        invalidate();
    }

    public void setEndTime(long endTime) {
        // Stores the time and redraws; the end handle, endTimeText and label position are left as
        // they are.
        this.endTime = endTime;
        invalidate();
    }

    public void setStartTime(long startTime) {
        // Stores the time and redraws; the start handle, startTimeText and label position are left
        // as they are.
        this.startTime = startTime;
        invalidate();
    }

    /**
     * Read only when a drag ends.
     */
    public void setListener(TrackListener listener) {
        this.listener = listener;
    }
}
