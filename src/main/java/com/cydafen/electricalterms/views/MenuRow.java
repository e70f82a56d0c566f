/*
 * Pairs a drawable resource id, used as the icon, with the menu text that MenuAdapter shows.
 */
package com.cydafen.electricalterms.views;

public class MenuRow {

	private int img;

	private String menu;

	public MenuRow(int _img, String _menu) {

		this.img = _img;

		this.menu = _menu;

	}

	public void setImg(int img) {

		this.img = img;

	}

	public int getImg() {

		return img;

	}

	public void setName(String menu) {

		this.menu = menu;

	}

	public String getName() {

		return menu;

	}

}
