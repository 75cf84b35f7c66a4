// Replacement for the maker's list adapter base (stark.common.basic, not served): a
// BaseProviderMultiAdapter whose items all show through the provider of item type 1.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
        super(null);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    /** The list's items. */
    public List<T> getValidData() {
        return getData();
    }
}
