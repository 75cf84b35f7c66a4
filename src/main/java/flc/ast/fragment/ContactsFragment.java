/*
 * Transfer page listing device contacts, read in the background from the phone-number table of the
 * contacts provider and sorted by display name. That table has one row per number, so a contact
 * with two numbers shows twice. A tap flips the row's flag and toggles a type-5 bean whose path
 * holds the phone number. It then has the hosting TransferFileActivity refresh its count.
 */
package flc.ast.fragment;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import data.SelectFileManager;

import flc.ast.activity.TransferFileActivity;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentContactsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.RxUtil;

/**
 * Contacts page of a transfer: the phone numbers of the device's contacts; each tap toggles a
 * contact in SelectFileManager (its name, and its number as the path).
 */
public class ContactsFragment extends BaseNoModelFragment<FragmentContactsBinding> {
    private ContactsAdapter contactsAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.rvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        contactsAdapter = new ContactsAdapter();
        mDataBinding.rvContacts.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ContactInfo item = contactsAdapter.getItem(position);
        item.setSelected(!item.isSelected());
        contactsAdapter.notifyDataSetChanged();
        List<SelectFileBean> selected = SelectFileManager.getInstance().selectedFiles;
        // Unlike the file pages, the match also checks type 5, so a bean of another type whose
        // path equals the number is left alone. Contacts are keyed by number alone, so two
        // contacts sharing a number toggle the same bean.
        if (!selected.removeIf(bean -> bean.getType() == 5 && item.getPhone().equals(bean.getPath()))) {
            SelectFileBean selectFileBean = new SelectFileBean();
            selectFileBean.setType(5);
            selectFileBean.setName(item.getName());
            selectFileBean.setPath(item.getPhone());
            selected.add(selectFileBean);
        }
        ((TransferFileActivity) mContext).refreshDataCount(SelectFileManager.getInstance());
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<ContactInfo>>() {
            @Override
            public void accept(List<ContactInfo> list) {
                contactsAdapter.setList(list);
                mDataBinding.rvContacts.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                mDataBinding.ivNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void doBackground(ObservableEmitter<List<ContactInfo>> emitter) {
                List<ContactInfo> list = new ArrayList<>();
                // Two columns, read back by index: 0 is the display name and 1 the number, in this
                // order.
                String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
                // Try-with-resources closes the cursor even if reading throws. It also accepts a
                // null cursor, which query can return; the loop's null check then leaves the list
                // empty.
                try (Cursor c = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
                    while (c != null && c.moveToNext()) {
                        ContactInfo contactInfo = new ContactInfo();
                        contactInfo.setName(c.getString(0));
                        contactInfo.setPhone(c.getString(1));
                        list.add(contactInfo);
                    }
                }
                // Emitted once with all rows; an empty list shows the no-data image.
                emitter.onNext(list);
            }
        });
    }
}
