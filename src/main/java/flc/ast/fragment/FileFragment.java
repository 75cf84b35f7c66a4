/*
 * Shows internal storage usage, opens the per-kind media managers and the send or receive screens,
 * and lists saved transfer or receive records that can be deleted in an edit mode. The field type
 * picks which record set is shown (1 transfer, 2 receive) and decides both which repository list
 * is loaded and which one a deletion is saved back to. isEdit and the adapter's editMode flag are
 * always set together, and while they are on, file clicks toggle a selection instead of opening
 * the file. Confirming the delete dialog strips selected files, drops records left empty, stores
 * the rest and reloads the list.
 */
package flc.ast.fragment;

import app.dialog.FileImageGetter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.StatFs;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import data.TransferRecordRepository;

import util.FileSizeFormatter;

import flc.ast.activity.ApkManagerActivity;
import flc.ast.activity.AudioManageActivity;
import flc.ast.activity.DocManagerActivity;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.ImgDetailActivity;
import flc.ast.activity.PicManageActivity;
import flc.ast.activity.TransferFileActivity;
import flc.ast.activity.VideoDetailActivity;
import flc.ast.activity.VideoManageActivity;
import flc.ast.adapter.RecordKindAdapter;
import flc.ast.adapter.TransferRecordAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.TransferRecordBean;
import flc.ast.databinding.FragmentFileBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {

    /**
     * 记录适配器
     */
    private TransferRecordAdapter recordAdapter;
    /**
     * 展示的数据
     */
    private List<TransferRecordBean> listShow = new ArrayList<>();
    /**
     * 判断哪一种类型的记录，接收的记录还是传输的记录
     */
    private int type = 1;
    /**
     * 删除的Dialog
     */
    private Dialog myDeleteDialog;
    /**
     * 是否在编辑模式下
     */
    private boolean isEdit = false;

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    /**
     * Used bytes are total minus available, and the percentage is rounded from a float product;
     * for example 64 GB total with 16 GB free gives 48 * 100 / 64 = 75 on the progress bar.
     * getTransferData here needs recordAdapter, so initView must already have run; the transfer
     * list is shown first, matching the starting value of type.
     */
    @Override
    public void initData() {
     //获取文件存储容量
        StatFs internalMemory = StorageUtil.getInternalMemory();
        //使用内存
        long usedSize = internalMemory.getTotalBytes() - internalMemory.getAvailableBytes();
        //总内存
        long totalSize = internalMemory.getTotalBytes();
        //计算使用内存占总内存的百分数
        int usedPercent = (int)Math.round((internalMemory.getTotalBytes() -
                internalMemory.getAvailableBytes()) * 100F /internalMemory.getTotalBytes());

        mDataBinding.tvMemory.setText(FileSizeFormatter.formatSize(usedSize,0) + "/" +
                FileSizeFormatter.formatSize(totalSize,0));
        mDataBinding.pbMemory.setProgress(usedPercent);

        getTransferData();

    }

    /**
     * The tab, editing and shortcut views, and later the delete dialog's two buttons wired in
     * deleteDialog, all send clicks to this fragment, and record item clicks go to
     * onItemClickCallback.
     */
    @Override
    public void initView() {

        StatusBarUtils.setSystemStatusTextColor(true,getActivity());
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.ivTransfer.setOnClickListener(this);
        mDataBinding.ivReceive.setOnClickListener(this);
        mDataBinding.tvPicture.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.tvDocument.setOnClickListener(this);
        mDataBinding.tvApplication.setOnClickListener(this);
        mDataBinding.ivRecordEdit.setOnClickListener(this);
        mDataBinding.ivEditCancel.setOnClickListener(this);
        mDataBinding.ivEditDelete.setOnClickListener(this);
        mDataBinding.tvTransferRecord.setOnClickListener(this);
        mDataBinding.tvReceiveRecord.setOnClickListener(this);

        //recyclerView
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        recordAdapter = new TransferRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);

        deleteDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            // Leaving edit mode without deleting reloads the list for the current type from the
            // repository, so the adapter is rebound with editMode off.
            case R.id.ivEditCancel:
                isEdit = false;
                recordAdapter.editMode = false;
                if(type == 1){
                    getTransferData();
                }
                else {
                    getReceiveData();
                }
                mDataBinding.ivRecordEdit.setVisibility(View.VISIBLE);
                mDataBinding.llEdit.setVisibility(View.INVISIBLE);
                break;

            // editMode is a plain field the adapter reads while binding, so the full refresh below
            // is needed for the selection boxes to appear.
            case R.id.ivRecordEdit:
                isEdit = true;
                recordAdapter.editMode = true;
                recordAdapter.notifyDataSetChanged();//刷新列表
                mDataBinding.ivRecordEdit.setVisibility(View.GONE);
                mDataBinding.llEdit.setVisibility(View.VISIBLE);
                break;

            //接收记录-按钮
            case R.id.tvReceiveRecord:
                // Both tabs are reset to the unselected look before the chosen one is highlighted,
                // so only one tab appears active.
                clearSelection();
                type = 2;
                mDataBinding.tvReceiveRecord.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvReceiveRecord.setBackgroundColor(Color.parseColor("#34E0A1"));
                getReceiveData();
                break;

            //传输记录-按钮
            case R.id.tvTransferRecord:
                clearSelection();
                type = 1;
                mDataBinding.tvTransferRecord.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvTransferRecord.setBackgroundColor(Color.parseColor("#34E0A1"));
                getTransferData();
                break;

                //点击删除
            case R.id.ivEditDelete:
                // Showing the dialog changes nothing yet; records are only edited in the
                // ivDialogDeleteConfirm branch.
                myDeleteDialog.show();
                break;

                //确认删除
            case R.id.ivDialogDeleteConfirm:
                isEdit = false;//isEdit变回false
                recordAdapter.editMode = false;
                //需要获取要删除的记录，并更新本地记录
                List<TransferRecordBean> validData = recordAdapter.getValidData();
                // Selected files are removed through the iterator, which avoids the
                // ConcurrentModificationException a list removal inside a for-each loop would
                // throw. A record left with no files is removed and i is stepped back, because
                // removal shifts the next record into slot i: with records A (all files selected)
                // and B, A is removed at index 0, B moves to 0, and i-- makes the next pass check
                // index 0 again.
                for (int i = 0; i < validData.size(); i++) {
                    List<SelectFileBean> list = validData.get(i).getList();

                    Iterator<SelectFileBean> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().isSelected()) {
                            iterator.remove();
                        }
                    }

                    if (list.size() == 0) {
                        validData.remove(i);
                        i--;
                    }
                }
                // The edited list replaces the stored list of the current type and is then read
                // back, so the screen shows what was saved.
                if (type == 1) {
                    TransferRecordRepository.saveTransferRecords(validData);
                    getTransferData();
                } else {
                    TransferRecordRepository.saveReceiveRecords(validData);
                    getReceiveData();
                }
                // The dialog closes and the edit controls return to their normal look only after
                // the records are saved.
                myDeleteDialog.dismiss();
                mDataBinding.ivRecordEdit.setVisibility(View.VISIBLE);//退出编辑模式，返回之前样式
                mDataBinding.llEdit.setVisibility(View.INVISIBLE);
                break;

            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;

            // Pictures and videos need manage-external-storage access before their managers open,
            // while audio, documents and apps open with no permission request.
            case R.id.tvPicture:
                getPicManagePermission();
                break;

            case R.id.tvVideo:
                getVideoManagePermission();

                break;
                
            case R.id.tvAudio:
                startActivity(AudioManageActivity.class);
                break;
                
            case R.id.tvDocument:
                startActivity(DocManagerActivity.class);
                break;
                
            case R.id.tvApplication:
                startActivity(ApkManagerActivity.class);
                break;

            // Sending asks for media and contacts permissions; receiving asks for media and camera
            // and then opens the QR scanner.
            case R.id.ivTransfer:
                getTransferPermission();
                break;

            case R.id.ivReceive:
                getReceivePermission();
                break;
                
            default:
        }
    }

    // 清空样式
    private void clearSelection() {
        mDataBinding.tvTransferRecord.setTextColor(Color.parseColor("#D1D1D1"));
        mDataBinding.tvTransferRecord.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvReceiveRecord.setTextColor(Color.parseColor("#D1D1D1"));
        mDataBinding.tvReceiveRecord.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    private void getTransferPermission() {
        // On denial a short toast appears and nothing opens; TransferFileActivity is started only
        // from onGranted.
        StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA","android.permission.READ_CONTACTS")
                .reqPermissionDesc(getString(R.string.get_transfer_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean isPermanentDenied) {
                        ToastUtils.showShort(getString(R.string.no_permission));
                    }

                    @Override
                    public void onGranted() {
                        startActivity(TransferFileActivity.class);
                    }
                }).request();
    }
    
    private void getReceivePermission() {
        // Same flow as the transfer request, but with camera access and the scanner screen as the
        // target.
        StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA","android.permission.CAMERA")
                .reqPermissionDesc(getString(R.string.get_receive_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean isPermanentDenied) {
                        ToastUtils.showShort(getString(R.string.no_permission));
                    }

                    @Override
                    public void onGranted() {
                        startActivity(FileScanQrActivity.class);
                    }
                }).request();
    }
    
    private void getPicManagePermission() {
        // Same denial handling as the other requests; the picture manager starts only from
        // onGranted.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_pic_manage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean isPermanentDenied) {
                        ToastUtils.showShort(getString(R.string.no_permission));
                    }

                    @Override
                    public void onGranted() {
                        startActivity(PicManageActivity.class);
                    }
                }).request();
    }
    
    private void getVideoManagePermission() {//视频先鉴权，然后再跳转类
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_video_manage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean isPermanentDenied) {
                        ToastUtils.showShort(getString(R.string.no_permission));//提示没有权限
                    }

                    @Override
                    public void onGranted() {
                        startActivity(VideoManageActivity.class);//跳转
                    }
                }).request();
    }



    // 删除记录的弹框
    private void deleteDialog(){
        // Built once from initView and reused for every delete, so its views and listeners are set
        // up a single time.
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);//设置内容界面

        // 设置全局属性
        myDeleteDialog.setCancelable(true);//点击外部是否消失dialog
        // Because the dialog is cancelable, back or a tap outside closes it with no deletion.
        // Width is 80% of the screen, so 1080 px gives 864 px; the height stays as the window
        // already had it.
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);//设置显示位置（中部）
        //获得窗口宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.8);//宽度占屏幕宽的0.8
        window.setAttributes(lp);

        // The tip is HTML with the middle string in red; getImageGetter supplies a FileImageGetter
        // bound to this fragment for any image tags in those strings.
        ImageView ivDialogDeleteCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteConfirm = inflate.findViewById(R.id.ivDialogDeleteConfirm);
        TextView  tvDialogDeleteTip = inflate.findViewById(R.id.tvDialogDeleteTip);
        //字样更新
        tvDialogDeleteTip.setText(Html.fromHtml(getString(R.string.delete_tip1) + "<font color='#FF3838'>"
                        + getString(R.string.delete_tip2) + "</font>" + getString(R.string.delete_tip3),
                getImageGetter(), null));//显示的内容

        // 点击返回按钮
        ivDialogDeleteCancel.setOnClickListener(this);
        // 点击确认按钮
        ivDialogDeleteConfirm.setOnClickListener(this);
    }

    private Html.ImageGetter getImageGetter() {

        return new FileImageGetter(this);
    }

    /**
     * Static entry that takes the fragment explicitly, giving code outside the class access to the
     * private loader.
     */
    public static Drawable getImageDrawable(FileFragment fileFragment, String source) {

        return fileFragment.loadImageDrawable(source);
    }

    // 按资源 id 加载图片，返回 Drawable
    private Drawable loadImageDrawable(String source) {
        // source must be the decimal text of a drawable resource id, or Integer.valueOf throws
        // NumberFormatException. Bounds set it to a 60 by 60 pixel square; without bounds the
        // drawable would have zero size in the text.
        Drawable drawable = getActivity().getDrawable(Integer.valueOf(source));
        int size = 60;
        drawable.setBounds(0, 0, size, size); // 设置图片大小
        return drawable;
    }

    //记录文件 item点击
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,@NonNull View view, int position) {
        // Only clicks from a RecordKindAdapter are handled; clicks from any other adapter fall
        // through with nothing done.
        if (adapter instanceof RecordKindAdapter) {
            RecordKindAdapter kindAdapter = (RecordKindAdapter) adapter;
            SelectFileBean selectFileBean = kindAdapter.getItem(position);
            //处于编辑模式下：点击记录文件将选中打勾or取消选中
            if (isEdit) {
                //点击记录文件：选中-打勾，取消-非中
                if (selectFileBean.isSelected()) {
                    // This flag is what the delete branch later reads through isSelected when it
                    // strips files.
                    selectFileBean.setSelected(false);
                } else {
                    selectFileBean.setSelected(true);
                }
                kindAdapter.notifyDataSetChanged();          //再次更新 item的视图
            }
            //不处于编辑模式下：点击文件可直接跳转，打开文件
            else {
                //点开图片
                if (selectFileBean.getType() == 1) {
                    // The path is handed over through a static field set before the activity
                    // starts; type 1 opens as an image, type 2 as a video, and any other type does
                    // nothing.
                    ImgDetailActivity.imgPath = selectFileBean.getPath();
                    startActivity(ImgDetailActivity.class);
                }
                //点开视屏
                else if (selectFileBean.getType() == 2) {
                    VideoDetailActivity.videoPath = selectFileBean.getPath();
                    startActivity(VideoDetailActivity.class);
                }
            }
        }
    }

    // 获取接收记录
    private void getReceiveData(){
        //每次加载，都先清空之前的lsit
        listShow.clear();

        // listShow is cleared and refilled rather than replaced, so the adapter always receives
        // the same list object. When the repository returns null or an empty list, setList is not
        // called and only the visibility swap shows the empty-state image.
        List<TransferRecordBean> receiveData = TransferRecordRepository.getReceiveRecords();

        //加载为eitmShow
        if (receiveData != null && receiveData.size() > 0) {
            listShow.addAll(receiveData);
            recordAdapter.setList(listShow);  //更新显示列表recyclerView
            //对 recordRecycleView进行可见
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.ivNoRecord.setVisibility(View.GONE);
        } 
        //无接收记录,显示提示：暂无接收记录
        else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.ivNoRecord.setVisibility(View.VISIBLE);
        }


    }

    //获取传输记录数据
    private void getTransferData() {
        //每次加载，都先清空之前的lsit
        listShow.clear();
        //加载传输记录
        List<TransferRecordBean> transferData = TransferRecordRepository.getTransferRecords();

        //存在传输记录，则显示并存储
        if (transferData != null && transferData.size() > 0) {
            // Same flow as getReceiveData, reading the transfer list instead.
            listShow.addAll(transferData);
            recordAdapter.setList(listShow);//更新显示列表recyclerView

            //对 recordRecycleView进行可见
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.ivNoRecord.setVisibility(View.GONE);
        } else {
            //无传输记录,显示提示：暂无传输记录

            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.ivNoRecord.setVisibility(View.VISIBLE);
        }
    }
}
