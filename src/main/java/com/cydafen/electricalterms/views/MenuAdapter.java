/*
 * Shows a list of MenuRow items in menu_row views, each with an icon drawn as its background and a
 * title.
 */
package com.cydafen.electricalterms.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.electricalterms.R;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

	private final List<MenuRow> rows;

	/**
	 * The context and id are ignored. The list is kept by reference, so later changes to it reach
	 * getCount and getView.
	 */
	public MenuAdapter(Context c, int id, List<MenuRow> menu) {

		rows = menu;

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
		// The position doubles as the item id.
		return pos;
	}

	@Override
	public View getView(int pos, View v, ViewGroup p) {

		MenuRow rowitem = rows.get(pos);

		// Only a null view is inflated; a recycled one is reused. Both get their icon and title
		// set again, so no data from an earlier row remains.
		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) p.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.menu_row, null);
		}

		ImageView _img = (ImageView) v.findViewById(R.id.menu_icon);
		_img.setBackgroundResource(rowitem.getImg());

		TextView _title = (TextView) v.findViewById(R.id.menu_title);
		_title.setText(rowitem.getName());

		return v;

	}

}
