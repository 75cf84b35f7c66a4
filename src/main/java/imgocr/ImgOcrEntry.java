package imgocr;

import com.stark.imgocr.api.ImgOcrApi;

/**
 * Holds the OCR API the app uses.
 */
public class ImgOcrEntry {

    public static ImgOcrApi sImgOcrApi;
}
