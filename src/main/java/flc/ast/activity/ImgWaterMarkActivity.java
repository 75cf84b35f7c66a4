/*
 * Lets the user lay watermark text over the picture at imgPath, adjust its angle style, color,
 * opacity and size, and save a snapshot of the rendered view. initView wires the two horizontal
 * lists, both seek bars and the text field to watermarkImgView, and builds the save dialog once.
 * initData then fills the lists and loads the picture, so it relies on the adapters initView
 * created. Saving shows the dialog and waits one second. It then renders the view to a bitmap in
 * the background, writes it to the album, copies it into a folder under the storage root and
 * switches the dialog to its success state.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.customview.img.StkWatermarkImgView;

import util.BitmapUtil;
import util.DpConverter;
import util.FileUtil2;
import util.StorageUtil2;

import flc.ast.BaseAc;
import flc.ast.adapter.AngleAdapter;
import flc.ast.adapter.WaterColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityImgWaterMarkBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.container.StkLinearLayout;

public class ImgWaterMarkActivity extends BaseAc<ActivityImgWaterMarkBinding> implements SeekBar.OnSeekBarChangeListener {

    private AngleAdapter angleAdapter;
    /**
     * Only read by initData, which loads it into watermarkImgView, so it must be assigned before
     * this activity starts.
     */
    public static String imgPath;
    private WaterColorAdapter colorAdapter;
    /**
     * Index of the highlighted color. It starts at 0 to match the first color, which initData
     * creates already selected, so the first click can clear it.
     */
    private int colorPos;
    /**
     * The dialog's widgets are looked up once in saveDialog; saveImg and its callback toggle them
     * between the in-progress and success states.
     */
    private SeekBar seekBar;
    private TextView textView;
    private Dialog mySaveDialog;
    private StkLinearLayout llPicSaveSuc;

    @Override
    public int onCreate() {
        return R.layout.activity_img_water_mark;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivImgWaterMarkBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvAngle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        angleAdapter = new AngleAdapter();
        mDataBinding.rvAngle.setAdapter(angleAdapter);
        // Both lists share one click handler; onItemClickCallback tells them apart by comparing
        // the adapter reference.
        angleAdapter.setOnItemClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new WaterColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.sbAlpha.setOnSeekBarChangeListener(this);
        mDataBinding.sbSize.setOnSeekBarChangeListener(this);
        mDataBinding.etWatermark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit pushes the whole current text to the view, so clearing the field
                // leaves an empty watermark string.
                mDataBinding.watermarkImgView.setWatermarkText(s.toString());
            }
        });
        mDataBinding.ivImgWaterMarkSave.setOnClickListener(this);

        // The dialog is built here once so that saveImg can reuse it and its widget fields on
        // every save.
        saveDialog();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivImgWaterMarkSave) {
            saveImg();
        }
    }

    @Override
    public void initData() {
        String[] stringArray = getResources().getStringArray(R.array.angle_classify);
        // Positions 0, 1 and 2 of this array map to the three styles in onItemClickCallback. Any
        // further entry would be highlighted without changing the style.
        angleAdapter.setList(Arrays.asList(stringArray));

        Glide.with(this).load(imgPath).into(mDataBinding.watermarkImgView);

        List<MyColorBean> colorList = new ArrayList<>();
        colorList.add(new MyColorBean("#FFFFFF", true));
        colorList.add(new MyColorBean("#000000", false));
        colorList.add(new MyColorBean("#659CFF", false));
        colorList.add(new MyColorBean("#F72323", false));
        colorList.add(new MyColorBean("#B3B3B3", false));
        colorAdapter.setList(colorList);
        // Uses the same color as item 0, which is the one created selected, so the preview matches
        // the highlighted swatch.
        mDataBinding.watermarkImgView.setTextColor(Color.parseColor(colorAdapter.getItem(0).getColor()));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == angleAdapter) {
            angleAdapter.selectedPosition = position;
            angleAdapter.notifyDataSetChanged();
            // A position with no case only moves the highlight and keeps the previous style.
            switch (position) {
                case 0:
                    mDataBinding.watermarkImgView.setStyle(StkWatermarkImgView.Style.ZUO_XIE);
                    break;
                case 1:
                    mDataBinding.watermarkImgView.setStyle(StkWatermarkImgView.Style.HORIZONTAL);
                    break;
                case 2:
                    mDataBinding.watermarkImgView.setStyle(StkWatermarkImgView.Style.VERTICAL);
                    break;
            }
        } else if (adapter == colorAdapter) {
            // Clears the old swatch before marking the new one. Clicking the already selected item
            // clears it and sets it again, so it stays selected. Only those two rows are redrawn.
            colorAdapter.getItem(colorPos).setSelect(false);
            colorAdapter.notifyItemChanged(colorPos);
            colorPos = position;
            colorAdapter.getItem(position).setSelect(true);
            colorAdapter.notifyItemChanged(position);

            mDataBinding.watermarkImgView.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sbAlpha:
                // The raw progress is used as the alpha, so its range is whatever maximum the
                // layout gives sbAlpha.
                mDataBinding.watermarkImgView.setTextAlpha(progress);
                break;
            case R.id.sbSize:
                // The progress is treated as a dp size and converted to pixels before it reaches
                // the view.
                mDataBinding.watermarkImgView.setTextSize(DpConverter.dpToPx(progress));
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void saveDialog() {
        mySaveDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pic_save, null);
        mySaveDialog.setContentView(view);
        mySaveDialog.setCancelable(true);
        Window window = mySaveDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // Sets the dialog to 80% of the screen width; for example, a 1080-pixel-wide screen gives
        // 864 pixels.
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);

        seekBar = view.findViewById(R.id.sbProgress);
        textView = view.findViewById(R.id.tvPicSaveTitle);
        llPicSaveSuc = view.findViewById(R.id.llPicSaveSuc);
    }

    private void saveImg() {
        seekBar.setVisibility(View.VISIBLE);
        llPicSaveSuc.setVisibility(View.GONE);
        textView.setText(getString(R.string.pic_save_ing));
        mySaveDialog.show();
        // Shows a random value from 0 to 59 that is not tied to how far the save has got.
        seekBar.setProgress(new Random().nextInt(60));
        // Capture starts one second after the dialog appears, on a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Captures what the view currently draws, picture and watermark together,
                        // as the image to save.
                        Bitmap bitmap = BitmapUtil.viewToBitmap(mDataBinding.watermarkImgView);
                        File file = BitmapUtil.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);
                        String fileName = FileUtil2.getFileName(file.getPath());
                        String newPath = StorageUtil2.getStorageRootPath() + "/myImage/" + fileName;
                        // The album file stays in place; a second copy with the same file name
                        // goes into the myImage folder under the storage root.
                        FileUtil2.copy(file.getPath(), newPath);
                        // The emitted value carries no data; it only signals accept that both
                        // files are written.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String path) {
                        textView.setText(getString(R.string.pic_save_suc));
                        seekBar.setVisibility(View.GONE);
                        llPicSaveSuc.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 1000);
    }
}
