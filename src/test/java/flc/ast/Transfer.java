/*
 * Serves two fixed contacts through a ContentProvider that addContact registers under the contacts
 * authority, so code in a test that queries phone numbers gets NAME with PHONE and NAME2 with
 * PHONE2 back.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/** The device's contacts for the transfer tests: two contacts, served as the contacts provider. */
public final class Transfer {

    public static final String NAME = "Ann Lee";
    public static final String PHONE = "555 0100";
    public static final String NAME2 = "Bo Chen";
    public static final String PHONE2 = "555 0101";

    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query gets the same two rows, in display-name then number columns, whatever
            // uri, projection, selection or sort order it asked for.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            c.addRow(new Object[]{NAME, PHONE});
            c.addRow(new Object[]{NAME2, PHONE2});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are accepted but change nothing: insert returns null, and delete and update
         * report 0 rows, so queries keep returning the same two rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Builds and creates the provider under ContactsContract.AUTHORITY; a test calls it before the
     * code under test queries contacts.
     */
    public static void addContact() {
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
    }
}
