/*
 * Burns the sticker layer into the current video in two steps that share imagePath. doBackground
 * snapshots the sticker view, saves it as a PNG in the temp folder and emits whether the save
 * worked. accept takes that flag and runs an EpEditor overlay of the PNG onto videoPath, giving a
 * StickerEditListener the new output path.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import util.BitmapUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class StickerOverlayCallback implements RxUtil.Callback<Boolean> {
    public final VideoEditActivity activity;
    public String imagePath;

    public StickerOverlayCallback(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> observableEmitter) {
        Bitmap bitmap = BitmapUtil.getViewBitmap(activity.mDataBinding.ivStickerView);
        imagePath = FileUtil.generateFilePath("/myTemp", ".png");
        // 压缩存储路径
        observableEmitter.onNext(BitmapUtil.saveBitmap(bitmap, imagePath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Boolean success) {
        // When the PNG could not be saved, the method stops here with no message and no edit.
        if (success) {
            // 设置叠加图片参数
            EpDraw epDraw = new EpDraw(imagePath, 0, 0, activity.videoWidth, activity.videoHeight, false);
            // The PNG covers the whole frame from 0,0 at the video's native size. The sticker view
            // is kept the size of the displayed video, so sticker positions scale with the frame.
            epDraw.setRotate(0);
            // 保存生成视频的存储路径
            String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            // 设置输入视频路径
            EpVideo epVideo = new EpVideo(VideoEditActivity.videoPath);
            // 视频叠加
            epVideo.addDraw(epDraw);
            // 输出选项，参数为输出文件路径
            EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputPath);
            // 执行编辑命令
            EpEditor.exec(epVideo, outputOption, new StickerEditListener(this, outputPath));
        }
    }
}
