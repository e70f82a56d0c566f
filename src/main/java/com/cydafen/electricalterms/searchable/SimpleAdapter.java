/*
 * Binds a list of row maps to one-line text rows and serves the fast-scroll index for them.
 * getView shows the "cat" value of each row. getSections collects the distinct uppercased first
 * letters in list order. getPositionForSection and getSectionForPosition rebuild that array on
 * every call and map between it and the rows through letter.
 */
package com.cydafen.electricalterms.searchable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Shows the "cat" of each row. The list is kept by reference, so changes made to it in place show
 * after notifyDataSetChanged. The sections are the first letters of the names, in list order.
 */
public class SimpleAdapter extends BaseAdapter implements SectionIndexer {

	private final ArrayList<HashMap<String, String>> rows;

	public SimpleAdapter(ArrayList<HashMap<String, String>> list, Context c) {

		rows = list;

	}

	@Override
	public int getCount() {

		return rows.size();

	}

	@Override
	public Object getItem(int pos) {
		return rows.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View v, ViewGroup p) {

		if (v == null) {
			v = LayoutInflater.from(p.getContext()).inflate(android.R.layout.simple_list_item_1, p, false);
		}

		((TextView) v).setText(rows.get(pos).get("cat"));

		return v;

	}

	/**
	 * Needs a non-empty "cat", because substring(0, 1) throws on an empty string.
	 */
	private String letter(int pos) {

		return rows.get(pos).get("cat").substring(0, 1).toUpperCase();

	}

	@Override
	public Object[] getSections() {

		ArrayList<String> letters = new ArrayList<String>();

		for (int pos = 0; pos < rows.size(); pos++) {
			// contains keeps only the first occurrence of each letter, so rows sorted by name give
			// sections in alphabetical order.
			if (!letters.contains(letter(pos))) {
				letters.add(letter(pos));
			}
		}

		return letters.toArray();

	}

	@Override
	public int getPositionForSection(int section) {

		Object letter = getSections()[section];

		int pos = 0;

		// Scans from row 0 to the first row with that letter, and it always finds one because
		// every section came from a row. With sections A, C, D, E, F, I, O and so on, section 6 is
		// "O" and the scan stops at row 13.
		while (!letter(pos).equals(letter)) {
			pos++;
		}

		return pos;

	}

	@Override
	public int getSectionForPosition(int pos) {

		// Row 14 starts with "O", which sits at index 6 of the rebuilt sections, so the result is
		// 6.
		return Arrays.asList(getSections()).indexOf(letter(pos));

	}

}
