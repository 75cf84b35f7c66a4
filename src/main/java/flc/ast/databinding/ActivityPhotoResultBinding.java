/*
 * Holds final references to three ImageViews and one TextView of one layout, each set once in the
 * constructor; a subclass finds the views and passes them in the parameter order shown, which is
 * alphabetical by field name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPhotoResultBack;

  @NonNull
  public final ImageView ivTranslation;

  @NonNull
  public final TextView tvRecResult;

  public ActivityPhotoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy, ImageView ivPhotoResultBack, ImageView ivTranslation, TextView tvRecResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivPhotoResultBack = ivPhotoResultBack;
    this.ivTranslation = ivTranslation;
    this.tvRecResult = tvRecResult;
  }
}
