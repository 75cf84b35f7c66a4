/*
 * Binds contact entries to rows that show an initial, the name, the phone number, and a selection
 * icon driven by each contact's selected flag.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mydxx.glgjx.mes.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.bean.ContactInfo;

public class ContactsAdapter extends StkProviderMultiAdapter<ContactInfo> {

    public ContactsAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new ContactsItemProvider());
    }

    public class ContactsItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contacts;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            ContactInfo contactInfo = (ContactInfo) o;
            // TextUtils.isEmpty treats null and "" the same, so both fall back to the placeholder
            // strings and substring is never called on them.
            if (!TextUtils.isEmpty(contactInfo.getName())) {
                // The initial is the name's first char, so "Alice" shows "A".
                baseViewHolder.setText(R.id.tvContactsItemFirst, contactInfo.getName().substring(0, 1));
                baseViewHolder.setText(R.id.tvContactsItemName, contactInfo.getName());
            } else {
                baseViewHolder.setText(R.id.tvContactsItemFirst, R.string.not_text);
                baseViewHolder.setText(R.id.tvContactsItemName, R.string.not_have_name_text);
            }
            baseViewHolder.setText(R.id.tvContactsItemPhone, contactInfo.getPhone());
            // This adapter has no edit-mode switch, so the selection icon is always visible.
            baseViewHolder.setImageResource(R.id.ivContactsItemSel, contactInfo.isSelected() ? R.drawable.axuanz : R.drawable.aweixuanzhong);
        }
    }
}
