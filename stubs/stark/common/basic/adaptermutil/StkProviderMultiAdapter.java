// Replacement for the maker's list adapter base (stark.common.basic, not served): a
// BaseProviderMultiAdapter whose items all show through the provider of item type 1.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
        super(null);
    }

    /** The maker's adapter also takes a number (FrameAdapter passes 8); this one does not read it. */
    public StkProviderMultiAdapter(int count) {
        this();
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    /** The items shown. */
    public List<T> getValidData() {
        return getData();
    }
}
