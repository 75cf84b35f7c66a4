// Replacement for the maker's OCR settings (com.stark.imgocr, not served): the cloud service's
// kind and keys. The replacement ImgOcrApi recognises on this machine and needs none of them.
package com.stark.imgocr.api;

public class OcrApiConfig {

    public final int type;
    public final String apiKey;
    public final String secretKey;

    public OcrApiConfig(int type, String apiKey, String secretKey) {
        this.type = type;
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }
}
