// Replacement for the maker's audio format list (stark.common.basic, not served).
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3(".mp3"),
    WAV(".wav");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
