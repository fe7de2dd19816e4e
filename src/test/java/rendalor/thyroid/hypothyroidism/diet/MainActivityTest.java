/*
 * Drives MainActivity under Robolectric the way a user would: each test gets a fresh activity,
 * taps views and sends back keys, then idles the main looper so queued work runs. Screens are
 * recognised by the fragment in Container1 and lists by the row views actually laid out.
 * Expectations come from thyroid.db itself, read through column on the file the app opened.
 * Helpers assert that a view is shown before clicking or reading it, so a test fails on a screen
 * the user could not see.
 */
package rendalor.thyroid.hypothyroidism.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rendalor.thyroid.hypothyroidism.diet.fragments.DashboardFragment;
import rendalor.thyroid.hypothyroidism.diet.fragments.Fav_Fragment;
import rendalor.thyroid.hypothyroidism.diet.fragments.Single_Story;
import rendalor.thyroid.hypothyroidism.diet.fragments.stories_list;

/**
 * Each job as a user reaches it from MainActivity, on the shipped thyroid.db.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume; the idle that follows lets
        // the dashboard's fragment transaction commit, so top() already finds it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** Lets transactions, layout and Single_Story's 300 ms delayed load run; Robolectric runs filters at once. */
    private void idle() {
        // idleFor moves the looper clock forward by 500 ms, which runs tasks delayed by up to that
        // long; plain idle() would run only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void click(View view) {
        // performClick fires even on a hidden view, so this check keeps a test from reaching a
        // button the user cannot see.
        assertTrue(view.isShown());
        view.performClick();
        idle();
    }

    private void click(int id) {
        click(activity.findViewById(id));
    }

    private void back() {
        // Activity treats back as pressed on the up event that follows a tracked down, so both
        // events are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private Fragment top() {
        // findFragmentById returns the most recently added fragment in Container1, which is the
        // screen on top.
        return activity.getFragmentManager().findFragmentById(R.id.Container1);
    }

    private RecyclerView list(int id) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        assertTrue(list.isShown());
        return list;
    }

    private List<String> rows(int listId, int textId) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(listId);
        // Only children that are laid out count, not all adapter items, so comparing against a
        // full column also proves that every row fits on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    private List<String> column(String sql) {
        // Opens read-only the same file the app uses, so checks see what the app wrote to it.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(
                activity.getDatabasePath("thyroid.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> values = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                // Index 0 is the only selected column; a concatenation such as title || content
                // yields a single one.
                values.add(cursor.getString(0));
            }
        }
        database.close();
        return values;
    }

    private boolean shows(View view, String text) {
        // Matches only visible TextViews with exactly this text, searching the whole tree, so a
        // message anywhere in the window counts.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void assertHeart(int colour) {
        ImageView heart = (ImageView) activity.findViewById(R.id.fav);
        // bookmarkBlue marks an entry that is not saved and bookmark one that is, as
        // heartAddsThenRemovesFavourite shows.
        assertEquals(new PorterDuffColorFilter(activity.getResources().getColor(colour), PorterDuff.Mode.SRC_IN),
                heart.getColorFilter());
    }

    private String openEntry(int position) {
        click(R.id.openList);
        // The title is read before the click, because the list is no longer shown once the entry
        // opens.
        String title = rows(R.id.titleRec, R.id.titleTV).get(position);
        click(list(R.id.titleRec).getChildAt(position).findViewById(R.id.listLL));
        assertTrue(top() instanceof Single_Story);
        assertEquals(title, ((TextView) activity.findViewById(R.id.storyTitleTV)).getText().toString());
        return title;
    }

    @Test
    public void startShowsDashboardAndBanner() {
        assertTrue(top() instanceof DashboardFragment);
        assertTrue(activity.findViewById(R.id.publisherAdView) instanceof AdView);
    }

    @Test
    public void dashboardOpensListAndFavourites() {
        click(R.id.openList);
        assertTrue(top() instanceof stories_list);
        back();
        click(R.id.openFav);
        assertTrue(top() instanceof Fav_Fragment);
    }

    @Test
    public void browseListsEveryTitle() {
        click(R.id.openList);
        List<String> titles = column("SELECT title FROM data");
        // Pins the shipped data at five entries, so that a single match in the search test is a
        // real narrowing.
        assertEquals(5, titles.size());
        assertEquals(titles, rows(R.id.titleRec, R.id.titleTV));
    }

    @Test
    public void searchFiltersCaseInsensitivelyBySubstringAndEmptyShowsAll() {
        click(R.id.openList);
        // The Filter's worker step alone, as its thread runs it: the count the list reads stays
        // with the rows on screen until publishResults.
        Filter filter = ((Filterable) list(R.id.titleRec).getAdapter()).getFilter();
        // Called by reflection because performFiltering is protected.
        ReflectionHelpers.callInstanceMethod(filter, "performFiltering", ClassParameter.from(CharSequence.class, "VEGETABLE"));
        assertEquals(5, list(R.id.titleRec).getAdapter().getItemCount());
        SearchView search = (SearchView) activity.findViewById(R.id.searchList);
        // Upper case against "Vegetables" shows the match ignores case and looks at substrings.
        search.setQuery("VEGETABLE", false);
        idle();
        assertEquals(Arrays.asList("Cooking Cruciferous Vegetables"), rows(R.id.titleRec, R.id.titleTV));
        search.setQuery("", false);
        idle();
        // An empty query brings back every title, in table order.
        assertEquals(column("SELECT title FROM data"), rows(R.id.titleRec, R.id.titleTV));
    }

    @Test
    public void readLoadsContentWithStyleCss() throws Exception {
        openEntry(1);
        ShadowWebView.LoadDataWithBaseURL load = shadowOf((WebView) activity.findViewById(R.id.webview))
                .getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", load.baseUrl);
        assertTrue(load.data.contains("href=\"style.css\""));
        // Position 1 maps to id 2 because rows follow table order.
        assertTrue(load.data.contains(column("SELECT content FROM data WHERE id = 2").get(0)));
        activity.getAssets().open("style.css").close();
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void readOnLargeScreenUsesStyle2Css() throws Exception {
        openEntry(0);
        String data = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(data.contains("href=\"style2.css\""));
        activity.getAssets().open("style2.css").close();
    }

    @Test
    public void shareSendsTitleAndPlainText() {
        String title = openEntry(0);
        click(R.id.fab);
        // Robolectric records the started intent instead of launching it.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(title, share.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("The thyroid needs iodine"));
        // No '<' in the text shows the HTML content was reduced to plain text.
        assertFalse(text.contains("<"));
    }

    @Test
    public void heartAddsThenRemovesFavourite() {
        String title = openEntry(2);
        assertHeart(R.color.bookmarkBlue);
        click(R.id.fav);
        // The favourite keeps the id of the entry, 3 for position 2.
        assertEquals(Arrays.asList("3"), column("SELECT id FROM fav"));
        assertEquals(column("SELECT title || content FROM data WHERE id = 3"), column("SELECT title || content FROM fav"));
        assertHeart(R.color.bookmark);
        assertTrue(shows(activity.getWindow().getDecorView(), "Added to Favorites"));

        back();
        // Reopening the same row must show the saved state from the database, not from the earlier
        // screen.
        click(list(R.id.titleRec).getChildAt(2).findViewById(R.id.listLL));
        assertHeart(R.color.bookmark);
        click(R.id.fav);
        assertTrue(column("SELECT id FROM fav").isEmpty());
        assertHeart(R.color.bookmarkBlue);
        assertTrue(shows(activity.getWindow().getDecorView(), "Removed From Favorites"));
    }

    @Test
    public void favouritesListShowsNoFavOrOneRowEachAndOpensIt() {
        click(R.id.openFav);
        // With no favourites the noFav view shows and the list has no rows.
        assertTrue(activity.findViewById(R.id.noFav).isShown());
        assertEquals(0, list(R.id.favTitleRec).getChildCount());
        back();

        String title = openEntry(3);
        click(R.id.fav);
        back();
        // Two backs go from the entry to the list, then to the dashboard.
        back();
        click(R.id.openFav);
        assertFalse(activity.findViewById(R.id.noFav).isShown());
        assertEquals(Arrays.asList(title), rows(R.id.favTitleRec, R.id.titleText));
        // Favourite rows take the click on the row view itself, unlike the main list's listLL.
        click(list(R.id.favTitleRec).getChildAt(0));
        assertTrue(top() instanceof Single_Story);
        assertEquals(title, ((TextView) activity.findViewById(R.id.storyTitleTV)).getText().toString());
    }

    @Test
    public void backPopsScreensThenLeavesOnDashboard() {
        openEntry(0);
        back();
        assertTrue(top() instanceof stories_list);
        assertTrue(list(R.id.titleRec).isShown());
        back();
        assertTrue(top() instanceof DashboardFragment);
        assertFalse(activity.isFinishing());
        back();
        // Back on the dashboard finishes the activity instead of popping its last screen.
        assertTrue(activity.isFinishing());
    }
}
