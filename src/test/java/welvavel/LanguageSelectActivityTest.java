package welvavel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectActivityTest {

    private static int tickOf(LanguageSelectActivity picker, int row) {
        ImageView tick = ((RecyclerView) picker.findViewById(R.id.rv_language)).getChildAt(row).findViewById(R.id.selected_language);
        return shadowOf(tick.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickingALanguageKeepsAndAppliesItRestartsAndIsMarkedNextTime() {
        LanguageSelectActivity picker = Robolectric.buildActivity(LanguageSelectActivity.class).setup().visible().get();
        RecyclerView list = picker.findViewById(R.id.rv_language);
        assertEquals("French", ((TextView) list.getChildAt(3).findViewById(R.id.language_name)).getText().toString());
        list.getChildAt(3).findViewById(R.id.rl_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.button_finish).performClick();

        assertEquals(4, new MediaPreferences(picker).getSelectedLanguange());
        assertEquals("fr", picker.getResources().getConfiguration().locale.getLanguage());
        Intent restart = shadowOf(picker).getNextStartedActivity();
        assertEquals(SplashActivityV3.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        picker = Robolectric.buildActivity(LanguageSelectActivity.class).setup().visible().get();
        assertEquals(R.drawable.ic_language_tick, tickOf(picker, 3));
        assertEquals(R.drawable.ic_language_untick, tickOf(picker, 0));
    }
}
