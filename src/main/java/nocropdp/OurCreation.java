/*
 * creationDir is the folder CropAndEdit saves into. The fragment rescans it on every onResume,
 * sorts the .jpg files newest first and shows them in a three-column grid whose cells load each
 * file with Glide.
 */
package nocropdp;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrovo.socialvideo.databinding.OurcreationLayoutBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists the pictures saved by No Crop, newest first.
 */
public class OurCreation extends Fragment {

    private OurcreationLayoutBinding binding;

    /**
     * Documents/my_gallery/Our Creation, in the app's my_gallery folder.
     */
    public static File creationDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "/my_gallery/Our Creation");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OurcreationLayoutBinding.inflate(inflater, container, false);
        binding.toolBar.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        List<File> files = new ArrayList<>();
        // listFiles returns null when the folder does not exist yet or cannot be read, hence the
        // check; the suffix test is case-sensitive, so ".JPG" files are left out.
        File[] saved = creationDir().listFiles((dir, name) -> name.endsWith(".jpg"));
        if (saved != null) {
            files.addAll(Arrays.asList(saved));
        }
        // Comparing b with a puts later times first: files modified at 200 and 100 come out as
        // 200, 100.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // A new adapter on each resume makes pictures saved meanwhile appear when the user
        // returns.
        binding.recyclerView.setAdapter(new Adapter(files));
        binding.rlNoDataFound.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<File> files;

        Adapter(List<File> files) {
            this.files = files;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Each cell is a square a third of the screen wide, e.g. 360 px on a 1080 px screen,
            // matching the three grid columns.
            int side = parent.getResources().getDisplayMetrics().widthPixels / 3;
            image.setLayoutParams(new RecyclerView.LayoutParams(side, side));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Glide decodes the file away from the main thread and then puts it into the cell.
            Glide.with(holder.itemView).load(files.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
