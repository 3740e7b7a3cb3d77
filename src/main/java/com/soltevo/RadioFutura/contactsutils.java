/*
 * Looks up and creates device contacts through the content resolver that _initialize stores in
 * _cr, so _initialize must run before any other method. _insertcontact creates a raw contact with
 * no account, adds its name row, reads back the contact id the provider assigned, and gives it a
 * mobile number through _addphone. _addphone, _addnote and _setphoto take a contact id, turn it
 * into a raw contact id with _getrawcontactid, and insert one data row through _adddata.
 */
package com.soltevo.RadioFutura;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import anywheresoftware.b4a.BA;

/** Finds and adds contacts through Android's ContactsContract. A contact's Id is its contact id. */
public class contactsutils {
public anywheresoftware.b4a.keywords.Common __c = null;
public BA ba;
public ContentResolver _cr = null;
/**
 * Result record of the lookups and of _insertcontact; Initialize resets Id to 0 and DisplayName to
 * "".
 */
public static class _cucontact{
public boolean IsInitialized;
public long Id;
public String DisplayName;
public void Initialize() {
IsInitialized = true;
Id = 0;
DisplayName = "";
}
@Override
public String toString() {
return "[Id=" + Id + ", DisplayName=" + DisplayName + "]";
}
}
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
_cr = BA.applicationContext.getContentResolver();
return "";
}
/** Contacts with the phone number (or containing it, when not exact), each once. */
public anywheresoftware.b4a.objects.collections.List  _findcontactsbyphone(String _phone,boolean _exact,boolean _visibleonly) throws Exception{
anywheresoftware.b4a.objects.collections.List _res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
// With _exact false the number is wrapped as "%number%" in a LIKE, so "555" matches any stored
// number containing 555, and any % or _ in _phone acts as a wildcard. _visibleonly adds the
// condition that the number belongs to a contact in a visible group.
String _sel = Phone.NUMBER + (_exact ? " = ?" : " LIKE ?") + (_visibleonly ? " AND " + Phone.IN_VISIBLE_GROUP + " = 1" : "");
java.util.HashSet<Long> _seen = new java.util.HashSet<Long>();
// A null cursor is not closed by try-with-resources, and the loop's null check then leaves _res
// empty.
try (Cursor _c = _cr.query(Phone.CONTENT_URI, new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME}, _sel, new String[]{_exact ? _phone : "%" + _phone + "%"}, null)) {
while (_c != null && _c.moveToNext()) {
// A contact with several matching numbers yields several rows; the set keeps only its first row,
// and that row's display name.
if (_seen.add(_c.getLong(0))) {
_cucontact _cu = new _cucontact();
_cu.Initialize();
_cu.Id = _c.getLong(0);
_cu.DisplayName = _c.getString(1);
_res.Add(_cu);
}
}
}
return _res;
}
/** Adds a contact with the name and the phone as its mobile number. */
public _cucontact  _insertcontact(String _name,String _phone) throws Exception{
ContentValues _v = new ContentValues();
// Null account type and name make a local raw contact that belongs to no sync account.
_v.putNull(ContactsContract.RawContacts.ACCOUNT_TYPE);
_v.putNull(ContactsContract.RawContacts.ACCOUNT_NAME);
// parseId reads the new row's id from the last segment of the returned Uri.
long _rawid = android.content.ContentUris.parseId(_cr.insert(ContactsContract.RawContacts.CONTENT_URI, _v));
_v = new ContentValues();
_v.put(StructuredName.DISPLAY_NAME, _name);
_adddata(_rawid, StructuredName.CONTENT_ITEM_TYPE, _v);
_cucontact _cu = new _cucontact();
_cu.Initialize();
// The contact id is read back from the provider, because _addphone and callers work with contact
// ids, not raw contact ids.
try (Cursor _c = _cr.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{ContactsContract.RawContacts.CONTACT_ID}, ContactsContract.RawContacts._ID + " = ?", new String[]{String.valueOf(_rawid)}, null)) {
_c.moveToFirst();
_cu.Id = _c.getLong(0);
}
_cu.DisplayName = _name;
// The number goes through _addphone, so it gets the same duplicate check as any later number.
_addphone(_cu.Id, _phone, "mobile");
return _cu;
}
/** _type is "mobile", "home" or "work"; a number the contact already has with that type is not added again. */
public String  _addphone(long _id,String _phone,String _type) throws Exception{
// Only "home" and "work" are recognised; any other string, including "" or "mobile", becomes
// TYPE_MOBILE, and a null _type throws NullPointerException.
int _t = _type.equals("home") ? Phone.TYPE_HOME : _type.equals("work") ? Phone.TYPE_WORK : Phone.TYPE_MOBILE;
// A row counts as a duplicate only if contact, exact number text and type all match, so the same
// number can be added once as home and once as work.
try (Cursor _c = _cr.query(Phone.CONTENT_URI, new String[]{Phone._ID}, Phone.CONTACT_ID + " = ? AND " + Phone.NUMBER + " = ? AND " + Phone.TYPE + " = ?", new String[]{String.valueOf(_id), _phone, String.valueOf(_t)}, null)) {
if (_c != null && _c.moveToFirst()) return "";
}
ContentValues _v = new ContentValues();
_v.put(Phone.NUMBER, _phone);
_v.put(Phone.TYPE, _t);
_adddata(_getrawcontactid(_id), Phone.CONTENT_ITEM_TYPE, _v);
return "";
}
public String  _addnote(long _id,String _note) throws Exception{
ContentValues _v = new ContentValues();
_v.put(Note.NOTE, _note);
_adddata(_getrawcontactid(_id), Note.CONTENT_ITEM_TYPE, _v);
return "";
}
public String  _setphoto(long _id,byte[] _photo) throws Exception{
ContentValues _v = new ContentValues();
_v.put(Photo.PHOTO, _photo);
_adddata(_getrawcontactid(_id), Photo.CONTENT_ITEM_TYPE, _v);
return "";
}
public long  _getrawcontactid(long _id) throws Exception{
// Takes the first raw contact the provider returns for the contact; with several raw contacts the
// others never receive the data added through this method.
try (Cursor _c = _cr.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{ContactsContract.RawContacts._ID}, ContactsContract.RawContacts.CONTACT_ID + " = ?", new String[]{String.valueOf(_id)}, null)) {
_c.moveToFirst();
return _c.getLong(0);
}
}
public Uri  _adddata(long _rawid,String _mimetype,ContentValues _v) throws Exception{
// Writes into the caller's ContentValues, so the object passed in ends up carrying the raw contact
// id and MIME type; the new data row's Uri is returned.
_v.put(ContactsContract.Data.RAW_CONTACT_ID, _rawid);
_v.put(ContactsContract.Data.MIMETYPE, _mimetype);
return _cr.insert(ContactsContract.Data.CONTENT_URI, _v);
}
}
