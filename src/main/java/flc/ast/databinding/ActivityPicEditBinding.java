/*
 * Holds final references to 54 views of one layout, each set once in the constructor and grouped
 * by type rather than by layout position: image and sticker views, ImageView buttons,
 * StkLinearLayout panels, lists, seek bars and TextViews. The subclass collects each view from its
 * own slot and must pass them in the exact constructor parameter order, which matches neither the
 * field order nor the slot order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicEditBinding extends ViewDataBinding {
  /**
   * Taken from slot 7, the view with id cropImgView; several fields here are named differently
   * from their ids.
   */
  @NonNull
  public final CropImageView cropImageView;

  /**
   * Comes from etTextContent (slot 32) and is the only StkEditText here.
   */
  @NonNull
  public final StkEditText textContentEdit;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  /**
   * adjustCancelIcon and adjustConfirmIcon come from ivAdjustCancel and ivAdjustConfirm, slots 53
   * and 54, the last two slots.
   */
  @NonNull
  public final ImageView adjustCancelIcon;

  @NonNull
  public final ImageView adjustConfirmIcon;

  /**
   * The three ...SelIcon fields come from ivBrightnessSel, ivContrastSel and ivSaturationSel,
   * slots 39, 41 and 43.
   */
  @NonNull
  public final ImageView brightnessSelIcon;

  @NonNull
  public final ImageView contrastSelIcon;

  /**
   * The cut buttons come from slots 17 and 18 (ivCutCancel, ivCutConfirm).
   */
  @NonNull
  public final ImageView cutCancelIcon;

  @NonNull
  public final ImageView cutConfirmIcon;

  /**
   * The four draw buttons come from ivDrawBrush 25, ivDrawCancel 29, ivDrawConfirm 30 and
   * ivDrawEraser 28, so field order is not slot order.
   */
  @NonNull
  public final ImageView drawBrushIcon;

  @NonNull
  public final ImageView drawCancelIcon;

  @NonNull
  public final ImageView drawConfirmIcon;

  @NonNull
  public final ImageView drawEraserIcon;

  /**
   * The filter buttons come from slots 21 and 22.
   */
  @NonNull
  public final ImageView filterCancelIcon;

  @NonNull
  public final ImageView filterConfirmIcon;

  /**
   * The seven pic...Icon fields come from ivPicAdjust 14, ivPicCut 10, ivPicDraw 12, ivPicEditBack
   * 1, ivPicEditSave 2, ivPicFilter 11 and ivPicText 13.
   */
  @NonNull
  public final ImageView picAdjustIcon;

  @NonNull
  public final ImageView picCutIcon;

  @NonNull
  public final ImageView picDrawIcon;

  @NonNull
  public final ImageView picEditBackIcon;

  @NonNull
  public final ImageView picEditSaveIcon;

  @NonNull
  public final ImageView picFilterIcon;

  @NonNull
  public final ImageView picTextIcon;

  @NonNull
  public final ImageView saturationSelIcon;

  /**
   * The text buttons come from ivTextAdd 33, ivTextCancel 35 and ivTextConfirm 36.
   */
  @NonNull
  public final ImageView textAddIcon;

  @NonNull
  public final ImageView textCancelIcon;

  @NonNull
  public final ImageView textConfirmIcon;

  /**
   * The nine StkLinearLayout fields come from the ll ids: llBrightness 44, llContrast 47,
   * llPicAdjust 37, llPicCut 15, llPicDraw 23, llPicEditBottom 9, llPicFilter 19, llPicText 31 and
   * llSaturation 50.
   */
  @NonNull
  public final StkLinearLayout brightnessLayout;

  @NonNull
  public final StkLinearLayout contrastLayout;

  @NonNull
  public final StkLinearLayout picAdjustLayout;

  @NonNull
  public final StkLinearLayout picCutLayout;

  @NonNull
  public final StkLinearLayout picDrawLayout;

  @NonNull
  public final StkLinearLayout picEditBottomLayout;

  @NonNull
  public final StkLinearLayout picFilterLayout;

  @NonNull
  public final StkLinearLayout picTextLayout;

  @NonNull
  public final StkLinearLayout saturationLayout;

  /**
   * Comes from myDrawingView, slot 8.
   */
  @NonNull
  public final DrawingView drawingView;

  /**
   * Comes from rlPicEditSave, slot 3; unlike the other layout fields it is a StkRelativeLayout, so
   * the cast in the subclass must use that type.
   */
  @NonNull
  public final StkRelativeLayout picEditSaveLayout;

  /**
   * The four lists come from rvPicCutList 16, rvPicDrawColorList 24, rvPicFilterList 20 and
   * rvPicTextColorList 34.
   */
  @NonNull
  public final StkRecycleView cutListView;

  @NonNull
  public final StkRecycleView drawColorListView;

  @NonNull
  public final StkRecycleView filterListView;

  @NonNull
  public final StkRecycleView textColorListView;

  /**
   * The seek bars come from sbBrightness 45, sbBrush 26, sbContrast 48, sbEraser 27 and
   * sbSaturation 51.
   */
  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final SeekBar brushSeekBar;

  @NonNull
  public final SeekBar contrastSeekBar;

  @NonNull
  public final SeekBar eraserSeekBar;

  @NonNull
  public final SeekBar saturationSeekBar;

  /**
   * The labels come from tvBrightness 38 and tvBrightnessNum 46; the contrast and saturation pairs
   * use slots 40 and 49, and 42 and 52.
   */
  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final TextView brightnessNumText;

  @NonNull
  public final TextView contrastText;

  @NonNull
  public final TextView contrastNumText;

  @NonNull
  public final TextView saturationText;

  @NonNull
  public final TextView saturationNumText;

  /**
   * Comes from ivStickerView, slot 5; despite the iv prefix of its id it is a StickerView, not an
   * ImageView.
   */
  @NonNull
  public final StickerView stickerView;

  /**
   * Comes from txtStickerView, slot 6, and is the last constructor argument.
   */
  @NonNull
  public final TextStickerView textStickerView;

  /**
   * The parameter list does not follow field declaration order: stickerView sits between
   * saturationSelIcon and textAddIcon, though its field is declared near the end, so arguments
   * must follow the parameter list, not the fields.
   */
  public ActivityPicEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView, StkEditText textContentEdit, ImageViewTouch imageViewTouch,
      ImageView adjustCancelIcon, ImageView adjustConfirmIcon, ImageView brightnessSelIcon,
      ImageView contrastSelIcon, ImageView cutCancelIcon, ImageView cutConfirmIcon,
      ImageView drawBrushIcon, ImageView drawCancelIcon, ImageView drawConfirmIcon,
      ImageView drawEraserIcon, ImageView filterCancelIcon, ImageView filterConfirmIcon,
      ImageView picAdjustIcon, ImageView picCutIcon, ImageView picDrawIcon,
      ImageView picEditBackIcon, ImageView picEditSaveIcon, ImageView picFilterIcon,
      ImageView picTextIcon, ImageView saturationSelIcon, StickerView stickerView,
      ImageView textAddIcon, ImageView textCancelIcon, ImageView textConfirmIcon,
      StkLinearLayout brightnessLayout, StkLinearLayout contrastLayout,
      StkLinearLayout picAdjustLayout, StkLinearLayout picCutLayout,
      StkLinearLayout picDrawLayout, StkLinearLayout picEditBottomLayout,
      StkLinearLayout picFilterLayout, StkLinearLayout picTextLayout,
      StkLinearLayout saturationLayout, DrawingView drawingView,
      StkRelativeLayout picEditSaveLayout, StkRecycleView cutListView,
      StkRecycleView drawColorListView, StkRecycleView filterListView,
      StkRecycleView textColorListView, SeekBar brightnessSeekBar, SeekBar brushSeekBar,
      SeekBar contrastSeekBar, SeekBar eraserSeekBar, SeekBar saturationSeekBar,
      TextView brightnessText, TextView brightnessNumText, TextView contrastText,
      TextView contrastNumText, TextView saturationText, TextView saturationNumText,
      TextStickerView textStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.textContentEdit = textContentEdit;
    this.imageViewTouch = imageViewTouch;
    this.adjustCancelIcon = adjustCancelIcon;
    this.adjustConfirmIcon = adjustConfirmIcon;
    this.brightnessSelIcon = brightnessSelIcon;
    this.contrastSelIcon = contrastSelIcon;
    this.cutCancelIcon = cutCancelIcon;
    this.cutConfirmIcon = cutConfirmIcon;
    this.drawBrushIcon = drawBrushIcon;
    this.drawCancelIcon = drawCancelIcon;
    this.drawConfirmIcon = drawConfirmIcon;
    this.drawEraserIcon = drawEraserIcon;
    this.filterCancelIcon = filterCancelIcon;
    this.filterConfirmIcon = filterConfirmIcon;
    this.picAdjustIcon = picAdjustIcon;
    this.picCutIcon = picCutIcon;
    this.picDrawIcon = picDrawIcon;
    this.picEditBackIcon = picEditBackIcon;
    this.picEditSaveIcon = picEditSaveIcon;
    this.picFilterIcon = picFilterIcon;
    this.picTextIcon = picTextIcon;
    this.saturationSelIcon = saturationSelIcon;
    this.textAddIcon = textAddIcon;
    this.textCancelIcon = textCancelIcon;
    this.textConfirmIcon = textConfirmIcon;
    this.brightnessLayout = brightnessLayout;
    this.contrastLayout = contrastLayout;
    this.picAdjustLayout = picAdjustLayout;
    this.picCutLayout = picCutLayout;
    this.picDrawLayout = picDrawLayout;
    this.picEditBottomLayout = picEditBottomLayout;
    this.picFilterLayout = picFilterLayout;
    this.picTextLayout = picTextLayout;
    this.saturationLayout = saturationLayout;
    this.drawingView = drawingView;
    this.picEditSaveLayout = picEditSaveLayout;
    this.cutListView = cutListView;
    this.drawColorListView = drawColorListView;
    this.filterListView = filterListView;
    this.textColorListView = textColorListView;
    this.brightnessSeekBar = brightnessSeekBar;
    this.brushSeekBar = brushSeekBar;
    this.contrastSeekBar = contrastSeekBar;
    this.eraserSeekBar = eraserSeekBar;
    this.saturationSeekBar = saturationSeekBar;
    this.brightnessText = brightnessText;
    this.brightnessNumText = brightnessNumText;
    this.contrastText = contrastText;
    this.contrastNumText = contrastNumText;
    this.saturationText = saturationText;
    this.saturationNumText = saturationNumText;
    this.stickerView = stickerView;
    this.textStickerView = textStickerView;
  }
}
