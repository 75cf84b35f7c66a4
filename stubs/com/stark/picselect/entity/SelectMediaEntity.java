// Stand-in for the maker's picker item (com.stark.picselect, not served): one picture or video of
// Android's media store, with a checked flag for the grids.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String mediaName;
    private final String path;
    private final String uri;
    private final long size;
    private final long duration;
    private boolean checked;

    public SelectMediaEntity(String mediaName, String path, String uri, long size, long duration) {
        this.mediaName = mediaName;
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.duration = duration;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
