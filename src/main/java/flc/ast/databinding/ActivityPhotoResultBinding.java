package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the four views of this layout as non-null fields, each set once in the constructor.
 */
public abstract class ActivityPhotoResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView translationIcon;

  @NonNull
  public final TextView recResultText;

  /**
   * Fields are assigned in parameter order, so callers must pass the views in exactly this order.
   */
  public ActivityPhotoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyIcon, ImageView backIcon, ImageView translationIcon, TextView recResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyIcon = copyIcon;
    this.backIcon = backIcon;
    this.translationIcon = translationIcon;
    this.recResultText = recResultText;
  }
}
