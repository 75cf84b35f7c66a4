/*
 * Builds a photo collage from the image paths in the static listPath, then lets the user pick a
 * template, a border colour, stickers and a text overlay before saving the result as a PNG.
 * initView creates the adapters and starts setPic, which decodes the pictures off the main thread
 * and hands them to layoutPuzzle. initData must run after initView, because it fills colorAdapter,
 * stickerAdapter and textColorAdapter, which initView creates; it also sets the template list and
 * the starting layout. Taps on the option lists arrive in onItemClickCallback, taps on tabs and
 * buttons arrive in onClickCallback, and saveImg captures flPuzzle, writes it out and closes the
 * screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import util.BitmapUtil;
import util.FileUtil2;
import util.KeyboardUtil;
import util.StorageUtil2;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.PuzzleStickerAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PuzzleActivity extends BaseAc<ActivityPuzzleBinding> {

    /**
     * Paths of the pictures to combine. It must be filled before this screen sets up, because
     * initData uses its size to choose templates and setPic decodes each entry in order.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Theme index of the first template. It is paired with type 1, the value updatePuzzleLayout
     * uses for NumberStraightLayout.
     */
    private int defaultSel = 0;
    /**
     * Starting template set in initData. updatePuzzleLayout's parameter has the same name and
     * shadows this field, so later picks leave this field unchanged.
     */
    private PuzzleLayout puzzleLayout;
    /**
     * Decoded pictures in listPath order. setPic's accept fills it once on the main thread, and
     * every template change reuses it.
     */
    List<Bitmap> mBmpList = new ArrayList<>();

    private ColorAdapter colorAdapter;
    /**
     * Index of the selected border colour. It starts at 0 to match the entry initData marks as
     * selected, so the first tap clears the right row.
     */
    private int borderColorPos = 0;

    private PuzzleStickerAdapter stickerAdapter;
    /**
     * Index of the selected sticker row. It starts at 0, the empty "no sticker" entry that
     * initData marks as selected.
     */
    private int stickerPos = 0;

    private ColorAdapter textColorAdapter;
    /**
     * Index of the selected text colour. It starts at 0 to match the white entry initData marks as
     * selected.
     */
    private int textColorPos = 0;

    private void setPic() {
        // Decoded into a list of its own; mBmpList, which a template pick reads on the main
        // thread, gets the pictures there, all at once.
        List<Bitmap> bitmaps = new ArrayList<>();
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each picture is requested at half the screen size in each direction, so a
                // 1080×2340 screen gives a 540×1170 target per piece.
                int screenWidth = DensityUtil.getWith(mContext) / 2;
                int screenHeight = DensityUtil.getHeight(mContext) / 2;
                for (String path : listPath) {
                    Bitmap bitmap = getScaleBitmap(path, screenWidth, screenHeight);
                    bitmaps.add(bitmap);
                }
                // A single true signals that every path has been decoded; accept does not read the
                // value.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                mBmpList.addAll(bitmaps);
                // addPieces is posted to the view rather than called directly, so it runs on a
                // later turn of the main thread's queue.
                mDataBinding.layoutPuzzle.post(() -> mDataBinding.layoutPuzzle.addPieces(mBmpList));
            }
        });
    }

    /**
     * Loads one picture for a width×height target. Glide's FutureTarget.get blocks until decoding
     * finishes, which is why this is called only from setPic's background step.
     */
    private Bitmap getScaleBitmap(String filePath, int width, int height) {
        try {
            FutureTarget<Bitmap> futureTarget = Glide.with(this).asBitmap().load(filePath).submit(width, height);
            return futureTarget.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // If Glide fails or the wait is interrupted, the file is decoded at full size and
        // stretched to exactly width×height, without keeping its aspect ratio.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Row layout for the template strip, passed to PuzzleLayoutAdapter in initData.
     */
    @LayoutRes
    public int getPuzzleItemLayoutId() {
        return R.layout.item_jigsaw_puzzle_layout_light;
    }

    @Override
    public void initData() {
        mDataBinding.rvLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        // Templates are chosen by piece count, so the list offered depends on how many paths
        // listPath holds. A pick is routed to updatePuzzleLayout.
        List<PuzzleLayout> puzzleLayouts = PuzzleUtils.getPuzzleLayouts(listPath.size());
        puzzleLayoutAdapter.setListDatas(puzzleLayouts);
        puzzleLayoutAdapter.setListener(layout -> updatePuzzleLayout(layout));
        mDataBinding.rvLayout.setAdapter(puzzleLayoutAdapter);
        // The first layout is built directly from type 1 and defaultSel rather than taken from the
        // list above.
        puzzleLayout = PuzzleUtils.getPuzzleLayout(1, listPath.size(), defaultSel);
        mDataBinding.layoutPuzzle.setPuzzleLayout(puzzleLayout);

        // Sixteen border colours, with only the first marked selected to match borderColorPos 0.
        // The line colour below is taken from that same first entry, so the list and the puzzle
        // agree at start.
        List<MyColorBean> borderColorList = new ArrayList<>();
        borderColorList.add(new MyColorBean("#FFFFFF", true));
        borderColorList.add(new MyColorBean("#333333", false));
        borderColorList.add(new MyColorBean("#E12D2D", false));
        borderColorList.add(new MyColorBean("#FFA8A8", false));
        borderColorList.add(new MyColorBean("#FFB652", false));
        borderColorList.add(new MyColorBean("#FFF62C", false));
        borderColorList.add(new MyColorBean("#79BA56", false));
        borderColorList.add(new MyColorBean("#35B9B0", false));
        borderColorList.add(new MyColorBean("#3F68BC", false));
        borderColorList.add(new MyColorBean("#9F45F1", false));
        borderColorList.add(new MyColorBean("#E85C90", false));
        borderColorList.add(new MyColorBean("#C0C0C0", false));
        borderColorList.add(new MyColorBean("#CA58C9", false));
        borderColorList.add(new MyColorBean("#8A72E1", false));
        borderColorList.add(new MyColorBean("#46D5AF", false));
        borderColorList.add(new MyColorBean("#5E8C4F", false));
        colorAdapter.setList(borderColorList);
        // Both the inner and the outer lines are switched on, so the chosen colour shows between
        // pieces and around the edge.
        mDataBinding.layoutPuzzle.setNeedDrawLine(true);
        mDataBinding.layoutPuzzle.setNeedDrawOuterLine(true);
        mDataBinding.layoutPuzzle.setLineColor(Color.parseColor(colorAdapter.getItem(0).getColor()));

        List<MyStickerBean> listSticker = new ArrayList<>();
        // Entry 0 has no image; onItemClickCallback treats position 0 as "remove all stickers".
        listSticker.add(new MyStickerBean(0, true));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz1, false));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz2, false));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz3, false));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz4, false));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz5, false));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz6, false));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz7, false));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz8, false));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz9, false));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz10, false));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz11, false));
        listSticker.add(new MyStickerBean(R.drawable.iv_tz12, false));
        stickerAdapter.setList(listSticker);

        // The same sixteen colours for the text, with the first selected to match textColorPos 0
        // and the white set on layoutTextSticker below.
        List<MyColorBean> textColorList = new ArrayList<>();
        textColorList.add(new MyColorBean("#FFFFFF", true));
        textColorList.add(new MyColorBean("#333333", false));
        textColorList.add(new MyColorBean("#E12D2D", false));
        textColorList.add(new MyColorBean("#FFA8A8", false));
        textColorList.add(new MyColorBean("#FFB652", false));
        textColorList.add(new MyColorBean("#FFF62C", false));
        textColorList.add(new MyColorBean("#79BA56", false));
        textColorList.add(new MyColorBean("#35B9B0", false));
        textColorList.add(new MyColorBean("#3F68BC", false));
        textColorList.add(new MyColorBean("#9F45F1", false));
        textColorList.add(new MyColorBean("#E85C90", false));
        textColorList.add(new MyColorBean("#C0C0C0", false));
        textColorList.add(new MyColorBean("#CA58C9", false));
        textColorList.add(new MyColorBean("#8A72E1", false));
        textColorList.add(new MyColorBean("#46D5AF", false));
        textColorList.add(new MyColorBean("#5E8C4F", false));
        textColorAdapter.setList(textColorList);
        mDataBinding.layoutTextSticker.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.clTitle);

        mDataBinding.ivPuzzleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The activity itself is the listener for save, the tabs and the text button; their taps
        // land in onClickCallback.
        mDataBinding.ivPuzzleSave.setOnClickListener(this);

        mDataBinding.rvBorder.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvBorder.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        mDataBinding.layoutPuzzle.setLineSize(10);

        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new PuzzleStickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);

        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        textColorAdapter = new ColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);

        mDataBinding.tvLayout.setOnClickListener(this);
        mDataBinding.tvBorder.setOnClickListener(this);
        mDataBinding.tvSticker.setOnClickListener(this);
        mDataBinding.tvText.setOnClickListener(this);
        mDataBinding.ivTextAdd.setOnClickListener(this);
        setPic();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_puzzle;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each branch moves a single selection: it clears the old row, marks the new one,
        // refreshes both rows and then applies the choice. Tapping the row already selected clears
        // and re-marks it, so it stays selected.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(borderColorPos).setSelect(false);
            colorAdapter.notifyItemChanged(borderColorPos);
            borderColorPos = position;
            colorAdapter.getItem(position).setSelect(true);
            colorAdapter.notifyItemChanged(position);
            mDataBinding.layoutPuzzle.setNeedDrawLine(true);
            mDataBinding.layoutPuzzle.setNeedDrawOuterLine(true);
            mDataBinding.layoutPuzzle.setLineColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        } else if (adapter == stickerAdapter) {
            stickerAdapter.getItem(stickerPos).setSelect(false);
            stickerAdapter.notifyItemChanged(stickerPos);
            stickerPos = position;
            stickerAdapter.getItem(position).setSelect(true);
            stickerAdapter.notifyItemChanged(position);

            // Position 0 is the empty entry, so it removes every sticker. Any other position
            // decodes that row's drawable and passes it to addSticker on each tap.
            if (position == 0) {
                mDataBinding.stickerView.clearStickers();
            } else {
                Bitmap sticker = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());
                mDataBinding.stickerView.addSticker(sticker);
            }

        } else if (adapter == textColorAdapter) {
            textColorAdapter.getItem(textColorPos).setSelect(false);
            textColorAdapter.notifyItemChanged(textColorPos);
            textColorPos = position;
            textColorAdapter.getItem(position).setSelect(true);
            textColorAdapter.notifyItemChanged(position);
            mDataBinding.layoutTextSticker.setTextColor(Color.parseColor(textColorAdapter.getItem(position).getColor()));
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Each tab first resets all four tabs through clearAdjustView, then enlarges and darkens
        // its own label and shows its panels. After any tab tap, only that tab's panel is open.
        switch (v.getId()) {
            case R.id.tvLayout:
                clearAdjustView();
                mDataBinding.tvLayout.setTextSize(18);
                mDataBinding.tvLayout.setTextColor(Color.parseColor("#000000"));
                mDataBinding.layoutLayout.setVisibility(View.VISIBLE);
                mDataBinding.rvLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvBorder:
                clearAdjustView();
                mDataBinding.tvBorder.setTextSize(18);
                mDataBinding.tvBorder.setTextColor(Color.parseColor("#000000"));
                mDataBinding.layoutBorder.setVisibility(View.VISIBLE);
                mDataBinding.rvBorder.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSticker:
                clearAdjustView();
                mDataBinding.tvSticker.setTextSize(18);
                mDataBinding.tvSticker.setTextColor(Color.parseColor("#000000"));
                mDataBinding.layoutSticker.setVisibility(View.VISIBLE);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
            case R.id.tvText:
                clearAdjustView();
                mDataBinding.tvText.setTextSize(18);
                mDataBinding.tvText.setTextColor(Color.parseColor("#000000"));
                mDataBinding.layoutText.setVisibility(View.VISIBLE);
                mDataBinding.layoutTextEdit.setVisibility(View.VISIBLE);
                break;
            case R.id.ivTextAdd:
                KeyboardUtil.hideSoftInput(PuzzleActivity.this);
                // Blank input shows a hint and leaves the current text overlay unchanged.
                if (TextUtils.isEmpty(mDataBinding.etText.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                mDataBinding.layoutTextSticker.setText(mDataBinding.etText.getText().toString());
                break;
            case R.id.ivPuzzleSave:
                // The helper boxes around stickers and text are hidden before capture, so they are
                // not drawn into the saved image.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                mDataBinding.layoutTextSticker.setShowHelpBox(false);
                saveImg();
                break;
        }
    }

    /**
     * Puts every tab label back to size 15 in grey and hides all four panels along with their
     * lists. Each caller then opens one of them.
     */
    private void clearAdjustView() {
        mDataBinding.tvLayout.setTextSize(15);
        mDataBinding.tvLayout.setTextColor(Color.parseColor("#9E9E9E"));
        mDataBinding.layoutLayout.setVisibility(View.GONE);
        mDataBinding.rvLayout.setVisibility(View.GONE);
        mDataBinding.tvBorder.setTextSize(15);
        mDataBinding.tvBorder.setTextColor(Color.parseColor("#9E9E9E"));
        mDataBinding.layoutBorder.setVisibility(View.GONE);
        mDataBinding.rvBorder.setVisibility(View.GONE);
        mDataBinding.tvSticker.setTextSize(15);
        mDataBinding.tvSticker.setTextColor(Color.parseColor("#9E9E9E"));
        mDataBinding.layoutSticker.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.tvText.setTextSize(15);
        mDataBinding.tvText.setTextColor(Color.parseColor("#9E9E9E"));
        mDataBinding.layoutText.setVisibility(View.GONE);
        mDataBinding.layoutTextEdit.setVisibility(View.GONE);
    }

    /**
     * Shows a progress dialog, waits one second on the main thread, then renders flPuzzle to a
     * bitmap and writes it as a PNG in the background.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // The one-second wait starts after onClickCallback hides the helper boxes, giving the
        // views time to redraw without them before the capture.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        File file = BitmapUtil.saveBitmap(BitmapUtil.createBitmapFromView(mDataBinding.flPuzzle), Bitmap.CompressFormat.PNG);
                        // The file BitmapUtil returns is copied under the storage root's myImage
                        // folder with its name kept, so a file named a.png ends up as
                        // myImage/a.png there.
                        String path = StorageUtil2.getRootPath() + "/myImage/" + FileUtil2.getFileName(file.getPath());
                        FileUtil2.copyFile(file.getPath(), path);
                        // The emitted string is empty and ignored; it only triggers accept.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String data) {
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.save_suc));
                        // After the success toast, the screen closes one second later.
                        new Handler().postDelayed(() -> finish(), 1000);
                    }
                });
            }
        }, 1000);
    }

    // Rebuilds the puzzle from the chosen template's type and theme
    private void updatePuzzleLayout(PuzzleLayout puzzleLayout) {
        // Slant templates map to type 0 and straight ones to type 1, each keeping its own theme;
        // any other class falls back to type 0 with theme 0. A new layout is built from these
        // values instead of using the picked object. The decoded mBmpList is then added again, and
        // that list stays empty until setPic's accept has run.
        int type;
        int theme = 0;
        if (puzzleLayout instanceof NumberSlantLayout) {
            type = 0;
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
        } else {
            type = 0;
        }
        mDataBinding.layoutPuzzle.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme));
        mDataBinding.layoutPuzzle.addPieces(mBmpList);
    }
}
