/*
 * Runs a single-image editor with five tools (crop, filter, doodle, text and
 * brightness/contrast/saturation), and saves the result. Two bitmaps carry the state: mImgBitmap
 * is the committed base each tool starts from, and saveBitmap is the result being previewed and
 * later saved. Opening a tool hides the main bottom bar and shows its panel. Cancel puts the
 * preview back to mImgBitmap, and confirm makes the tool's output the new mImgBitmap. initData
 * must run after initView, because it fills the adapters that initView creates and builds the
 * dialog that saveImg later shows.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import colortune.ColorTuneUtil;

import util.FileUtil2;
import util.BitmapUtil;
import util.KeyboardUtil;
import util.StorageUtil2;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.PicCutAdapter;
import flc.ast.adapter.PictureFilterAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyCutBean;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.databinding.ActivityPicEditBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import matrix.Matrix3;

import mydxx.glgjx.mes.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Listeners registered as this arrive in onClickCallback and onItemClickCallback, which override
 * methods of a supertype, and mDataBinding and mContext come from BaseAc.
 */
public class PicEditActivity extends BaseAc<ActivityPicEditBinding> {

    /**
     * Kept apart from eraserWidth so that switching between brush and eraser restores each mode's
     * own size on the shared penBrush. 15 equals the seek bar formula at its start progress of 5
     * (5 * 2 + 5).
     */
    private int paintWidth = 15;//画笔的宽度
    private int eraserWidth = 15;//橡皮擦的宽度
    /**
     * Committed base image: filters, colour adjustment and cancel all work from it. It is replaced
     * only when a tool's result is accepted.
     */
    private Bitmap mImgBitmap;

    /**
     * Static, so it has to be assigned before this activity's initData runs. If it is null or
     * empty, initData leaves the editor with no image and empty lists.
     */
    public static String imgPath;
    /**
     * Neutral adjustment values (1 for brightness and saturation, 0 for contrast), which initSb
     * restores each time the adjust panel is cancelled or confirmed.
     */
    private float myBrightness = 1.0f;
    private float myContrast = 0;
    private float mySaturation = 1.0f;


    /**
     * Index of the currently selected item in each list. Each starts at 0 to match the first bean,
     * which initData creates with its selected flag set.
     */
    private int cutPos = 0;
    private int filterPos = 0;
    private int colorPos = 0;
    private int textColorPos = 0;

    /**
     * Current result shown in the image view and written by saveImg. A tool may replace it many
     * times before confirm copies it into mImgBitmap.
     */
    private Bitmap saveBitmap;

    private PicCutAdapter cutAdapter;
    private PictureFilterAdapter filterAdapter;
    private ColorAdapter colorAdapter;
    private ColorAdapter textColorAdapter;

    /**
     * One brush serves both drawing and erasing; onClickCallback flips its eraser flag and size.
     */
    private PenBrush penBrush;
    /**
     * These three views belong to the save dialog's layout and stay null until saveDialog has
     * inflated it.
     */
    private SeekBar seekBar;
    private TextView textView;
    private StkLinearLayout llPicSaveSuc;

    private Dialog mySaveDialog;

    @Override
    public int onCreate() {
        // BaseAc receives this layout id for the activity's content and binding.
        return R.layout.activity_pic_edit;
    }

    @Override
    public void initView() {
        mDataBinding.picEditBackIcon.setOnClickListener(view -> onBackPressed());

        // Four columns hold the four crop options in a single row.
        mDataBinding.cutListView.setLayoutManager(new GridLayoutManager(mContext, 4));
        cutAdapter = new PicCutAdapter();
        mDataBinding.cutListView.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);

        mDataBinding.filterListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new PictureFilterAdapter();
        mDataBinding.filterListView.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);

        // Eight columns split the sixteen colours into two rows.
        mDataBinding.drawColorListView.setLayoutManager(new GridLayoutManager(mContext, 8));
        colorAdapter = new ColorAdapter();
        mDataBinding.drawColorListView.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.textColorListView.setLayoutManager(new GridLayoutManager(mContext, 8));
        textColorAdapter = new ColorAdapter();
        mDataBinding.textColorListView.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);

        //图片
        mDataBinding.picCutIcon.setOnClickListener(this);
        mDataBinding.cutCancelIcon.setOnClickListener(this);
        mDataBinding.cutConfirmIcon.setOnClickListener(this);
        //滤镜
        mDataBinding.picFilterIcon.setOnClickListener(this);
        mDataBinding.filterCancelIcon.setOnClickListener(this);
        mDataBinding.filterConfirmIcon.setOnClickListener(this);
        //涂鸦
        mDataBinding.picDrawIcon.setOnClickListener(this);
        mDataBinding.drawCancelIcon.setOnClickListener(this);
        mDataBinding.drawConfirmIcon.setOnClickListener(this);
        mDataBinding.drawBrushIcon.setOnClickListener(this);
        mDataBinding.drawEraserIcon.setOnClickListener(this);
        //文字
        mDataBinding.picTextIcon.setOnClickListener(this);
        mDataBinding.textCancelIcon.setOnClickListener(this);
        mDataBinding.textConfirmIcon.setOnClickListener(this);
        mDataBinding.textAddIcon.setOnClickListener(this);
        //调整
        mDataBinding.picAdjustIcon.setOnClickListener(this);
        mDataBinding.adjustCancelIcon.setOnClickListener(this);
        mDataBinding.adjustConfirmIcon.setOnClickListener(this);
        mDataBinding.brightnessText.setOnClickListener(this);
        mDataBinding.contrastText.setOnClickListener(this);
        mDataBinding.saturationText.setOnClickListener(this);

        mDataBinding.picEditSaveIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // On this early return the adapters stay empty and the save dialog is never built.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        // When StringUtils.isSpace(imgPath) is true no file is decoded, and both bitmaps start as
        // null.
        // decodeFile also returns null for a file it cannot decode.
        Bitmap bitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);
        mImgBitmap = bitmap;
        saveBitmap = bitmap;
        mDataBinding.imageViewTouch.setImageBitmap(bitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);

        //图片编辑
        mDataBinding.imageViewTouch.post(new Runnable() {
            @Override
            public void run() {
                RectF bitmapRect = mDataBinding.imageViewTouch.getBitmapRect();
                mDataBinding.cropImageView.setCropRect(bitmapRect);
            }
        });
        //图片裁剪
        List<MyCutBean> cutBeanList = new ArrayList<>();
        // A ratio of -1 marks the free-form crop. The fixed ratios are width over height, so 9:16
        // is 0.5625.
        cutBeanList.add(new MyCutBean(getString(R.string.pic_cut_text), R.drawable.aziycj, -1f, true));
        cutBeanList.add(new MyCutBean("1:1", R.drawable.a1_1, 1f, false));
        cutBeanList.add(new MyCutBean("4:3", R.drawable.a4_3, 4f / 3f, false));
        cutBeanList.add(new MyCutBean("9:16", R.drawable.a9_16, 9f / 16f, false));
        cutAdapter.setList(cutBeanList);
        //图片滤镜
        String[] filters = getResources().getStringArray(R.array.filters);
        List<MyPictureFilterBean> filterBeanList = new ArrayList<>();
        filterBeanList.add(new MyPictureFilterBean(filters[0], "#00000000", true));
        filterBeanList.add(new MyPictureFilterBean(filters[1], "#323333", false));
        filterBeanList.add(new MyPictureFilterBean(filters[2], "#C376F3", false));
        filterBeanList.add(new MyPictureFilterBean(filters[3], "#6F7171", false));
        filterBeanList.add(new MyPictureFilterBean(filters[4], "#505151", false));
        filterBeanList.add(new MyPictureFilterBean(filters[5], "#999999", false));
        filterBeanList.add(new MyPictureFilterBean(filters[6], "#513232", false));
        filterBeanList.add(new MyPictureFilterBean(filters[7], "#787A7A", false));
        filterBeanList.add(new MyPictureFilterBean(filters[8], "#5000FF00", false));
        filterBeanList.add(new MyPictureFilterBean(filters[9], "#500000FF", false));
        filterBeanList.add(new MyPictureFilterBean(filters[10], "#50FF0000", false));
        filterBeanList.add(new MyPictureFilterBean(filters[11], "#50FFFF00", false));
        filterAdapter.setList(filterBeanList);
        //画笔和文字颜色
        List<MyColorBean> colorBeanList = new ArrayList<>();
        colorBeanList.add(new MyColorBean("#000000", true));
        colorBeanList.add(new MyColorBean("#FFFFFF", false));
        colorBeanList.add(new MyColorBean("#E12D2D", false));
        colorBeanList.add(new MyColorBean("#FFA8A8", false));
        colorBeanList.add(new MyColorBean("#FFB652", false));
        colorBeanList.add(new MyColorBean("#FFF62C", false));
        colorBeanList.add(new MyColorBean("#79BA56", false));
        colorBeanList.add(new MyColorBean("#35B9B0", false));
        colorBeanList.add(new MyColorBean("#3F68BC", false));
        colorBeanList.add(new MyColorBean("#9F45F1", false));
        colorBeanList.add(new MyColorBean("#E85C90", false));
        colorBeanList.add(new MyColorBean("#C0C0C0", false));
        colorBeanList.add(new MyColorBean("#CA58C9", false));
        colorBeanList.add(new MyColorBean("#8A72E1", false));
        colorBeanList.add(new MyColorBean("#46D5AF", false));
        colorBeanList.add(new MyColorBean("#5E8C4F", false));
        colorAdapter.setList(colorBeanList);
        // The same list instance is handed to both colour adapters.
        textColorAdapter.setList(colorBeanList);

        // The text starts in the first colour (black), matching textColorPos 0.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(textColorAdapter.getItem(0).getColor()));

        //初始化画笔
        initPen();
        //初始化Sb
        initSb();
        //调整
        adjustImg();
        // Built once here and reused by every later save.
        saveDialog();
    }

    private void adjustImg() {
        //亮度
        mDataBinding.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each slider keeps its own value and then rebuilds the preview from mImgBitmap
                // using all three values. Moving one slider therefore never stacks on an earlier
                // preview.
                myBrightness = calSeekBarRealValue(mDataBinding.brightnessSeekBar, progress, ColorTuneRange.BRIGHTNESS);
                mDataBinding.brightnessNumText.setText(mDataBinding.brightnessSeekBar.getProgress() + getString(R.string.unit_percent));
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //饱和度
        mDataBinding.saturationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(mDataBinding.saturationSeekBar, progress, ColorTuneRange.SATURATION);
                mDataBinding.saturationNumText.setText(mDataBinding.saturationSeekBar.getProgress() + getString(R.string.unit_percent));
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //对比度
        mDataBinding.contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(mDataBinding.contrastSeekBar, progress, ColorTuneRange.CONTRAST);
                mDataBinding.contrastNumText.setText(mDataBinding.contrastSeekBar.getProgress() + getString(R.string.unit_percent));
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Maps a real adjustment value to a slider position by its fraction of the range. For example,
     * with a maximum of 100 and a range from 0 to 2, the value 1.0 gives fraction 0.5 and progress
     * 50. The int cast truncates.
     */
    private int calSeekBarProgress(SeekBar seekBar, float realValue, ColorTuneRange tuneRange) {
        float percentOfMax = (realValue - tuneRange.getMin()) / tuneRange.getRange();
        return (int) (seekBar.getMax() * percentOfMax);
    }

    /**
     * Inverse of calSeekBarProgress. Using the same example, progress 25 out of 100 gives 0 + 2 *
     * 0.25 = 0.5.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange tuneRange) {
        float percentOfMax = progress * 1.0f / seekBar.getMax();
        float realValueOffset = tuneRange.getRange() * percentOfMax;
        return tuneRange.getMin() + realValueOffset;
    }

    /**
     * Returns all three adjust tabs to the unselected look (15 size, grey) and hides their
     * sliders, so a tab click can then highlight exactly one.
     */
    private void clearAdjustView() {
        //亮度
        mDataBinding.brightnessText.setTextSize(15);
        mDataBinding.brightnessText.setTextColor(Color.parseColor("#9E9E9E"));
        mDataBinding.brightnessSelIcon.setVisibility(View.GONE);
        mDataBinding.brightnessLayout.setVisibility(View.GONE);
        //对比度
        mDataBinding.contrastText.setTextSize(15);
        mDataBinding.contrastText.setTextColor(Color.parseColor("#9E9E9E"));
        mDataBinding.contrastSelIcon.setVisibility(View.GONE);
        mDataBinding.contrastLayout.setVisibility(View.GONE);
        //饱和度
        mDataBinding.saturationText.setTextSize(15);
        mDataBinding.saturationText.setTextColor(Color.parseColor("#9E9E9E"));
        mDataBinding.saturationSelIcon.setVisibility(View.GONE);
        mDataBinding.saturationLayout.setVisibility(View.GONE);
    }


    /**
     * Resets both doodle icons to their unselected images and hides both width sliders before one
     * mode is highlighted.
     */
    private void clearView() {
        mDataBinding.drawBrushIcon.setImageResource(R.drawable.ahuab);
        mDataBinding.drawEraserIcon.setImageResource(R.drawable.axpc);
        mDataBinding.brushSeekBar.setVisibility(View.GONE);
        mDataBinding.eraserSeekBar.setVisibility(View.GONE);
    }

    /**
     * The crop frame is in view coordinates. It is mapped back into bitmap pixels through the
     * inverse of the image view's matrix before pixels are cut. RxUtil runs doBackground and
     * passes what it emits to accept, which shows the result and closes the progress dialog.
     */
    private void cutImg() {
        showDialog(getString(R.string.pic_cut_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {

                RectF rectF = mDataBinding.cropImageView.getCropRect();
                Matrix mp = mDataBinding.imageViewTouch.getImageViewMatrix();
                float[] values = new float[9];
                mp.getValues(values);
                Matrix3 imageViewMatrix = new Matrix3(values).inverse();
                Matrix currentMatrix = new Matrix();
                currentMatrix.setValues(imageViewMatrix.getValues());
                // Example: if the image is drawn at scale 0.5 with offset (0, 100), a frame from
                // (0, 100) to (200, 300) in the view maps to (0, 0) to (400, 400) in the bitmap.
                currentMatrix.mapRect(rectF);
                // The float edges are truncated to ints. The crop becomes both the preview and the
                // new base, so it commits without a separate confirm step.
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap, (int) rectF.left, (int) rectF.top, (int) rectF.width(), (int) rectF.height());
                saveBitmap = bitmap;
                mImgBitmap = saveBitmap;
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                mDataBinding.imageViewTouch.setImageBitmap(saveBitmap);
                dismissDialog();
            }
        });
    }

    //初始化画笔
    private void initPen() {
        // Starts as a black pen of width 15, matching the first colour and the slider's initial
        // progress.
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#000000"));
        penBrush.setSize(15);
        mDataBinding.drawingView.setBrush(penBrush);

        mDataBinding.brushSeekBar.setMax(50);
        // Progress 5 gives width 15. The slider covers widths 5 to 105 in steps of 2.
        mDataBinding.brushSeekBar.setProgress(5);
        mDataBinding.brushSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                paintWidth = progress * 2 + 5;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.eraserSeekBar.setMax(50);
        mDataBinding.eraserSeekBar.setProgress(5);
        mDataBinding.eraserSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                eraserWidth = progress * 2 + 5;
                // Moving the eraser slider also resizes the shared brush.
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * Resets the three values and slider thumbs to neutral and shows each slider's raw progress,
     * followed by the percent unit.
     */
    private void initSb() {
        myBrightness = 1.0f;
        mySaturation = 1.0f;
        myContrast = 0;
        // The first call runs before adjustImg attaches the listeners, so these setProgress calls
        // only place the thumbs. Later calls, from the adjust cancel and confirm, also rebuild the
        // preview from mImgBitmap at the neutral values.
        mDataBinding.brightnessSeekBar.setProgress(calSeekBarProgress(mDataBinding.brightnessSeekBar, 1.0f, ColorTuneRange.BRIGHTNESS));
        // Thumb positions come from the same mapping the listeners reverse, so the neutral values
        // read back almost exactly (up to truncation).
        mDataBinding.saturationSeekBar.setProgress(calSeekBarProgress(mDataBinding.saturationSeekBar, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.contrastSeekBar.setProgress(calSeekBarProgress(mDataBinding.contrastSeekBar, myContrast, ColorTuneRange.CONTRAST));


        mDataBinding.brightnessNumText.setText(mDataBinding.brightnessSeekBar.getProgress() + getString(R.string.unit_percent));
        mDataBinding.contrastNumText.setText(mDataBinding.contrastSeekBar.getProgress() + getString(R.string.unit_percent));
        mDataBinding.saturationNumText.setText(mDataBinding.saturationSeekBar.getProgress() + getString(R.string.unit_percent));
    }

    private void saveDialog() {
        mySaveDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_pic_save, null);
        mySaveDialog.setContentView(inflate);
        mySaveDialog.setCancelable(true);
        Window window = mySaveDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 80% of the screen width and centred.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        seekBar = inflate.findViewById(R.id.sbProgress);
        textView = inflate.findViewById(R.id.tvPicSaveTitle);
        llPicSaveSuc = inflate.findViewById(R.id.llPicSaveSuc);
    }


    /**
     * Shows the dialog in its saving state and sets the bar to a random value below 60 as a
     * progress hint. After one second it writes saveBitmap, switches to the success view, waits
     * one more second, then closes the dialog and finishes the activity.
     */
    private void saveImg() {
        seekBar.setVisibility(View.VISIBLE);
        llPicSaveSuc.setVisibility(View.GONE);
        textView.setText(getString(R.string.pic_save_ing));
        mySaveDialog.show();
        seekBar.setProgress(new Random().nextInt(60));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The bitmap is first written as PNG by BitmapUtil. Then it is copied
                        // under the storage root's myImage folder with the same file name.
                        File file = BitmapUtil.saveBitmapToFile(saveBitmap, Bitmap.CompressFormat.PNG);
                        String savePath = StorageUtil2.getRootPath() + "/myImage/" + FileUtil2.getFileName(file.getPath());
                        FileUtil2.copy(file.getPath(), savePath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        textView.setText(getString(R.string.pic_save_suc));
                        seekBar.setVisibility(View.GONE);
                        llPicSaveSuc.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mySaveDialog.dismiss();
                                finish();
                            }
                        }, 1000);
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == cutAdapter) {
            cutAdapter.getItem(cutPos).setSelect(false);
            cutAdapter.notifyItemChanged(cutPos);
            cutPos = position;
            cutAdapter.getItem(cutPos).setSelect(true);
            cutAdapter.notifyItemChanged(cutPos);
            // Re-fits the crop frame to the displayed image at the chosen ratio, with -1 for free
            // form.
            mDataBinding.cropImageView.setRatioCropRect(mDataBinding.imageViewTouch.getBitmapRect(), cutAdapter.getItem(cutPos).getRatio());
        } else if (adapter == filterAdapter) {
            filterAdapter.getItem(filterPos).setSelect(false);
            filterAdapter.notifyItemChanged(filterPos);
            filterPos = position;
            filterAdapter.getItem(filterPos).setSelect(true);
            filterAdapter.notifyItemChanged(filterPos);
            //设置滤镜
            setFilter(position);
        } else if (adapter == colorAdapter) {
            colorAdapter.getItem(colorPos).setSelect(false);
            colorAdapter.notifyItemChanged(colorPos);
            colorPos = position;
            colorAdapter.getItem(colorPos).setSelect(true);
            colorAdapter.notifyItemChanged(colorPos);
            // Only the pen colour changes. Eraser mode still follows the brush's eraser flag.
            penBrush.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        } else if (adapter == textColorAdapter) {
            textColorAdapter.getItem(textColorPos).setSelect(false);
            textColorAdapter.notifyItemChanged(textColorPos);
            textColorPos = position;
            textColorAdapter.getItem(textColorPos).setSelect(true);
            textColorAdapter.notifyItemChanged(textColorPos);
            mDataBinding.textStickerView.setTextColor(Color.parseColor(textColorAdapter.getItem(position).getColor()));
        }
    }

    /**
     * Captures picEditSaveLayout as a bitmap and makes it both the preview and the new base. The
     * strokes are then cleared so they are not drawn again on top of the result that already
     * contains them.
     */
    private void setDraw() {
        showDialog(getString(R.string.set_draw_ing));
        Bitmap bitmap = BitmapUtil.viewToBitmap(mDataBinding.picEditSaveLayout);
        saveBitmap = bitmap;
        mImgBitmap = saveBitmap;
        mDataBinding.imageViewTouch.setImageBitmap(saveBitmap);
        mDataBinding.drawingView.clear();
        dismissDialog();
    }

    //设置文字
    public void setText() {
        showDialog(getString(R.string.set_draw_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Matrix mp = mDataBinding.imageViewTouch.getImageViewMatrix();
                final Bitmap cacheBitmap = Bitmap.createBitmap(saveBitmap);
                Bitmap textBitmap = cacheBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(textBitmap);
                float[] values = new float[9];
                mp.getValues(values);
                Matrix3 imageViewMatrix = new Matrix3(values).inverse();
                Matrix currentMatrix = new Matrix();
                currentMatrix.setValues(imageViewMatrix.getValues());
                float[] sValues = new float[9];
                currentMatrix.getValues(sValues);
                // Only the translation (indices 2 and 5) and scale (0 and 4) are taken from the
                // inverse matrix. With scale 0.5 and offset (0, 100), the inverse has scale 2 and
                // offset (0, -200), so a sticker centred at view (100, 150) is drawn at bitmap
                // (200, 100).
                int dX = (int) sValues[2];
                int dY = (int) sValues[5];
                float xScale = sValues[0];
                float yScale = sValues[4];
                canvas.save();
                canvas.translate(dX, dY);
                canvas.scale(xScale, yScale);
                mDataBinding.textStickerView.drawText(canvas, mDataBinding.textStickerView.centerX, mDataBinding.textStickerView.centerY, mDataBinding.textStickerView.scale, mDataBinding.textStickerView.rotateAngle);
                canvas.restore();
                emitter.onNext(textBitmap);
            }

            @Override
            public void accept(Bitmap textBitmap) {
                dismissDialog();
                // The sticker is reset and emptied so its overlay does not show on top of the
                // image that now contains the text.
                mDataBinding.textStickerView.resetView();
                mDataBinding.textStickerView.clearText();
                saveBitmap = textBitmap;
                mImgBitmap = saveBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(saveBitmap);
            }
        });
    }

    /**
     * Each filter starts from a fresh mutable copy of mImgBitmap, so picking a second filter
     * replaces the first instead of stacking on it. Only saveBitmap changes here; mImgBitmap
     * changes when the filter is confirmed.
     */
    private void setFilter(final int type) {
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.applyFilter(bitmap, type);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The dialog closes even when no bitmap arrives, and the preview is then left as
                // it was.
                if (bitmap == null) {
                    return;
                }
                saveBitmap = bitmap;
                mDataBinding.imageViewTouch.setImageBitmap(saveBitmap);
            }
        });
    }

    /**
     * Rebuilds the preview from mImgBitmap with all three current values. If adjust returns null,
     * saveBitmap stays null and the view keeps the previous image.
     */
    private void updateImageViewBitmap() {
        Bitmap oldBitmap = saveBitmap;
        saveBitmap = ColorTuneUtil.adjust(mImgBitmap, myBrightness, mySaturation, myContrast);
        if (saveBitmap != null) {
            mDataBinding.imageViewTouch.setImageBitmap(saveBitmap);
            // The replaced preview is recycled unless it is the base itself, which later
            // adjustments and cancel still need.
            if (oldBitmap != null && !oldBitmap.isRecycled()) {
                if (oldBitmap != mImgBitmap) {
                    oldBitmap.recycle();
                }
            }
        }
    }


    @Override
    public void onClickCallback(View v) {
        // Each tool uses the same pattern: opening hides the main bar and shows the tool's panel,
        // and cancel and confirm bring the main bar back.
        switch (v.getId()) {

            //图片
            case R.id.ivPicCut:
                mDataBinding.picEditBottomLayout.setVisibility(View.GONE);
                mDataBinding.picCutLayout.setVisibility(View.VISIBLE);
                mDataBinding.cropImageView.setVisibility(View.VISIBLE);
                break;
            case R.id.ivCutCancel:
                mDataBinding.picEditBottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.picCutLayout.setVisibility(View.GONE);
                mDataBinding.cropImageView.setVisibility(View.GONE);
                break;
            case R.id.ivCutConfirm:
                //图片图片剪切
                cutImg();
                // The panel closes as soon as the crop starts. The cropped image appears once
                // cutImg's accept step runs.
                mDataBinding.picEditBottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.picCutLayout.setVisibility(View.GONE);
                mDataBinding.cropImageView.setVisibility(View.GONE);
                break;

            //涂鸦
            case R.id.ivPicDraw:
                mDataBinding.picEditBottomLayout.setVisibility(View.GONE);
                mDataBinding.picDrawLayout.setVisibility(View.VISIBLE);
                mDataBinding.drawingView.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDrawCancel:
                mDataBinding.picEditBottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.picDrawLayout.setVisibility(View.GONE);
                mDataBinding.drawingView.setVisibility(View.GONE);
                mDataBinding.drawingView.clear();
                // Discards the filter or adjustment preview along with the strokes, returning the
                // view to the committed base.
                saveBitmap = mImgBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(saveBitmap);
                break;
            case R.id.ivDrawConfirm:
                //设置涂鸦图片
                setDraw();
                mDataBinding.picEditBottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.picDrawLayout.setVisibility(View.GONE);
                mDataBinding.drawingView.setVisibility(View.GONE);
                break;
            case R.id.ivDrawBrush:
                clearView();
                mDataBinding.drawBrushIcon.setImageResource(R.drawable.ahuabxz);
                mDataBinding.brushSeekBar.setVisibility(View.VISIBLE);
                // Restores the width remembered for drawing, since the eraser may have resized the
                // shared brush.
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            case R.id.ivDrawEraser:
                clearView();
                mDataBinding.drawEraserIcon.setImageResource(R.drawable.axiangvpcxz);
                mDataBinding.eraserSeekBar.setVisibility(View.VISIBLE);
                penBrush.setIsEraser(true);
                // Restores the width remembered for erasing.
                penBrush.setSize(eraserWidth);
                break;

            //滤镜
            case R.id.ivPicFilter:
                mDataBinding.picEditBottomLayout.setVisibility(View.GONE);
                mDataBinding.picFilterLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ivFilterCancel:
                mDataBinding.picEditBottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.picFilterLayout.setVisibility(View.GONE);
                // Drops the filtered preview. filterPos and the highlighted filter are left
                // unchanged.
                saveBitmap = mImgBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(saveBitmap);
                break;
            case R.id.ivFilterConfirm:
                // Commits the filtered preview, so later tools start from it.
                mImgBitmap = saveBitmap;
                mDataBinding.picEditBottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.picFilterLayout.setVisibility(View.GONE);
                break;

            //文字
            case R.id.ivPicText:
                // The sticker opens with its help box hidden.
                mDataBinding.textStickerView.setShowHelpBox(false);
                mDataBinding.picEditBottomLayout.setVisibility(View.GONE);
                mDataBinding.picTextLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ivTextCancel:
                mDataBinding.picEditBottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.picTextLayout.setVisibility(View.GONE);
                mDataBinding.textStickerView.resetView();
                mDataBinding.textStickerView.clearText();
                break;
            case R.id.ivTextConfirm:
                //设置文本
                setText();
                mDataBinding.picEditBottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.picTextLayout.setVisibility(View.GONE);
                break;
            case R.id.ivTextAdd:
                //添加文本
                KeyboardUtil.hideSoftInput(this);
                // Empty input only shows a toast and returns; the sticker keeps any earlier text.
                if (TextUtils.isEmpty(mDataBinding.textContentEdit.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                mDataBinding.textStickerView.setText(mDataBinding.textContentEdit.getText().toString());
                break;

            //调整
            case R.id.ivPicAdjust:
                mDataBinding.picEditBottomLayout.setVisibility(View.GONE);
                mDataBinding.picAdjustLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ivAdjustCancel:
                mDataBinding.picEditBottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.picAdjustLayout.setVisibility(View.GONE);
                // This reverts the preview to the committed image, and the sliders to neutral.
                saveBitmap = mImgBitmap;
                mDataBinding.imageViewTouch.setImageBitmap(saveBitmap);
                initSb();
                break;
            case R.id.ivAdjustConfirm:
                mDataBinding.picEditBottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.picAdjustLayout.setVisibility(View.GONE);
                // The adjusted bitmap becomes the base, and the sliders go back to neutral, so
                // later slider moves adjust this result once.
                mImgBitmap = saveBitmap;
                initSb();
                break;
            case R.id.tvBrightness:
                // Only one adjust tab is highlighted and shows its slider at a time. The sliders
                // keep their values while the user switches tabs.
                clearAdjustView();
                mDataBinding.brightnessText.setTextSize(18);
                mDataBinding.brightnessText.setTextColor(Color.parseColor("#000000"));
                mDataBinding.brightnessSelIcon.setVisibility(View.VISIBLE);
                mDataBinding.brightnessLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvContrast:
                clearAdjustView();
                mDataBinding.contrastText.setTextSize(18);
                mDataBinding.contrastText.setTextColor(Color.parseColor("#000000"));
                mDataBinding.contrastSelIcon.setVisibility(View.VISIBLE);
                mDataBinding.contrastLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSaturation:
                clearAdjustView();
                mDataBinding.saturationText.setTextSize(18);
                mDataBinding.saturationText.setTextColor(Color.parseColor("#000000"));
                mDataBinding.saturationSelIcon.setVisibility(View.VISIBLE);
                mDataBinding.saturationLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPicEditSave:
                saveImg();
                break;
        }
    }
}
