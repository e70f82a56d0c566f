/*
 * Holds static lists shared across the app: term rows that DatabaseCommons fills, and menu rows.
 */
package com.cydafen.electricalterms.global;

import com.cydafen.electricalterms.views.MenuRow;

import java.util.ArrayList;
import java.util.HashMap;

public class Global {

	/**
	 * Holds every table row, filled by getTerms, as the same map objects that terms_temp holds.
	 */
	public static ArrayList<HashMap<String, String>> terms = new ArrayList<HashMap<String, String>>();

	/**
	 * Holds only the favorite rows, replaced on each getFav.
	 */
	public static ArrayList<HashMap<String, String>> fterms = new ArrayList<HashMap<String, String>>();

	/**
	 * Holds the rows that have a note, replaced on each getNotes.
	 */
	public static ArrayList<HashMap<String, String>> nterms = new ArrayList<HashMap<String, String>>();

	public static ArrayList<HashMap<String, String>> terms_temp = new ArrayList<HashMap<String, String>>();

	public static ArrayList<MenuRow> menu_row = new ArrayList<MenuRow>();

}
