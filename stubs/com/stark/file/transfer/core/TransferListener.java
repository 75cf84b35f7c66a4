// Replacement for the maker's file transfer library (com.stark.file.transfer, not served): progress
// of a send or a receive, on the main thread.
package com.stark.file.transfer.core;

import java.util.List;

public interface TransferListener {

    void onProgress(long done, long total);

    /** items: what was sent, or what was received (files by their new path). */
    void onComplete(List<Transferable> items);

    void onFail();
}
