/*
 * Robolectric tests drive HelplineActivity through its own widgets: they type into the city field,
 * tap a row of the suggestion popup, click buttons found by their label and check the text in the
 * display view. Every helper uses the fields set in launch, so launch must run before each test.
 */
package myfirst.app.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelplineActivityTest {

	private HelplineActivity activity;
	private AutoCompleteTextView field;
	private TextView display;

	@Before
	public void launch() {
		// Giving the window focus matters because the field only opens its suggestion popup while
		// its window has focus.
		activity = Robolectric.buildActivity(HelplineActivity.class).setup().windowFocusChanged(true).get();
		field = activity.findViewById(R.id.auto1);
		display = activity.findViewById(R.id.dis);
	}

	@Test
	public void screenOpensWithoutTitleBarAndRequestsAnAd() {
		assertNull(activity.getActionBar());
		assertNotNull(field);
		assertNotNull(display);
		// The stub banner gets a background only when loadAd runs, so a non-null background shows
		// that an ad was requested.
		assertNotNull(activity.findViewById(R.id.adView).getBackground());
	}

	@Test
	public void oneCharacterBringsMatchingCities() {
		ListAdapter rows = type("P");
		// A single letter is enough to start filtering, and the matches keep the adapter's own
		// order.
		assertEquals(List.of("Patna", "Pune", "Puducherry", "Panaji", "Purnea"), items(rows));
		assertTrue(field.isPopupShowing());
		assertEquals("Patna", ((TextView) rows.getView(0, null, null)).getText().toString());
	}

	@Test
	public void pickedCityShowsItsNumbersAndHidesKeyboard() {
		InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(field, 0);
		pick("Chen", "Chennai");
		press("Search");
		assertTrue(display.getText().toString().startsWith("Chennai\nControl Room:100\n"));
		// Searching must also hide the keyboard that was opened above.
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void everyListedCityShowsItsOwnBlock() {
		List<String> cities = items(field.getAdapter());
		// Each of the 43 cities is picked by typing its full name and tapping its row.
		assertEquals(43, cities.size());
		for (String city : cities) {
			pick(city, city);
			press("Search");
			// Cities ending in "Delhi" share one heading, so "New Delhi" must start with
			// "Delhi/New Delhi".
			String heading = city.endsWith("Delhi") ? "Delhi/New Delhi" : city;
			assertTrue(city, display.getText().toString().startsWith(heading + "\n"));
		}
	}

	@Test
	public void searchWithoutPickedCityIsRefused() {
		press("Search");
		assertEquals("Please Enter City Name.", display.getText().toString());
		type("Patna");
		press("Search");
		// The full name typed without tapping a row is still refused, so only a tap on a
		// suggestion counts as a pick.
		assertEquals("Please Select From Suggestions.", display.getText().toString());
	}

	@Test
	public void homeClosesScreen() {
		press("Home");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionsMenuInflates() {
		Menu menu = new PopupMenu(activity, field).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		// The menu callback returns true but adds no items.
		assertEquals(0, menu.size());
	}

	/** Types text into the city field and waits until its suggestions are filtered. */
	private ListAdapter type(String text) {
		field.setText(text);
		// Filtering finishes on the main looper, so it is idled until the popup shows or five
		// seconds pass; the adapter is returned either way and later assertions catch a popup that
		// never opened.
		long end = System.currentTimeMillis() + 5000;
		while (!field.isPopupShowing() && System.currentTimeMillis() < end)
			shadowOf(Looper.getMainLooper()).idle();
		return field.getAdapter();
	}

	/** Taps the suggestion row holding the city, as a device does. */
	private void pick(String typed, String city) {
		ListAdapter rows = type(typed);
		// The newest popup window is the field's drop-down, whose content is the row list.
		ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		int i = items(rows).indexOf(city);
		list.performItemClick(rows.getView(i, null, list), i, i);
	}

	private static List<String> items(ListAdapter rows) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < rows.getCount(); i++)
			names.add((String) rows.getItem(i));
		return names;
	}

	private void press(String word) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		// Matches are views whose text contains the word, ignoring case; the first is clicked, and
		// none found makes get(0) throw.
		found.get(0).performClick();
	}
}
