/*
 * Abstract base binding for a dialog. Its constructor accepts a StkLinearLayout, a SeekBar and a
 * TextView alongside the binding component, root and local field count, and hands those last three
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class DialogAudioSaveBinding extends ViewDataBinding {

    public DialogAudioSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkLinearLayout llAudioSaveSuc
        , SeekBar sbProgress
        , TextView tvAudioSaveTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
