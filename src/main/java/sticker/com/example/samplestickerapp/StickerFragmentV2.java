/*
 * onCreateView reads all packs once through loadPacks, then shows either the no-packs message or a
 * vertical list. The JSON objects are kept as parsed. The adapter reads each pack's name,
 * publisher and sticker count with opt methods that tolerate missing keys.
 */
package sticker.com.example.samplestickerapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;
import com.ralrovo.socialvideo.databinding.StickerFragmentBinding;
import com.ralrovo.socialvideo.databinding.StickerPacksListItemBinding;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sticker packs described by the app's assets/contents.json, or says that there are
 * none.
 */
public class StickerFragmentV2 extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StickerFragmentBinding binding = StickerFragmentBinding.inflate(inflater, container, false);
        // The file is read and parsed on the main thread every time the view is created.
        List<JSONObject> packs = loadPacks();
        if (packs.isEmpty()) {
            binding.stickerPackList.setVisibility(View.GONE);
            binding.errorMessage.setVisibility(View.VISIBLE);
            binding.errorMessage.setText(R.string.sticker_no_packs);
        } else {
            binding.errorMessage.setVisibility(View.GONE);
            binding.stickerPackList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.stickerPackList.setAdapter(new PackAdapter(packs));
        }
        return binding.getRoot();
    }

    private List<JSONObject> loadPacks() {
        List<JSONObject> packs = new ArrayList<>();
        try (InputStream in = requireContext().getAssets().open("contents.json")) {
            // The file must be one object holding a "sticker_packs" array; a missing key or
            // malformed text throws and leaves the list empty.
            JSONArray array = new JSONObject(IOUtils.toString(in, "UTF-8")).getJSONArray("sticker_packs");
            for (int i = 0; i < array.length(); i++) {
                // An entry that is not an object throws here, keeping only the packs read before
                // it.
                packs.add(array.getJSONObject(i));
            }
        } catch (Exception e) {
            // No contents.json: the app holds no sticker packs.
        }
        return packs;
    }

    private static class PackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<JSONObject> packs;

        PackAdapter(List<JSONObject> packs) {
            this.packs = packs;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            StickerPacksListItemBinding item = StickerPacksListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The binding rides on the row view's tag, so onBindViewHolder gets it back without a
            // holder subclass.
            item.getRoot().setTag(item);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StickerPacksListItemBinding item = (StickerPacksListItemBinding) holder.itemView.getTag();
            JSONObject pack = packs.get(position);
            JSONArray stickers = pack.optJSONArray("stickers");
            // A pack without a "stickers" array counts as zero stickers.
            int count = stickers == null ? 0 : stickers.length();
            // optString yields an empty text for a missing key instead of throwing.
            item.stickerPackTitle.setText(pack.optString("name"));
            item.stickerPackPublisher.setText(pack.optString("publisher"));
            // The count both picks the plural form and fills its placeholder, e.g. 1 selects the
            // singular text; the result goes into the file-size field.
            item.stickerPackFilesize.setText(holder.itemView.getResources().getQuantityString(R.plurals.sticker_count, count, count));
        }

        @Override
        public int getItemCount() {
            return packs.size();
        }
    }
}
