// Replacement for the maker's OCR API (com.stark.imgocr, not served): reads a picture's printed
// text with Debian's tesseract (English). Animal recognition has no served engine: it answers null.
package com.stark.imgocr.api;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stark.common.apis.base.ImgAnimalRet;

public class ImgOcrApi {

    public ImgOcrApi(OcrApiConfig config) {
    }

    /** The picture's text, lines apart, "" if none; runs tesseract, so not on the main thread. */
    public String recognizeText(Bitmap bitmap, File workDir) {
        try {
            File png = File.createTempFile("ocr", ".png", workDir);
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            png.delete();
            return text.trim();
        } catch (IOException | InterruptedException e) {
            return "";
        }
    }

    /** What animal the picture shows: no served package tells, so it answers null. */
    public List<ImgAnimalRet> recognizeAnimal(Bitmap bitmap) {
        return null;
    }
}
