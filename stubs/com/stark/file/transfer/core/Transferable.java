// Replacement for the maker's file transfer library (com.stark.file.transfer, not served): one item
// a transfer carries, a file (FileInfo) or contacts (TfContactInfo).
package com.stark.file.transfer.core;

public interface Transferable {
}
