/*
 * Close listener holding two images and a caller-chosen kind. On close it hands both stored images
 * plus the closed one to ImageProcessingUtil, picking the method by kind.
 */
package androidx.camera.core;

public final class ImageCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    // Selects which call onImageClose() makes.
    public final int kind;
    public final ImageProxy b;
    public final ImageProxy c;

    /**
     * The caller supplies kind directly: 0 selects ImageProcessingUtil.b and every other value
     * selects ImageProcessingUtil.a.
     */
    public ImageCloseListener(ImageProxy firstImage, ImageProxy secondImage, int kind) {
        this.kind = kind;
        this.b = firstImage;
        this.c = secondImage;
    }

    @Override
    public final void onImageClose(ImageProxy image) {
        switch(this.kind) {
            case 0:
                ImageProcessingUtil.b(this.b, this.c, image);
                return;
            default:
                ImageProcessingUtil.a(this.b, this.c, image);
        }
    }
}
