/*
 * Loads rows of the electricalterms SQLite table into the shared lists in Global, and writes
 * favorite and note changes back to that table. Every method opens its own helper and database,
 * does its work, then closes them. Any exception is caught and dropped, so callers only ever see
 * lists that are unchanged or partly filled. Each row becomes a map with the keys id, cat, img,
 * desc, info, fav and note, and rows are matched by their Category value. getTerms puts the same
 * map objects into both terms and terms_temp, and the update methods change those maps in place.
 */
package com.cydafen.electricalterms.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class DatabaseCommons {

	//get all values from database

public static void getTerms(Context c){

	// An exception from the helper, the query or a missing column jumps to the catch below and
	// skips the close calls.
	try {

		DatabaseHelper db1 = new DatabaseHelper(c);
		
		SQLiteDatabase dbase1 = db1.getReadableDatabase();

		// Sorting by Category makes each map's id its index in that order, so the first category
		// gets id 0.
		Cursor crs1 = dbase1.rawQuery("SELECT * FROM "
					+ "electricalterms" + " ORDER BY "
							+ "Category", null);
			
		// An empty result adds nothing.
		crs1.moveToFirst();

		int count = 0;

		// The do-while reads the row moveToFirst already selected before it advances, so the count
		// check is what keeps it from reading a row that does not exist.
		if (crs1.getCount() > 0) do {

			HashMap<String, String> map1 = new HashMap<String, String>();
			map1.put("id", "" + count);
			map1.put("cat", crs1.getString(crs1
					.getColumnIndex("Category")));
			map1.put("img", crs1.getString(crs1
					.getColumnIndex("Image")));
			map1.put("desc", crs1.getString(crs1
					.getColumnIndex("Description")));
			map1.put("info", crs1.getString(crs1
					.getColumnIndex("More Info")));
			map1.put("fav", crs1.getString(crs1
					.getColumnIndex("Favorite")));
			map1.put("note", crs1.getString(crs1
					.getColumnIndex("Note")));

			

			// The same map goes into both lists, so a put made through either list shows in the
			// other. Neither list is cleared first, so a second call appends every row again, with
			// ids starting over at 0.
			com.cydafen.electricalterms.global.Global.terms.add(map1);
			com.cydafen.electricalterms.global.Global.terms_temp.add(map1);

			count++;
		} while (crs1.moveToNext());

		crs1.close();
		dbase1.close();
		db1.close();

	} catch (Exception e) {

		@SuppressWarnings("unused")
		String ret = e.getMessage();

	}

}

//update the favorite flag of a term

public static void updateFav(Context c, int f, String cat) {

	try {

		DatabaseHelper db1 = new DatabaseHelper(c);
		
		SQLiteDatabase dbase1 = db1.getWritableDatabase();
		
		// Every row whose Category equals cat gets the flag, stored as text. An f of 1 makes the
		// row match the Favorite='1' filter in getFav.
		dbase1.execSQL("UPDATE " + "electricalterms" + " SET Favorite=? WHERE " + "Category" +    "=?", new Object[] { String.valueOf(f), cat });
		// This runs only if execSQL did not throw, so memory changes only after the table has
		// changed.
		updateTerms("fav", String.valueOf(f), cat);
			
		dbase1.close();
		db1.close();

	} catch (Exception e) {

		@SuppressWarnings("unused")
		String ret = e.getMessage();

	}

}

//update the note of a term

public static void updateNote(Context c, String note, String cat) {

	try {

		DatabaseHelper db1 = new DatabaseHelper(c);
		
		SQLiteDatabase dbase1 = db1.getWritableDatabase();
		
		dbase1.execSQL("UPDATE " + "electricalterms" + " SET Note=? WHERE " + "Category" +    "=?", new Object[] { note, cat });
		updateTerms("note", note, cat);
			
		dbase1.close();
		db1.close();

	} catch (Exception e) {

		@SuppressWarnings("unused")
		String ret = e.getMessage();

	}

}

//keep the rows of the main list, which is loaded once, in step with a stored change

private static void updateTerms(String key, String value, String cat) {

	// Copying terms and then appending terms_temp means a map held by both is visited twice, and
	// the second put writes the same value. fterms and nterms are not touched here, so they show
	// the change only after getFav or getNotes runs again.
	ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>(
			com.cydafen.electricalterms.global.Global.terms);
	rows.addAll(com.cydafen.electricalterms.global.Global.terms_temp);

	for (HashMap<String, String> row : rows) {
		if (row.get("cat").equals(cat)) {
			row.put(key, value);
		}
	}

}

//load only favorite items

public static void getFav(Context c) {

	try {

		DatabaseHelper db1 = new DatabaseHelper(c);
		
		SQLiteDatabase dbase1 = db1.getReadableDatabase();
		
		Cursor crs1 = dbase1.rawQuery("SELECT * FROM "
				+ "electricalterms" + " WHERE " + "Favorite" + "='1'" , null);
	
		crs1.moveToFirst();
		
		int count = 0;
		
		// Clearing first makes each call replace the favorites. Ids count from 0 within this list,
		// not within terms.
		com.cydafen.electricalterms.global.Global.fterms.clear();

		if (crs1.getCount() > 0) do {

			HashMap<String, String> map1 = new HashMap<String, String>();
			map1.put("id", "" + count);
			map1.put("cat", crs1.getString(crs1
					.getColumnIndex("Category")));
			map1.put("img", crs1.getString(crs1
					.getColumnIndex("Image")));
			map1.put("desc", crs1.getString(crs1
					.getColumnIndex("Description")));
			map1.put("info", crs1.getString(crs1
					.getColumnIndex("More Info")));
			map1.put("fav", crs1.getString(crs1
					.getColumnIndex("Favorite")));
			map1.put("note", crs1.getString(crs1
					.getColumnIndex("Note")));
			com.cydafen.electricalterms.global.Global.fterms.add(map1);

			count++;
		} while (crs1.moveToNext());
		
		crs1.close();
		dbase1.close();
		db1.close();
		

	} catch (Exception e) {

		@SuppressWarnings("unused")
		String ret = e.getMessage();

	}

}

//load only items with a note

public static void getNotes(Context c) {

	try {

		DatabaseHelper db1 = new DatabaseHelper(c);
		
		SQLiteDatabase dbase1 = db1.getReadableDatabase();
		
		// In SQL a NULL Note also fails the != test, so only rows whose Note holds non-empty text
		// are loaded.
		Cursor crs1 = dbase1.rawQuery("SELECT * FROM "
				+ "electricalterms" + " WHERE " + "Note" + " !=" + "''" , null);
	
		crs1.moveToFirst();
		
		int count = 0;
		
		com.cydafen.electricalterms.global.Global.nterms.clear();

		if (crs1.getCount() > 0) do {

			HashMap<String, String> map1 = new HashMap<String, String>();
			map1.put("id", "" + count);
			map1.put("cat", crs1.getString(crs1
					.getColumnIndex("Category")));
			map1.put("img", crs1.getString(crs1
					.getColumnIndex("Image")));
			map1.put("desc", crs1.getString(crs1
					.getColumnIndex("Description")));
			map1.put("info", crs1.getString(crs1
					.getColumnIndex("More Info")));
			map1.put("fav", crs1.getString(crs1
					.getColumnIndex("Favorite")));
			map1.put("note", crs1.getString(crs1
					.getColumnIndex("Note")));
			com.cydafen.electricalterms.global.Global.nterms.add(map1);

			count++;
		} while (crs1.moveToNext());
		
		crs1.close();
		dbase1.close();
		db1.close();
		

	} catch (Exception e) {

		@SuppressWarnings("unused")
		String ret = e.getMessage();

	}

}

}
