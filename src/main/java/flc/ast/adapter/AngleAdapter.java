/*
 * Shows a list of strings and highlights the row at selectedPosition with a green background and
 * white text; every other row gets a light gray background and black text.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mydxx.glgjx.mes.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AngleAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Compared with each row's binding position when the row is bound. It starts at 0, so the
     * first row is highlighted, and a caller that changes it must refresh the adapter for the
     * highlight to move.
     */
    public int selectedPosition;

    public AngleAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new AngleItemProvider());
    }

    public class AngleItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_angle;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            baseViewHolder.setText(R.id.tvAngleItemName, (String) o);
            String color;
            // Both branches set the text color and the background, so a recycled view never keeps
            // the previous row's highlight.
            if (baseViewHolder.getBindingAdapterPosition() == selectedPosition) {
                color = "#32DCA3";
                baseViewHolder.setTextColor(R.id.tvAngleItemName, Color.parseColor("#FFFFFF"));
            } else {
                color = "#EEEEEE";
                baseViewHolder.setTextColor(R.id.tvAngleItemName, Color.parseColor("#000000"));
            }
            baseViewHolder.setBackgroundColor(R.id.rlAngleItem, Color.parseColor(color));
        }
    }
}
