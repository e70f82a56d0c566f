package com.cydafen.electricalterms.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Creates the electricalterms table and fills it from assets/terms.tsv, one term a line: Category,
 * Image, Description and More Info, separated by tabs. Favorite starts as '0', Note as ''.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private final Context context;

	public DatabaseHelper(Context c) {

		super(c, "electricalterms.db", null, 1);

		context = c;

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL("CREATE TABLE electricalterms (Category TEXT, Image TEXT, Description TEXT, "
				+ "\"More Info\" TEXT, Favorite TEXT DEFAULT '0', Note TEXT DEFAULT '')");

		try {

			BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets()
					.open("terms.tsv"), "UTF-8"));

			String line;

			while ((line = in.readLine()) != null) {
				db.execSQL("INSERT INTO electricalterms (Category, Image, Description, \"More Info\")"
						+ " VALUES (?, ?, ?, ?)", line.split("\t", -1));
			}

			in.close();

		} catch (IOException e) {

			throw new RuntimeException(e);

		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
