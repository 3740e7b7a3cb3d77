// Stand-in for the device's contacts app (the provider of the authority com.android.contacts),
// which this machine lacks: SQLite tables for raw contacts and their data rows, with only the URIs
// and columns that contactsutils uses (raw_contacts, data, data/phones).
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

public class ContactsStandIn extends ContentProvider {
	/** The last registered provider's database; a new registration (a new device) closes the old one. */
	private static SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		if (db != null)
			db.close();
		// With no file name the database is held in memory and lost with it; the real contacts
		// store persists.
		db = new SQLiteOpenHelper(getContext(), null, null, 1) {
			public void onCreate(SQLiteDatabase d) {
				d.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
						+ " account_type TEXT, account_name TEXT, display_name TEXT)");
				d.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
						+ " mimetype TEXT, data1 TEXT, data2 TEXT, data15 BLOB)");
				d.execSQL("CREATE VIEW view_data AS SELECT data.*, raw_contacts.contact_id AS contact_id,"
						+ " raw_contacts.display_name AS display_name, 1 AS in_visible_group"
						+ " FROM data JOIN raw_contacts ON data.raw_contact_id = raw_contacts._id");
			}

			public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
			}
		}.getWritableDatabase();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String path = uri.getPath();
		if (path.equals("/raw_contacts"))
			return db.query("raw_contacts", projection, selection, selectionArgs, null, null, sortOrder);
		if (path.equals("/data/phones")) {
			selection = "mimetype = ?" + (selection == null ? "" : " AND (" + selection + ")");
			String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
			args[0] = Phone.CONTENT_ITEM_TYPE;
			if (selectionArgs != null)
				System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
			selectionArgs = args;
		} else if (!path.equals("/data"))
			throw new IllegalArgumentException(uri.toString());
		return db.query("view_data", projection, selection, selectionArgs, null, null, sortOrder);
	}

	/** A raw contact is its own contact; a name row names it. */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		String path = uri.getPath();
		if (path.equals("/raw_contacts")) {
			long id = db.insert("raw_contacts", null, values);
			// Each raw contact is its own contact here; the real provider aggregates raw contacts,
			// so several may share one contact_id.
			db.execSQL("UPDATE raw_contacts SET contact_id = _id WHERE _id = ?", new Object[] {id});
			return ContentUris.withAppendedId(uri, id);
		}
		if (!path.equals("/data"))
			throw new IllegalArgumentException(uri.toString());
		long id = db.insert("data", null, values);
		if (StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString("mimetype")))
			db.execSQL("UPDATE raw_contacts SET display_name = ? WHERE _id = ?",
					new Object[] {values.getAsString("data1"), values.getAsLong("raw_contact_id")});
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Updates and deletes fail in this stub; the real provider supports both.
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
