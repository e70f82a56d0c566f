/*
 * Runs the single screen of a term glossary. It offers a prefix search list over Global.terms, a
 * detail panel, a notes editor, and a sliding side menu that switches between the full list,
 * favorites, notes and an about panel. All panels sit in one layout: hideLayouts hides them all,
 * then the caller shows the one it needs. Three shared lists in Global back the screens:
 * terms_temp for search results, fterms for favorites and nterms for notes, each holding string
 * maps with keys such as cat, desc, img, info, fav and note. DescDetails rebinds the detail
 * buttons each time an item opens, with a source code of 0, 1 or 2 that picks the list they read
 * at index term_count. Favorite and note edits go to DatabaseCommons with the row's cat value and
 * are mirrored into the shared list by replacing that row's map.
 */
package com.cydafen.electricalterms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.rmwqacrsu.monjnqcar108829.AdListener;
import com.rmwqacrsu.monjnqcar108829.Prm;
import com.cydafen.electricalterms.databases.DatabaseCommons;
import com.cydafen.electricalterms.global.Global;
import com.cydafen.electricalterms.searchable.IndexableListView;
import com.cydafen.electricalterms.searchable.SimpleAdapter;
import com.cydafen.electricalterms.views.MenuAdapter;
import com.cydafen.electricalterms.views.MenuRow;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity implements TextWatcher, AdListener {

	/**
	 * term_count is the row index of the term in the detail panel, and each detail button reads it
	 * when pressed. wt_click records whether lv_fav holds favorites (1) or notes (2); it stays 0
	 * until the side menu sets it.
	 */
	private int term_count, wt_click;
	/**
	 * lv_fav shows both the favorites and the notes list, so its rows only make sense together
	 * with wt_click.
	 */
	private IndexableListView _terms, lv_fav;
	private ListView lv_menus;
	private EditText _search, et_note;
	private ImageButton _img, _fav;
	Prm air = null;
	private TextView _desc;
	/**
	 * These are the panels swapped by hideLayouts, except ll_err. ll_err is set only by the
	 * branches that load favorites or notes.
	 */
	private LinearLayout ll_main, ll_notes, ll_desc, ll_about, ll_fav,
			ll_err;
	/**
	 * sa wraps the search results; sa1 is built anew each time favorites or notes are reloaded.
	 */
	private SimpleAdapter sa, sa1;
	/**
	 * Counts back presses inside the three-second window used by onBackPressed.
	 */
	private int exit = 0;

	public MainActivity() {
		super(R.string.app_name);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#000000")));
		getSupportActionBar().setIcon(R.drawable.ic_launcher);
		getSupportActionBar().setTitle("ELECTRICAL TERMS");
		// set the Behind View
		getSlidingMenu().setMode(SlidingMenu.LEFT);
		// Both layouts are set before the findViewById lookups below, which only search views that
		// have already been inflated.
		setContentView(R.layout.content_frame);
		setBehindContentView(R.layout.menu_frame);

		ll_main = (LinearLayout) findViewById(R.id.ll_main);
		ll_desc = (LinearLayout) findViewById(R.id.ll_desc_main);
		ll_notes = (LinearLayout) findViewById(R.id.ll_notes);
		ll_about = (LinearLayout) findViewById(R.id.ll_about);
		ll_fav = (LinearLayout) findViewById(R.id.ll_fav);
		ll_err = (LinearLayout) findViewById(R.id.ll_err);

		// Each instance of this activity builds its own Prm. It gets adCallbackListener, not this
		// activity, as its listener.
		air = new Prm(this, adCallbackListener, false);
		lv_menus = (ListView) findViewById(R.id.listview);
		lv_fav = (IndexableListView) findViewById(R.id.list_terms_fav);
		lv_fav.setFastScrollEnabled(true);
		_terms = (IndexableListView) findViewById(R.id.list_terms_all);
		_terms.setFastScrollEnabled(true);
		_search = (EditText) findViewById(R.id.search_term);
		_desc = (TextView) findViewById(R.id.term_desc);
		et_note=(EditText)findViewById(R.id.edt_note);

		// Each edit reruns the filter in afterTextChanged.
		_search.addTextChangedListener(this);
		// sa is built over the Global.terms_temp list object itself, so afterTextChanged refills
		// that same list and then only has to notify sa.
		sa = new SimpleAdapter(Global.terms_temp, MainActivity.this);
		_terms.setAdapter(sa);

		// Opening a search result: the clicked position becomes term_count in terms_temp.
		// DescDetails(0) rebinds the detail buttons to that list before the title and text are
		// filled from the same row.
		_terms.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				air.runOverlayAd();
				term_count = position;
				hideLayouts();
				ll_desc.setVisibility(LinearLayout.VISIBLE);
				DescDetails(0);
				getSupportActionBar().setTitle(
						Global.terms_temp.get(term_count).get("cat"));
				_desc.setText(Global.terms_temp.get(term_count).get("desc"));
			}
		});

		// Favorites and notes share lv_fav, so wt_click picks whether position indexes fterms (1)
		// or nterms (2). With wt_click still 0, neither branch fills the title or the text.
		lv_fav.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				air.runAppWall();
				term_count = position;
				hideLayouts();
				ll_desc.setVisibility(LinearLayout.VISIBLE);
				DescDetails(wt_click);

				if (wt_click == 1) {
					getSupportActionBar().setTitle(
							Global.fterms.get(term_count).get("cat"));
					_desc.setText(Global.fterms.get(term_count).get(
							"desc"));

				} else if (wt_click == 2) {
					getSupportActionBar().setTitle(
							Global.nterms.get(term_count).get("cat"));
					_desc.setText(Global.nterms.get(term_count).get(
							"desc"));
				}
			}
		});

		// Binds the detail buttons once at startup for the search list. Here it reads row
		// term_count, which is still 0, from terms_temp.
		DescDetails(0);
		SlidingMenuEvents();
	}

	/**
	 * Rebinds every button of the detail and notes panels for one source list: wtclk 0 reads
	 * Global.terms_temp, 1 reads Global.fterms and 2 reads Global.nterms, always at index
	 * term_count. The listeners capture wtclk, but they read term_count when pressed, so each call
	 * replaces the earlier listeners and has to run before the panel is shown for a new source.
	 * Any other wtclk falls to the default branches, where no list is read.
	 */
	private void DescDetails(final int wtclk) {
		((ImageButton) findViewById(R.id.ib_desc_back))
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Going back for sources 1 and 2 reloads the list from the database, so
						// favorite or note changes made in the detail panel appear in it.
						getSupportActionBar().setTitle("ELECTRICAL TERMS");
						air.runRichMediaInterstitialAd();
						hideLayouts();
						if (wtclk == 0) {
							ll_main.setVisibility(LinearLayout.VISIBLE);
						} else if (wtclk == 1) {
							DatabaseCommons
									.getFav(getApplicationContext());
							// An empty favorites list shows ll_err and hides the list; ll_fav is
							// made visible either way.
							if (Global.fterms.size() < 1) {
								ll_err.setVisibility(LinearLayout.VISIBLE);
								lv_fav.setVisibility(ListView.GONE);
							} else {
								lv_fav.setVisibility(ListView.VISIBLE);
								sa1 = new SimpleAdapter(
										Global.fterms, MainActivity.this);
								lv_fav.setAdapter(sa1);
							}
							ll_fav.setVisibility(LinearLayout.VISIBLE);
						} else if (wtclk == 2) {
							// Same reload as the favorites branch, but for notes in Global.nterms.
							DatabaseCommons
									.getNotes(getApplicationContext());
							if (Global.nterms.size() < 1) {
								ll_err.setVisibility(LinearLayout.VISIBLE);
								lv_fav.setVisibility(ListView.GONE);
							} else {
								lv_fav.setVisibility(ListView.VISIBLE);
								sa1 = new SimpleAdapter(
										Global.nterms, MainActivity.this);
								lv_fav.setAdapter(sa1);
							}
							ll_fav.setVisibility(LinearLayout.VISIBLE);
						}
					}
				});

		((ImageButton) findViewById(R.id.ib_web))
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The current row's info value is parsed as a URI and opened with
						// ACTION_VIEW.
						switch (wtclk) {
						case 0:
							startActivity(new Intent(
											Intent.ACTION_VIEW,
									Uri.parse(Global.terms_temp
											.get(term_count).get("info"))));
							break;
						case 1:
							startActivity(new Intent(
											Intent.ACTION_VIEW,
									Uri.parse(Global.fterms.get(term_count)
											.get("info"))));
							break;
						case 2:
							startActivity(new Intent(
											Intent.ACTION_VIEW,
									Uri.parse(Global.nterms.get(term_count)
											.get("info"))));
							break;
						default:
							break;
						}
					}
				});

		((ImageButton) findViewById(R.id.ib_email))
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// EXTRA_EMAIL gets an empty recipient array. The subject is the row's cat
						// and the body is its desc followed by a fixed sign-off line.
						String[] CC = {};
						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("text/plain");
						i.putExtra(Intent.EXTRA_EMAIL, CC);
						switch (wtclk) {
						case 0:
							i.putExtra(
									Intent.EXTRA_SUBJECT,
									Global.terms_temp.get(term_count).get(
											"cat"));
							i.putExtra(
									Intent.EXTRA_TEXT,
									Global.terms_temp.get(term_count).get(
											"desc") + "\n\nBy Electrical Terms by Sample Labs");
							break;
						case 1:
							i.putExtra(
									Intent.EXTRA_SUBJECT,
									Global.fterms.get(term_count).get("cat"));
							i.putExtra(
									Intent.EXTRA_TEXT,
									Global.fterms.get(term_count)
											.get("desc") + "\n\nBy Electrical Terms by Sample Labs");
							break;
						case 2:
							i.putExtra(
									Intent.EXTRA_SUBJECT,
									Global.nterms.get(term_count).get("cat"));
							i.putExtra(
									Intent.EXTRA_TEXT,
									Global.nterms.get(term_count)
											.get("desc") + "\n\nBy Electrical Terms by Sample Labs");
							break;
						default:
							break;
						}
						// The catch turns an ActivityNotFoundException from startActivity into a
						// short toast.
						try {
							startActivity(Intent.createChooser(i,
									"Send mail..."));
						} catch (ActivityNotFoundException ex) {
							Toast.makeText(MainActivity.this,
									"There are no email clients installed.",
									Toast.LENGTH_SHORT).show();
						}
					}
				});

		// The image button shows only when the current row's img value is non-empty. Any exception
		// from the lookup, such as a missing img key giving null, leaves the button hidden through
		// the catch.
		_img = (ImageButton) findViewById(R.id.ib_image);
		try {
			switch (wtclk) {
			case 0:
				if (Global.terms_temp.get(term_count).get("img").equals("")) {
					_img.setVisibility(ImageButton.GONE);
				} else {
					_img.setVisibility(ImageButton.VISIBLE);
				}
				break;
			case 1:
				if (Global.fterms.get(term_count).get("img").equals("")) {
					_img.setVisibility(ImageButton.GONE);
				} else {
					_img.setVisibility(ImageButton.VISIBLE);
				}
				break;
			case 2:
				if (Global.nterms.get(term_count).get("img").equals("")) {
					_img.setVisibility(ImageButton.GONE);
				} else {
					_img.setVisibility(ImageButton.VISIBLE);
				}
				break;
			default:
				break;
			}

		} catch (Exception e) {
			_img.setVisibility(ImageButton.GONE);
		}
		// The img value is parsed as a URI and opened with ACTION_VIEW.
		_img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (wtclk) {
				case 0:
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(Global.terms_temp.get(term_count).get(
									"img"))));
					break;
				case 1:
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(Global.fterms.get(term_count)
									.get("img"))));
					break;
				case 2:
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(Global.nterms.get(term_count)
									.get("img"))));
					break;
				default:
					break;
				}
			}
		});

		// A fav value of "1" draws the filled icon; any other value draws the empty one.
		_fav = (ImageButton) findViewById(R.id.ib_fav);
		switch (wtclk) {
		case 0:
			if (Global.terms_temp.get(term_count).get("fav").equals("1")) {
				_fav.setBackgroundResource(R.drawable.fav_fill);
			} else {
				_fav.setBackgroundResource(R.drawable.fav_empty);
			}
			break;
		case 1:
			if (Global.fterms.get(term_count).get("fav").equals("1")) {
				_fav.setBackgroundResource(R.drawable.fav_fill);
			} else {
				_fav.setBackgroundResource(R.drawable.fav_empty);
			}
			break;
		case 2:
			if (Global.nterms.get(term_count).get("fav").equals("1")) {
				_fav.setBackgroundResource(R.drawable.fav_fill);
			} else {
				_fav.setBackgroundResource(R.drawable.fav_empty);
			}
			break;
		default:
			break;
		}
		// Toggling a favorite first stores the new flag through updateFav, passing 0 or 1 and the
		// row's cat. It then puts in a fresh map with the same id, cat, img, desc, info and note
		// plus the flipped fav, and redraws the icon. Example: a row with fav "1" is written as 0,
		// replaced by a map with fav "0", and drawn with fav_empty. set replaces only the entry in
		// the list chosen by wtclk; Global.terms, from which afterTextChanged refills terms_temp,
		// keeps the map it already held.
		_fav.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				switch (wtclk) {
				case 0:
					if (Global.terms_temp.get(term_count).get("fav")
							.equals("1")) {

						DatabaseCommons.updateFav(
								getApplicationContext(), 0,
								Global.terms_temp.get(term_count).get("cat"));

						HashMap<String, String> map = new HashMap<String, String>();
						map.put("id", Global.terms_temp.get(term_count)
								.get("id"));
						map.put("cat", Global.terms_temp.get(term_count).get(
								"cat"));
						map.put("img", Global.terms_temp.get(term_count).get(
								"img"));
						map.put("desc", Global.terms_temp.get(term_count).get(
								"desc"));
						map.put("info", Global.terms_temp.get(term_count).get(
								"info"));
						map.put("fav", "0");
						map.put("note", Global.terms_temp.get(term_count).get(
								"note"));
						Global.terms_temp.set(term_count, map);
						_fav.setBackgroundResource(R.drawable.fav_empty);

					} else {

						DatabaseCommons
								.updateFav(
										getApplicationContext(),
										1,
										Global.terms_temp.get(term_count).get(
												"cat"));

						HashMap<String, String> map = new HashMap<String, String>();
						map.put("id", Global.terms_temp.get(term_count)
								.get("id"));
						map.put("cat", Global.terms_temp.get(term_count).get(
								"cat"));
						map.put("img", Global.terms_temp.get(term_count).get(
								"img"));
						map.put("desc", Global.terms_temp.get(term_count).get(
								"desc"));
						map.put("info", Global.terms_temp.get(term_count).get(
								"info"));
						map.put("fav", "1");
						map.put("note", Global.terms_temp.get(term_count).get(
								"note"));
						Global.terms_temp.set(term_count, map);
						_fav.setBackgroundResource(R.drawable.fav_fill);
					}
					break;
				case 1:
					if (Global.fterms.get(term_count).get("fav")
							.equals("1")) {

						DatabaseCommons.updateFav(
								getApplicationContext(), 0,
								Global.fterms.get(term_count).get("cat"));

						HashMap<String, String> map = new HashMap<String, String>();
						map.put("id", Global.fterms.get(term_count)
								.get("id"));
						map.put("cat", Global.fterms.get(term_count).get(
								"cat"));
						map.put("img", Global.fterms.get(term_count).get(
								"img"));
						map.put("desc", Global.fterms.get(term_count).get(
								"desc"));
						map.put("info", Global.fterms.get(term_count).get(
								"info"));
						map.put("fav", "0");
						map.put("note", Global.fterms.get(term_count).get(
								"note"));
						Global.fterms.set(term_count, map);
						_fav.setBackgroundResource(R.drawable.fav_empty);

					} else {

						DatabaseCommons
								.updateFav(
										getApplicationContext(),
										1,
										Global.fterms.get(term_count).get(
												"cat"));

						HashMap<String, String> map = new HashMap<String, String>();
						map.put("id", Global.fterms.get(term_count)
								.get("id"));
						map.put("cat", Global.fterms.get(term_count).get(
								"cat"));
						map.put("img", Global.fterms.get(term_count).get(
								"img"));
						map.put("desc", Global.fterms.get(term_count).get(
								"desc"));
						map.put("info", Global.fterms.get(term_count).get(
								"info"));
						map.put("fav", "1");
						map.put("note", Global.fterms.get(term_count).get(
								"note"));
						Global.fterms.set(term_count, map);
						_fav.setBackgroundResource(R.drawable.fav_fill);
					}
					break;
				case 2:
					if (Global.nterms.get(term_count).get("fav")
							.equals("1")) {

						DatabaseCommons.updateFav(
								getApplicationContext(), 0,
								Global.nterms.get(term_count).get("cat"));

						HashMap<String, String> map = new HashMap<String, String>();
						map.put("id", Global.nterms.get(term_count)
								.get("id"));
						map.put("cat", Global.nterms.get(term_count).get(
								"cat"));
						map.put("img", Global.nterms.get(term_count).get(
								"img"));
						map.put("desc", Global.nterms.get(term_count).get(
								"desc"));
						map.put("info", Global.nterms.get(term_count).get(
								"info"));
						map.put("fav", "0");
						map.put("note", Global.nterms.get(term_count).get(
								"note"));
						Global.nterms.set(term_count, map);
						_fav.setBackgroundResource(R.drawable.fav_empty);

					} else {

						DatabaseCommons
								.updateFav(
										getApplicationContext(),
										1,
										Global.nterms.get(term_count).get(
												"cat"));

						HashMap<String, String> map = new HashMap<String, String>();
						map.put("id", Global.nterms.get(term_count)
								.get("id"));
						map.put("cat", Global.nterms.get(term_count).get(
								"cat"));
						map.put("img", Global.nterms.get(term_count).get(
								"img"));
						map.put("desc", Global.nterms.get(term_count).get(
								"desc"));
						map.put("info", Global.nterms.get(term_count).get(
								"info"));
						map.put("fav", "1");
						map.put("note", Global.nterms.get(term_count).get(
								"note"));
						Global.nterms.set(term_count, map);
						_fav.setBackgroundResource(R.drawable.fav_fill);
					}
					break;
				default:
					break;
				}
			}
		});

		((ImageButton) findViewById(R.id.ib_notes))
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						hideLayouts();
						ll_notes.setVisibility(LinearLayout.VISIBLE);
						switch (wtclk) {
						case 0:
							et_note.setText(Global.terms_temp.get(term_count).get(
								"note"));
							break;
						case 1:
							et_note.setText(Global.fterms.get(
									term_count).get("note"));
							break;
						case 2:
							et_note.setText(Global.nterms.get(
									term_count).get("note"));
							break;
						default:
							break;
						}
					}
				});

		((Button) findViewById(R.id.btn_note_save))
				.setOnClickListener(new OnClickListener() {

					// Saving writes the edited text through updateNote with the row's cat. It then
					// replaces the row with a copy whose note is that text, with every other key,
					// fav included, carried over, and returns to the detail panel.
					@Override
					public void onClick(View arg0) {
						HashMap<String, String> map = new HashMap<String, String>();
						switch (wtclk) {
						case 0:
							DatabaseCommons.updateNote(getApplicationContext(), et_note.getText().toString(), Global.terms_temp.get(term_count).get("cat"));
							map.put("id",Global.terms_temp.get(term_count).get("id"));
							map.put("cat",Global.terms_temp.get(term_count).get("cat"));
							map.put("img",Global.terms_temp.get(term_count).get("img"));
							map.put("desc",Global.terms_temp.get(term_count).get("desc"));
							map.put("info",Global.terms_temp.get(term_count).get("info"));
							map.put("fav",Global.terms_temp.get(term_count).get("fav"));
							map.put("note", et_note.getText().toString());
							Global.terms_temp.set(term_count, map);
							break;
						case 1:
							DatabaseCommons.updateNote(getApplicationContext(), et_note.getText().toString(), Global.fterms.get(term_count).get("cat"));
							map.put("id",Global.fterms.get(term_count).get("id"));
							map.put("cat",Global.fterms.get(term_count).get("cat"));
							map.put("img",Global.fterms.get(term_count).get("img"));
							map.put("desc",Global.fterms.get(term_count).get("desc"));
							map.put("info",Global.fterms.get(term_count).get("info"));
							map.put("fav",Global.fterms.get(term_count).get("fav"));
							map.put("note", et_note.getText().toString());
							Global.fterms.set(term_count, map);
							break;
						case 2:
							DatabaseCommons.updateNote(
									getApplicationContext(), et_note
											.getText().toString(),
									Global.nterms.get(term_count).get("cat"));
							map.put("id",Global.nterms.get(term_count).get("id"));
							map.put("cat",Global.nterms.get(term_count).get("cat"));
							map.put("img",Global.nterms.get(term_count).get("img"));
							map.put("desc",Global.nterms.get(term_count).get("desc"));
							map.put("info",Global.nterms.get(term_count).get("info"));
							map.put("fav",Global.nterms.get(term_count).get("fav"));
							map.put("note", et_note.getText().toString());
							Global.nterms.set(term_count, map);
							break;
						default:
							break;
						}
						Toast.makeText(getApplicationContext(),
								"Note Updated Successfully.", Toast.LENGTH_LONG)
								.show();
						hideLayouts();
						ll_desc.setVisibility(LinearLayout.VISIBLE);
					}
				});

		((Button) findViewById(R.id.btn_note_cancel))
				.setOnClickListener(new OnClickListener() {

					// Cancel returns to the detail panel without calling updateNote, so the stored
					// note is unchanged.
					@Override
					public void onClick(View arg0) {
						hideLayouts();
						ll_desc.setVisibility(LinearLayout.VISIBLE);
					}
				});
	}

	/**
	 * Hides the five swappable panels, leaving callers to show the one they need. ll_err is not
	 * among them.
	 */
	private void hideLayouts() {
		ll_main.setVisibility(LinearLayout.GONE);
		ll_notes.setVisibility(LinearLayout.GONE);
		ll_desc.setVisibility(LinearLayout.GONE);
		ll_about.setVisibility(LinearLayout.GONE);
		ll_fav.setVisibility(LinearLayout.GONE);
	}

	/**
	 * Rebuilds the shared Global.menu_row list and binds the side menu. Clearing first keeps
	 * repeat calls from duplicating rows. The order of adding fixes the positions handled below: 0
	 * home, 1 favorites, 2 notes, 3 about.
	 */
	private void SlidingMenuEvents() {
		Global.menu_row.clear();
		Global.menu_row.add(new MenuRow(R.drawable.home, "HOME"));
		Global.menu_row.add(new MenuRow(R.drawable.mfav, "FEVORITE"));
		Global.menu_row.add(new MenuRow(R.drawable.mnote, "NOTE"));
		Global.menu_row.add(new MenuRow(R.drawable.action_about, "ABOUT US"));

		MenuAdapter ma = new MenuAdapter(getApplicationContext(),
				R.layout.menu_row, Global.menu_row);
		lv_menus.setAdapter(ma);
		lv_menus.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				switch (position) {
				case 0:
					air.runVideoAd();
					getSupportActionBar().setTitle("ELECTRICAL TERMS");
					hideLayouts();
					ll_main.setVisibility(LinearLayout.VISIBLE);
					break;
				case 1:
					// wt_click is set here so that later lv_fav clicks read rows from fterms.
					wt_click = 1;
					getSupportActionBar().setTitle("FAVORITE TERMS");
					DatabaseCommons.getFav(getApplicationContext());
					hideLayouts();
					// After getFav, an empty Global.fterms shows ll_err in place of the list.
					// Otherwise ll_err is hidden and a new adapter is built over fterms.
					if (Global.fterms.size() < 1) {
						ll_err.setVisibility(LinearLayout.VISIBLE);
						lv_fav.setVisibility(ListView.GONE);
					} else {
						ll_err.setVisibility(LinearLayout.GONE);
						lv_fav.setVisibility(ListView.VISIBLE);
						sa1 = new SimpleAdapter(Global.fterms,
								MainActivity.this);
						lv_fav.setAdapter(sa1);
					}
					ll_fav.setVisibility(LinearLayout.VISIBLE);
					break;
				case 2:
					// Same flow as position 1, but wt_click 2 makes later lv_fav clicks read from
					// nterms.
					wt_click = 2;
					getSupportActionBar().setTitle("NOTES TERMS");
					DatabaseCommons.getNotes(getApplicationContext());
					hideLayouts();
					if (Global.nterms.size() < 1) {
						ll_err.setVisibility(LinearLayout.VISIBLE);
						lv_fav.setVisibility(ListView.GONE);
					} else {
						ll_err.setVisibility(LinearLayout.GONE);
						lv_fav.setVisibility(ListView.VISIBLE);
						sa1 = new SimpleAdapter(Global.nterms,
								MainActivity.this);
						lv_fav.setAdapter(sa1);
					}
					ll_fav.setVisibility(LinearLayout.VISIBLE);
					break;
				case 3:
					getSupportActionBar().setTitle("ABOUT US");
					hideLayouts();
					ll_about.setVisibility(LinearLayout.VISIBLE);
					break;
				default:
					break;
				}
				// toggle runs after every position, including ones no case handles.
				toggle();
			}
		});
	}

	/**
	 * Exiting needs two back presses within three seconds. The first press shows a toast, sets
	 * exit to 1 and schedules a task that puts it back to 0 after 3000 ms; a second press while
	 * exit is still 1 finishes the activity. Example: presses at 0 s and 2 s exit, while presses
	 * at 0 s and 4 s just show the toast twice. The ad call is wrapped so an exception from it is
	 * printed and the exit logic still runs.
	 */
	@Override
	public void onBackPressed() {
		try {
			air.runSmartWalllAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (exit == 0) {
			Toast.makeText(getApplicationContext(),
					"Back Press again to Exit!", Toast.LENGTH_SHORT).show();
			exit++;
			TimerTask task = new TimerTask() {

				@Override
				public void run() {
					exit = 0;
				}
			};

			// Each first press creates a new Timer, and its task runs on that Timer's own thread.
			Timer timer = new Timer();
			timer.schedule(task, 3000);
		} else {
			this.finish();
		}
	}

	/**
	 * Rebuilds Global.terms_temp from Global.terms by a case-insensitive prefix match on cat,
	 * reading the text back from _search rather than from the argument. Example: typing "ohm"
	 * (length 3) keeps a cat of "Ohm's Law", because its first three characters equal "ohm"
	 * ignoring case, and drops "Ampere". A cat shorter than the query is skipped by the length
	 * check before substring could throw. An empty query has length 0 and matches every entry,
	 * which brings back the full list.
	 */
	@Override
	public void afterTextChanged(Editable arg0) {
		final String s = _search.getText().toString();
		int length_s = s.length();

		Global.terms_temp.clear();

		for (int i = 0; i < Global.terms.size(); i++) {
			String ss = Global.terms.get(i).get("cat");
			if (length_s <= ss.length()) {
				if (s.equalsIgnoreCase(ss.substring(0, length_s))) {
					Global.terms_temp.add(Global.terms.get(i));
				}
			}
		}
		sa.notifyDataSetChanged();

	}

	/**
	 * Only afterTextChanged does any work; TextWatcher requires these two callbacks too.
	 */
	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
	}

	/**
	 * Of the activity's own AdListener callbacks, only this one has a body, a short toast; the
	 * ones below are empty.
	 */
	@Override
	public void noAdAvailableListener() {
		Toast.makeText(getApplicationContext(), "Ad's Not Available",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAdCached(AdListener.AdType arg0) {
	}

	@Override
	public void onAdError(String arg0) {
	}

	@Override
	public void onSDKIntegrationError(String arg0) {
	}

	@Override
	public void onSmartWallAdClosed() {
	}

	@Override
	public void onSmartWallAdShowing() {
	}

	/**
	 * Listener handed to air in onCreate. All of its callbacks are empty, so ad events that reach
	 * it change nothing on screen.
	 */
	AdListener adCallbackListener = new AdListener() {

		@Override
		public void onSDKIntegrationError(String arg0) {

		}

		@Override
		public void onSmartWallAdShowing() {

		}

		@Override
		public void onSmartWallAdClosed() {

		}

		@Override
		public void onAdError(String arg0) {

		}

		@Override
		public void onAdCached(AdListener.AdType arg0) {

		}

		@Override
		public void noAdAvailableListener() {

		}
	};

}
