/*
 * Holds final references to six views of one layout: two EditTexts, a StkEvent1Container, two
 * ImageViews and a StkTextView, each assigned once in the constructor. A subclass must pass them
 * in the parameter order, which is alphabetical by field name and differs from the layout slot
 * order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPhotoTranslationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRecResult;

  @NonNull
  public final EditText etTransResult;

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final ImageView ivPhotoTranslationBack;

  @NonNull
  public final ImageView ivTranslation;

  @NonNull
  public final StkTextView tvResultLan;

  public ActivityPhotoTranslationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRecResult, EditText etTransResult,
      StkEvent1Container event1Container, ImageView ivPhotoTranslationBack, ImageView ivTranslation,
      StkTextView tvResultLan) {
    // ActivityPhotoTranslationBindingImpl passes 0 here, so no local fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRecResult = etRecResult;
    this.etTransResult = etTransResult;
    this.event1Container = event1Container;
    this.ivPhotoTranslationBack = ivPhotoTranslationBack;
    this.ivTranslation = ivTranslation;
    this.tvResultLan = tvResultLan;
  }
}
