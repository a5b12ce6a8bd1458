/*
 * Robolectric tests of LanguageSelectActivity. Picking a row and tapping finish must store the
 * choice, switch the app's locale and restart at SplashActivityV3 with a cleared task.
 * shownAfterPicking() then builds the splash and the main screen and collects their texts, joined
 * by "|", so one string shows which language every screen speaks. The pick is persisted, so each
 * call leaves its language in place for the next call, and a new picker marks the stored row.
 */
package welvavel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.universal.SplashActivityV3;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.socialvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import version2.activity.MainActivity_V2;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectActivityTest {

    /**
     * Identifies the tick by the drawable resource it was created from, because the drawables
     * themselves cannot be compared.
     */
    private static int tickOf(LanguageSelectActivity picker, int row) {
        ImageView tick = ((RecyclerView) picker.findViewById(R.id.rv_language)).getChildAt(row).findViewById(R.id.selected_language);
        return shadowOf(tick.getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the row as the user does, then reads the splash the restart opens and the main screen's tabs and settings. */
    private static String shownAfterPicking(int row) {
        // visible() attaches the activity to a window, so the RecyclerView lays out rows and
        // getChildAt() returns them.
        LanguageSelectActivity picker = Robolectric.buildActivity(LanguageSelectActivity.class).setup().visible().get();
        ((RecyclerView) picker.findViewById(R.id.rv_language)).getChildAt(row).findViewById(R.id.rl_view).performClick();
        // The selection is handled through the main looper and must finish before finish is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.button_finish).performClick();
        // The splash is built from the restart intent the picker started.
        SplashActivityV3 splash = Robolectric.buildActivity(SplashActivityV3.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        String shown = ((TextView) ((ViewGroup) splash.findViewById(R.id.layout_tnc)).getChildAt(0)).getText().toString();
        // Built after the pick, so the main screen reads the newly applied locale.
        MainActivity_V2 main = Robolectric.buildActivity(MainActivity_V2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shown += "|" + text(main, R.id.tool_text_v2);
        // Opening the settings tab changes the toolbar title, which is read a second time after
        // it.
        main.findViewById(R.id.bottom_setting_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown + "|" + text(main, R.id.tool_text_v2) + "|" + text(main, R.id.gallery_text) + "|" + text(main, R.id.language_seleted);
    }

    @Test
    public void theScreensAfterTheRestartSpeakThePickedLanguage() {
        // Rows 3, 1 and 0 give French, Arabic and English; English comes last, so the stored
        // language ends back on it.
        assertEquals("Règles de confidentialité|Accueil|Paramètres|Galerie|Français", shownAfterPicking(3));
        assertEquals("سياسة الخصوصية|الرئيسية|الإعدادات|المعرض|العربية", shownAfterPicking(1));
        assertEquals("Privacy policy|Home|Settings|Gallery|English", shownAfterPicking(0));
    }

    @Test
    public void pickingALanguageKeepsAndAppliesItRestartsAndIsMarkedNextTime() {
        LanguageSelectActivity picker = Robolectric.buildActivity(LanguageSelectActivity.class).setup().visible().get();
        RecyclerView list = picker.findViewById(R.id.rv_language);
        assertEquals("French", ((TextView) list.getChildAt(3).findViewById(R.id.language_name)).getText().toString());
        list.getChildAt(3).findViewById(R.id.rl_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.button_finish).performClick();

        // Row 3 is expected to be stored as 4.
        assertEquals(4, new MediaPreferences(picker).getSelectedLanguange());
        assertEquals("fr", picker.getResources().getConfiguration().locale.getLanguage());
        Intent restart = shadowOf(picker).getNextStartedActivity();
        assertEquals(SplashActivityV3.class.getName(), restart.getComponent().getClassName());
        // Masked to the one flag, so other flags on the restart intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // A new picker must read the stored choice and mark row 3 as ticked and row 0 as not.
        picker = Robolectric.buildActivity(LanguageSelectActivity.class).setup().visible().get();
        assertEquals(R.drawable.ic_language_tick, tickOf(picker, 3));
        assertEquals(R.drawable.ic_language_untick, tickOf(picker, 0));
    }
}
