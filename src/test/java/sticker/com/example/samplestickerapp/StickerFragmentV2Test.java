/*
 * Hosts StickerFragmentV2 in a plain AppCompatActivity and checks the empty state: the error
 * message is visible with its no-packs text, and the pack list is gone.
 */
package sticker.com.example.samplestickerapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrovo.socialvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerFragmentV2Test {

    @Test
    public void stickerPageSaysThereAreNoPacks() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views already exist when the
        // lookups below run; android.R.id.content is the activity's root content frame.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new StickerFragmentV2()).commitNow();

        TextView message = host.findViewById(R.id.error_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("No sticker packs yet", message.getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.sticker_pack_list).getVisibility());
    }
}
