package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds two EditTexts, an StkEvent1Container, two ImageViews and an StkTextView, all non-null and
 * set once.
 */
public abstract class ActivityPhotoTranslationBinding extends ViewDataBinding {
  @NonNull
  public final EditText recResultEdit;

  @NonNull
  public final EditText transResultEdit;

  @NonNull
  public final StkEvent1Container eventContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView translationIcon;

  @NonNull
  public final StkTextView resultLanText;

  /**
   * The parameter order is fixed. The subclass passes bindings slots 4, 6, 1, 2, 5 and 3 in this
   * order.
   */
  public ActivityPhotoTranslationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText recResultEdit, EditText transResultEdit,
      StkEvent1Container eventContainer, ImageView backIcon, ImageView translationIcon,
      StkTextView resultLanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recResultEdit = recResultEdit;
    this.transResultEdit = transResultEdit;
    this.eventContainer = eventContainer;
    this.backIcon = backIcon;
    this.translationIcon = translationIcon;
    this.resultLanText = resultLanText;
  }
}
