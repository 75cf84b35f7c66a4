/*
 * Lists language codes by name and shows a check image only on the row equal to selectedCode.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemTrlSelLanguageBinding;

import mydxx.glgjx.mes.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.other.LanCode;

public class LanguageAdapter extends BaseDBRVAdapter<LanCode, ItemTrlSelLanguageBinding> {

    public LanCode selectedCode;

    public LanguageAdapter() {
        super(R.layout.item_trl_sel_language, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemTrlSelLanguageBinding> baseDataBindingHolder, LanCode lanCode) {
        super.convert(baseDataBindingHolder, lanCode);
        ItemTrlSelLanguageBinding dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.tvLanguageName.setText(lanCode.getName());
        // Matched with equals, so a different instance with equal fields is still marked; when
        // selectedCode is null, no row is marked.
        if (selectedCode != null && selectedCode.equals(lanCode)) {
            dataBinding.ivLanguageSel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the names line up on every
            // row.
            dataBinding.ivLanguageSel.setVisibility(View.INVISIBLE);
        }
    }

    public void setSelectedCode(LanCode lanCode) {
        // Compared by reference, unlike convert. Passing the current instance does nothing, and
        // any other value rebinds every row through notifyDataSetChanged.
        if (lanCode != selectedCode) {
            selectedCode = lanCode;
            notifyDataSetChanged();
        }
    }
}
