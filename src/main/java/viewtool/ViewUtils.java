package viewtool;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ViewUtils {

    /** Pairs of view id and visibility: sets each view of the row to its visibility. */
    public static void setVisibilities(BaseViewHolder holder, int... idsAndVisibilities) {
        for (int i = 0; i + 1 < idsAndVisibilities.length; i += 2) {
            holder.getView(idsAndVisibilities[i]).setVisibility(idsAndVisibilities[i + 1]);
        }
    }
}
