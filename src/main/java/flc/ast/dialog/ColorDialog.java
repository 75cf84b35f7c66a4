/*
 * Colour picker dialog built around three sliders. Tapping a swatch moves the sliders to its red,
 * green and blue, and each slider change redraws the preview, value labels and hex text through
 * showSliderColor. The tick sends either the typed text or the sliders' colour to the listener
 * before closing. The preview is drawn only from the sliders, and the text field is rewritten on
 * every slider change.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.DialogColorBinding;

import mydxx.glgjx.mes.R;

/**
 * Picks a colour: from the colour list, with the red, green and blue sliders, or typed as
 * "#RRGGBB". The tick hands it to the listener as "#RRGGBB".
 */
public class ColorDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {

    /**
     * Twelve swatches, shown six per row by the grid below, so two rows; each must parse with
     * Color.parseColor, which the swatch tap relies on.
     */
    private static final String[] COLORS = {"#000000", "#FFFFFF", "#E12D2D", "#FFB652", "#FFF62C",
            "#79BA56", "#35B9B0", "#3F68BC", "#9F45F1", "#E85C90", "#C0C0C0", "#5E8C4F"};

    public interface OnColorSelectListener {
        void onColorSelect(String color);
    }

    private final DialogColorBinding mBinding;
    private OnColorSelectListener listener;

    public ColorDialog(Context context) {
        super(context, R.style.DialogStyle);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_color, null, false);
        setContentView(mBinding.getRoot());
        List<MyColorBean> colors = new ArrayList<>();
        for (String color : COLORS) {
            colors.add(new MyColorBean(color, false));
        }
        ColorAdapter adapter = new ColorAdapter();
        adapter.setList(colors);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Example: "#E12D2D" gives red 225, green 45 and blue 45. Each setProgress that
            // changes a slider fires onProgressChanged, which redraws the preview and the text.
            int color = Color.parseColor(adapter.getItem(position).getColor());
            mBinding.redSeekBar.setProgress(Color.red(color));
            mBinding.greenSeekBar.setProgress(Color.green(color));
            mBinding.blueSeekBar.setProgress(Color.blue(color));
        });
        mBinding.rvColor.setLayoutManager(new GridLayoutManager(context, 6));
        mBinding.rvColor.setAdapter(adapter);
        mBinding.redSeekBar.setOnSeekBarChangeListener(this);
        mBinding.greenSeekBar.setOnSeekBarChangeListener(this);
        mBinding.blueSeekBar.setOnSeekBarChangeListener(this);
        mBinding.ivColorConfirm.setOnClickListener(v -> {
            // A typed text that is no colour gives way to the sliders' colour.
            String color = mBinding.etColorContent.getText().toString();
            try {
                // Parsed only to test the text; a text Color.parseColor accepts is passed on
                // unchanged, not reformatted.
                Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                color = showSliderColor();
            }
            if (listener != null) {
                listener.onColorSelect(color);
            }
            dismiss();
        });
        // Fills the labels, preview and text from the sliders' starting values before the dialog
        // is shown.
        showSliderColor();
    }

    public void setListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the sliders' colour and values, and returns the colour as "#RRGGBB". */
    private String showSliderColor() {
        int red = mBinding.redSeekBar.getProgress();
        int green = mBinding.greenSeekBar.getProgress();
        int blue = mBinding.blueSeekBar.getProgress();
        mBinding.redToolTip.setText(String.valueOf(red));
        mBinding.greenToolTip.setText(String.valueOf(green));
        mBinding.blueToolTip.setText(String.valueOf(blue));
        mBinding.llColorView.setBackgroundColor(Color.rgb(red, green, blue));
        // Two upper-case hex digits per channel: red 255, green 182 and blue 82 give "#FFB652".
        String color = String.format("#%02X%02X%02X", red, green, blue);
        mBinding.etColorContent.setText(color);
        return color;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for swatch taps as well as drags, since setProgress also fires it; fromUser is not
        // checked.
        showSliderColor();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
