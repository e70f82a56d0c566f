package com.cydafen.electricalterms.views;

public class MenuRow {

	/**
	 * Holds the background resource returned by getImg, not a row identifier.
	 */
	private int id;

	private String menu;

	public MenuRow(int _id, String _menu) {

		this.id = _id;

		this.menu = _menu;

	}

	public void setImg(int id) {

		this.id = id;

	}

	public int getImg() {

		return id;

	}

	public void setName(String menu) {

		this.menu = menu;

	}

	public String getName() {

		return menu;

	}

}
