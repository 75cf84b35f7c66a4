/*
 * Runs a drawing screen on a DrawingView. The user switches between a pen, an eraser and a row of
 * shape brushes, picks colours from a dialog, can undo and redo, and can save the canvas as a PNG.
 * The pen and the eraser are one PenBrush whose eraser flag is toggled. The shape in use sits in
 * mSelectBrush, and mSelectColor is copied into both brushes. initView must run before initData,
 * because initPen parses mSelectColor and initData fills the adapter, and initView creates both of
 * them. After a save, a link in the save dialog opens DrawRecordActivity.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.CircleBrush;
import com.vilyever.drawingview.brush.drawing.EllipseBrush;
import com.vilyever.drawingview.brush.drawing.IsoscelesTriangleBrush;
import com.vilyever.drawingview.brush.drawing.LineBrush;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;
import com.vilyever.drawingview.brush.drawing.RectangleBrush;
import com.vilyever.drawingview.brush.drawing.RightAngledTriangleBrush;
import com.vilyever.drawingview.brush.drawing.RoundedRectangleBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;

import util.BitmapUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.PolygonAdapter;
import flc.ast.bean.PolygonBean;
import flc.ast.databinding.ActivityDrawBinding;
import flc.ast.dialog.ColorDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.container.StkLinearLayout;

public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * Filled once in initData and handed to the adapter, so its order is the order of adapter
     * positions.
     */
    private List<PolygonBean> mPolygonBeanList = new ArrayList<>();

    private PolygonAdapter mPolygonAdapter;

    /**
     * Starts as a PolygonBrush and is replaced by each shape tap. Colour picks and the eraser
     * button change this brush as well as the pen.
     */
    private ShapeBrush mSelectBrush;
    private int mSelectPolygonPos;
    private String mSelectColor;
    /**
     * The one brush used both for drawing and for erasing. setIsEraser switches its mode, and
     * setSize switches between paintWidth and eraserWidth.
     */
    private PenBrush mPenBrush;
    /**
     * The pen and eraser widths are kept apart so that each tool gets its own width back when it
     * is chosen again. Both start at 15, which matches slider progress 5.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    /**
     * Adapter position of the highlighted shape. The item click handler uses it to un-highlight
     * the old entry.
     */
    private int polygonPos = 0;
    private Dialog mySaveDialog;
    private SeekBar seekBar;
    private StkLinearLayout llPicSaveSuc;
    private TextView textView;

    /**
     * Hides all three tool panels and resets the three tool icons to their unselected images. Each
     * tool button calls this first and then highlights only its own icon and panel.
     */
    private void clearSelection() {
        mDataBinding.sbPaint.setVisibility(View.GONE);
        mDataBinding.sbEraser.setVisibility(View.GONE);
        mDataBinding.llDrawPolygon.setVisibility(View.GONE);
        mDataBinding.ivDrawPaint.setImageResource(R.drawable.ahb);
        mDataBinding.ivDrawEraser.setImageResource(R.drawable.axpc);
        mDataBinding.ivDrawPolygon.setImageResource(R.drawable.adbx);
    }

    /**
     * 初始化画笔
     */
    private void initPen() {
        // mSelectColor must already be set (initView sets it to black), or parseColor has nothing
        // valid to read.
        mPenBrush = PenBrush.defaultBrush();
        mPenBrush.setColor(Color.parseColor(mSelectColor));
        mPenBrush.setSize(15);
        mDataBinding.drawingView.setBrush(mPenBrush);

        // Progress 0 to 50 maps to widths 5 to 105 through progress * 2 + 5. Starting at 5 gives
        // 15, the same as setSize(15) above.
        mDataBinding.sbPaint.setMax(50);
        mDataBinding.sbPaint.setProgress(5);
        mDataBinding.sbPaint.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 10 gives 10 * 2 + 5 = 25. The width is stored as well, so
                // reselecting the pen after the eraser brings back 25.
                paintWidth = progress * 2 + 5;
                mPenBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mDataBinding.sbEraser.setMax(50);
        mDataBinding.sbEraser.setProgress(5);
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Writes to the same PenBrush as the pen slider, because the eraser is that brush
                // with its eraser flag on. The value is kept for the next time the eraser is
                // chosen.
                eraserWidth = progress * 2 + 5;
                mPenBrush.setSize(eraserWidth);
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
     * Builds the save dialog once and keeps its progress bar, title and success panel in fields.
     * saveImg only switches those views between the in-progress and done states.
     */
    private void saveDialog() {
        mySaveDialog = new Dialog(mContext, R.style.DialogStyle);
        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_pic_save, null);
        mySaveDialog.setContentView(inflate);
        mySaveDialog.setCancelable(true);
        Window window = mySaveDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is 80% of the screen width, so a 1080-pixel-wide screen gives (int) (1080 *
        // 0.8) = 864 pixels.
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);
        seekBar = inflate.findViewById(R.id.sbProgress);
        textView = inflate.findViewById(R.id.tvPicSaveTitle);
        llPicSaveSuc = inflate.findViewById(R.id.llPicSaveSuc);
        TextView tvTip = inflate.findViewById(R.id.tvDialogPicSaveTip);
        tvTip.setText(getString(R.string.draw_save_tip));
        // The tip text acts as a link: it closes the dialog and opens the list of saved drawings.
        tvTip.setOnClickListener(v -> {
            mySaveDialog.dismiss();
            startActivity(DrawRecordActivity.class);
        });
    }

    /**
     * Resets the dialog to its in-progress state on every call, since an earlier save leaves the
     * success panel showing.
     */
    private void saveImg() {
        seekBar.setVisibility(View.VISIBLE);
        llPicSaveSuc.setVisibility(View.GONE);
        textView.setText(getString(R.string.pic_save_ing));
        mySaveDialog.show();
        // The bar is set to a random value from 0 to 59 while the save runs.
        seekBar.setProgress(new Random().nextInt(60));
        // Waits one second on a main-thread Handler before capturing, so the in-progress state
        // stays up at least that long.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // doBackground captures the drawing view and writes the PNG, then emits an empty
                // string. accept ignores that value and switches the dialog to its success state.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String path1) {
                        textView.setText(getString(R.string.pic_save_suc));
                        seekBar.setVisibility(View.GONE);
                        llPicSaveSuc.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        Bitmap bitmap = BitmapUtil.captureView(mDataBinding.drawingView);
                        BitmapUtil.compressBitmap(bitmap, Bitmap.CompressFormat.PNG);
                        // The file name comes from FileUtil with a "/myDraw" folder and a ".png"
                        // suffix. DrawRecordActivity lists a "/myDraw" folder under the storage
                        // root.
                        BitmapUtil.saveBitmap(bitmap, FileUtil.generateFilePath("/myDraw", ".png"), Bitmap.CompressFormat.PNG);
                        emitter.onNext("");
                    }
                });
            }
        }, 1000);

    }

    @Override
    public int onCreate() {
        // Layout id that BaseAc inflates into mDataBinding.
        return R.layout.activity_draw;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(DrawActivity.this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Default colour is black. It is set here, before initData, because initPen parses it.
        mSelectColor = "#000000";
        mSelectPolygonPos = 0;
        // Index 0 of the shape list is also a PolygonBrush, matching polygonPos 0 being marked
        // selected in initData.
        mSelectBrush = PolygonBrush.defaultBrush();

        // The activity itself is the click listener for each tool button, and onClickCallback
        // switches on these view ids.
        mDataBinding.ivDrawSave.setOnClickListener(this);
        mDataBinding.ivDrawSelectColor.setOnClickListener(this);
        mDataBinding.ivDrawPaint.setOnClickListener(this);
        mDataBinding.ivDrawEraser.setOnClickListener(this);
        mDataBinding.ivDrawRevocation.setOnClickListener(this);
        mDataBinding.ivDrawRecover.setOnClickListener(this);
        mDataBinding.ivDrawPolygon.setOnClickListener(this);

        mDataBinding.rvPolygon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPolygonAdapter = new PolygonAdapter();
        mDataBinding.rvPolygon.setAdapter(mPolygonAdapter);
        // Shape taps arrive in onItemClickCallback.
        mPolygonAdapter.setOnItemClickListener(this);

        // The drawing view reports whether undo and redo are possible. Each icon is swapped to its
        // enabled or disabled image to match.
        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView drawingView, boolean isBackEnable, boolean isForwardEnable) {
                mDataBinding.ivDrawRevocation.setImageResource(isBackEnable ? R.drawable.awqianc : R.drawable.awhch);
                mDataBinding.ivDrawRecover.setImageResource(isForwardEnable ? R.drawable.awangqianchehui : R.drawable.awanghouc);
            }
        });

        // Built here so the save button only has to show it.
        saveDialog();
    }

    @Override
    public void initData() {
        // initPen runs first, so the pen is the active brush before any shape is chosen.
        initPen();
        // The order of this list sets adapter positions; polygonPos and item clicks index into it.
        mPolygonBeanList.add(new PolygonBean(PolygonBrush.defaultBrush(), R.drawable.amoren));
        mPolygonBeanList.add(new PolygonBean(RectangleBrush.defaultBrush(), R.drawable.azhenfangx));
        mPolygonBeanList.add(new PolygonBean(IsoscelesTriangleBrush.defaultBrush(), R.drawable.asanjiaox));
        mPolygonBeanList.add(new PolygonBean(CircleBrush.defaultBrush(), R.drawable.ayuanx));
        mPolygonBeanList.add(new PolygonBean(EllipseBrush.defaultBrush(), R.drawable.atuoyuan));
        mPolygonBeanList.add(new PolygonBean(RoundedRectangleBrush.defaultBrush(), R.drawable.azhijsjx));
        mPolygonBeanList.add(new PolygonBean(RightAngledTriangleBrush.defaultBrush(), R.drawable.azhijiaosjx));
        mPolygonBeanList.add(new PolygonBean(LineBrush.defaultBrush(), R.drawable.azhixian));
        // polygonPos is 0 here, so the first entry starts out highlighted.
        mPolygonBeanList.get(polygonPos).setSelected(true);
        mPolygonAdapter.setList(mPolygonBeanList);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDrawPaint:
                clearSelection();
                mDataBinding.ivDrawPaint.setImageResource(R.drawable.ahuabb);
                // The eraser flag has to be cleared before the pen is set back, or pen strokes
                // would keep erasing; the pen gets its own width back from the eraser's.
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(paintWidth);
                mDataBinding.drawingView.setBrush(mPenBrush);
                mDataBinding.sbPaint.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDrawEraser:
                clearSelection();
                mDataBinding.ivDrawEraser.setImageResource(R.drawable.axiangvpcxz);
                // No new brush is given to the drawing view here. Both brushes get the eraser
                // flag, so whichever one the view holds, pen or shape, starts erasing.
                mPenBrush.setIsEraser(true);
                mPenBrush.setSize(eraserWidth);
                mSelectBrush.setIsEraser(true);
                mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                break;
            // Only opens the shape row. The active brush does not change until a shape is tapped.
            case R.id.ivDrawPolygon:
                clearSelection();
                mDataBinding.ivDrawPolygon.setImageResource(R.drawable.axiangzz);
                mDataBinding.llDrawPolygon.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDrawRevocation:
                // Each undo or redo also fires the delegate set in initView, which updates both
                // icons.
                mDataBinding.drawingView.undo();
                break;
            case R.id.ivDrawRecover:
                mDataBinding.drawingView.redo();
                break;
            case R.id.ivDrawSave:
                saveImg();
                break;
            // A new dialog is made on each tap. The chosen hex string is parsed once per target:
            // the pen, the current shape brush and the colour swatch. This keeps both brushes on
            // the same colour whichever one is active.
            case R.id.ivDrawSelectColor:
                ColorDialog colorDialog = new ColorDialog(mContext);
                colorDialog.setListener(new ColorDialog.OnColorSelectListener() {
                    @Override
                    public void onColorSelect(String color) {
                        mSelectColor = color;
                        mPenBrush.setColor(Color.parseColor(mSelectColor));
                        mSelectBrush.setColor(Color.parseColor(mSelectColor));
                        mDataBinding.colorView.setColor(Color.parseColor(mSelectColor)); //调色板
                    }
                });
                colorDialog.show();
                break;
        }
    }

    /**
     * Moves the highlight to the tapped shape and makes that shape the active brush, with the
     * current colour.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Deselects the previous item before polygonPos moves, so only one item shows as selected.
        mPolygonAdapter.getItem(polygonPos).setSelected(false);
        mPolygonAdapter.notifyItemChanged(polygonPos);
        polygonPos = position;
        mPolygonAdapter.getItem(position).setSelected(true);
        mPolygonAdapter.notifyItemChanged(position);
        // The brush object lives in the list entry and is reused. The eraser flag, colour and size
        // set below stay on it the next time it is picked.
        ShapeBrush shapeBrush = mPolygonAdapter.getItem(position).getShapeBrush();
        mSelectBrush = shapeBrush;
        // A shape picked again after the eraser draws instead of erasing.
        mSelectBrush.setIsEraser(false);
        mSelectBrush.setColor(Color.parseColor(mSelectColor));
        // Every shape pick uses a fixed width of 15, not paintWidth.
        mSelectBrush.setSize(15);
        mDataBinding.drawingView.setBrush(mSelectBrush);
    }
}
