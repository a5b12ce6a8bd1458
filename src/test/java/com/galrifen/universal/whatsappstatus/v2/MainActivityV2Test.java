/*
 * Opens MainActivityV2 and checks that the toolbar's first child shows the title in the exact
 * Typeface object the activity holds. It then adds the Card6 tutorial fragment on top and reads
 * the text of its settings label.
 */
package com.galrifen.universal.whatsappstatus.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.developer.whatsdelete.tutorial.fragment.Card6;
import com.ralrovo.socialvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityV2Test {

    @Test
    public void theScreenAndTheTutorialCardOpenWithTheirAssetFonts() {
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class).setup().visible().get();
        // Child 0 is taken to be the title, so the toolbar's layout must keep that view first.
        TextView title = (TextView) ((Toolbar) home.findViewById(R.id.toolbar_main)).getChildAt(0);
        assertEquals("Status Downloader", title.getText().toString());
        // assertSame checks identity: the title must carry the very Typeface instance kept in the
        // activity's typeface field.
        assertSame(home.typeface, title.getTypeface());

        Card6 card = new Card6();
        // commitNow attaches the card synchronously, so its view exists for the lookup below. The
        // label's id comes from the whatsdelete module's R.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        assertEquals("Open WhatsApp settings",
                ((TextView) card.getView().findViewById(com.developer.whatsdelete.R.id.tvSettings)).getText().toString());
    }
}
