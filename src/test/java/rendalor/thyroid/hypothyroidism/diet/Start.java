package rendalor.thyroid.hypothyroidism.diet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn -B test -Dtest=Start): starts MainActivity as the launcher does
 * and prints the words that its first screen shows. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending fragment transaction, so the dashboard is in Container1 before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("The first screen shows:");
        print(activity.findViewById(R.id.Container1));
    }

    private static void print(View view) {
        // A hidden view's children are hidden too, so the whole branch is skipped.
        if (!view.isShown()) {
            return;
        }
        // Checked before ViewGroup: buttons are TextViews, so their labels print.
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
