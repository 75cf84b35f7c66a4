/*
 * Hosts a five-tab picker for images, videos, audio, APKs and contacts, and turns the chosen items
 * into a send list. initView puts all five fragments into one container with only the first
 * visible, and initData fills the tab strip with the first tab selected. A tab click rewrites
 * every fragment's hide flag and passes the whole set to FragmentSwitcher. Choices are kept in the
 * shared SelectFileManager. The send button converts them into Transferable items for
 * TransferableSendManager and then opens the QR screen, and onDestroy empties the selection.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import data.SelectFileManager;

import fragmentutil.FragmentSwitcher;

import flc.ast.BaseAc;
import flc.ast.adapter.TransferTabAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.TransferTabBean;
import flc.ast.databinding.ActivityTransferFileBinding;
import flc.ast.fragment.AppFragment;
import flc.ast.fragment.AudioFragment;
import flc.ast.fragment.ContactsFragment;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

import mydxx.glgjx.mes.R;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.event.EventStatProxy;

public class TransferFileActivity extends BaseAc<ActivityTransferFileBinding> {

    /**
     * Held in tab order, so index i is the page for tab i; onItemClickCallback uses this to pick
     * the fragment to show.
     */
    private List<Fragment> mFragmentList;
    private TransferTabAdapter mTabAdapter;
    /**
     * Position of the tab now marked selected; it starts at 0 to match the first tab, which
     * initData marks selected.
     */
    private int oldPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_transfer_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.tvTransferFileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new PictureFragment());
        mFragmentList.add(new VideoFragment());
        mFragmentList.add(new AudioFragment());
        mFragmentList.add(new AppFragment());
        mFragmentList.add(new ContactsFragment());
        // Each fragment's arguments are written before the array is passed to
        // FragmentSwitcher.operate, so they are in place for that call.
        Fragment[] fragments = mFragmentList.toArray(new Fragment[0]);
        // only the first fragment is shown, the others are added hidden
        for (int i = 0; i < fragments.length; i++) {
            // An existing Bundle is reused so arguments set elsewhere are kept; a new one is
            // attached only when the fragment has none.
            Bundle arguments = fragments[i].getArguments();
            if (null == arguments) {
                arguments = new Bundle();
                fragments[i].setArguments(arguments);
            }
            arguments.putInt("args_id", R.id.flFragment);
            arguments.putBoolean("args_is_hide", i != 0);
            arguments.putBoolean("args_is_add_stack", false);
            arguments.putString("args_tag", null);
        }
        FragmentSwitcher.operate(1, getSupportFragmentManager(), null, fragments);
        // Five columns, so the five tabs fit on one row.
        mDataBinding.rvTransferFileTab.setLayoutManager(new GridLayoutManager(mContext, 5));
        mTabAdapter = new TransferTabAdapter();
        mDataBinding.rvTransferFileTab.setAdapter(mTabAdapter);
        // Both listeners route to this activity: tab taps go to onItemClickCallback and the send
        // button goes to onClickCallback.
        mTabAdapter.setOnItemClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSend:
                // With nothing selected, a toast is shown and the screen stays open.
                if (SelectFileManager.getInstance().selectedFiles.size() == 0) {
                    ToastUtils.showShort(R.string.no_choose_file_transfer_tips);
                } else {
                    ArrayList<Transferable> transferables = new ArrayList<>();
                    ArrayList<ContactInfo> contactInfos = new ArrayList<>();
                    for (SelectFileBean selectFileBean : SelectFileManager.getInstance().selectedFiles) {
                        // Type codes follow the tab order. Codes 1 to 4 become a FileInfo with
                        // name, path as URI string, size and the image, video, audio or APK type.
                        // Code 5 is a contact whose path field holds the phone number. Any other
                        // code is skipped.
                        int type = selectFileBean.getType();
                        FileInfo fileInfo = null;
                        switch (type) {
                            case 1:
                                fileInfo = new FileInfo();
                                fileInfo.setFileName(selectFileBean.getName());
                                fileInfo.setUriStr(selectFileBean.getPath());
                                fileInfo.setFileType(FileType.IMAGE);
                                fileInfo.setSize(selectFileBean.getSize());
                                transferables.add(fileInfo);
                                break;
                            case 2:
                                fileInfo = new FileInfo();
                                fileInfo.setFileName(selectFileBean.getName());
                                fileInfo.setUriStr(selectFileBean.getPath());
                                fileInfo.setFileType(FileType.VIDEO);
                                fileInfo.setSize(selectFileBean.getSize());
                                transferables.add(fileInfo);
                                break;
                            case 3:
                                fileInfo = new FileInfo();
                                fileInfo.setFileName(selectFileBean.getName());
                                fileInfo.setUriStr(selectFileBean.getPath());
                                fileInfo.setFileType(FileType.AUDIO);
                                fileInfo.setSize(selectFileBean.getSize());
                                transferables.add(fileInfo);
                                break;
                            case 4:
                                fileInfo = new FileInfo();
                                fileInfo.setFileName(selectFileBean.getName());
                                fileInfo.setUriStr(selectFileBean.getPath());
                                fileInfo.setFileType(FileType.APK);
                                fileInfo.setSize(selectFileBean.getSize());
                                transferables.add(fileInfo);
                                break;
                            case 5:
                                ContactInfo contactInfo = new ContactInfo();
                                contactInfo.setName(selectFileBean.getName());
                                contactInfo.setPhone(selectFileBean.getPath());
                                contactInfos.add(contactInfo);
                        }
                    }
                    // All contacts travel as one item.
                    if (!contactInfos.isEmpty()) transferables.add(new TfContactInfo(contactInfos));
                    // The list is handed over through the shared send manager, not the intent, so
                    // it is set before the QR activity starts.
                    TransferableSendManager.getInstance().setTransferables(transferables);
                    startActivity(FileSendShowQrActivity.class);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The selection is shared across screens, so clearing it here means the next visit starts
        // with nothing chosen.
        if (!SelectFileManager.getInstance().selectedFiles.isEmpty()) {
            SelectFileManager.getInstance().selectedFiles.clear();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Unmarks the old tab, marks the new one and redraws only those two rows; going from tab 0
        // to tab 3 redraws rows 0 and 3.
        mTabAdapter.getItem(oldPosition).setSelected(false);
        mTabAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mTabAdapter.getItem(oldPosition).setSelected(true);
        mTabAdapter.notifyItemChanged(oldPosition);
        int showHideType = 8;
        Fragment showFragment = mFragmentList.get(position);
        // The clicked fragment gets a hide flag of false and every other fragment gets true before
        // the set is passed to FragmentSwitcher.
        for (Fragment fragment : mFragmentList) {
            boolean isHide = fragment != showFragment;
            Bundle arguments = fragment.getArguments();
            if (null == arguments) {
                arguments = new Bundle();
                fragment.setArguments(arguments);
            }
            arguments.putBoolean("args_is_hide", isHide);
        }
        FragmentSwitcher.operate(showHideType, showFragment.getFragmentManager(), showFragment, mFragmentList.toArray(new Fragment[0]));
    }

    /**
     * Writes the selection count into the send button label; an empty list shows 0, and three
     * selected items show 3.
     */
    public void refreshDataCount(SelectFileManager manager) {
        List<SelectFileBean> list = manager.selectedFiles;
        if (ListUtils.isEmpty(list))
            mDataBinding.tvSend.setText(getString(R.string.sel_video_comp, 0));
        else mDataBinding.tvSend.setText(getString(R.string.sel_video_comp, list.size()));
    }

    @Override
    public void initData() {
        mDataBinding.tvSend.setText(getString(R.string.sel_video_comp, 0));
        // The string array needs at least five entries, or the reads below throw
        // ArrayIndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.transfer_tab_title);
        List<TransferTabBean> tabBeanList = new ArrayList<>();
        // Only the first tab starts selected, matching the fragment left visible in initView and
        // oldPosition 0.
        tabBeanList.add(new TransferTabBean(titles[0], true));
        tabBeanList.add(new TransferTabBean(titles[1], false));
        tabBeanList.add(new TransferTabBean(titles[2], false));
        tabBeanList.add(new TransferTabBean(titles[3], false));
        tabBeanList.add(new TransferTabBean(titles[4], false));
        mTabAdapter.setList(tabBeanList);
    }
}
