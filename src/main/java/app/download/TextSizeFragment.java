/*
 * Bottom sheet that offers the even text sizes in a horizontal row. A tapped size string is turned
 * back into an int and passed to sizeListener, which the host must set before any selection.
 */
package app.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TextSizeAdapter;
import app.listener.OnIndexSelectListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldadex.attitudestatus.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A simple {@link com.google.android.material.bottomsheet.BottomSheetDialogFragment} subclass.
 */
public class TextSizeFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements TextSizeAdapter.TextSizeListener {
    //Shared instance
    public static TextSizeFragment instance;

    //Initial parameter
    public RecyclerView sizeRecycler;
    public TextSizeAdapter sizeAdapter;
    public OnIndexSelectListener sizeListener;

    public TextSizeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //inflate view
        View view = inflater.inflate(R.layout.fragment_text_size, container, false);

        //Init Firebase Analytics
        FirebaseAnalytics.getInstance(view.getContext());

        //Set Variable
        sizeRecycler = view.findViewById(R.id.recyclerview_size);

        //even text sizes from 2 to 50
        ArrayList<String> text = new ArrayList<>();
        // Only even values are kept, giving 25 entries from "2" to "50", where entry k holds 2 *
        // (k + 1).
        for (int i = 1; i <= 50; i++) {
            if (i % 2 == 0) {
                text.add(String.valueOf(i));
            }
        }

        //set Linear Layout
        sizeRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        sizeRecycler.setHasFixedSize(true);
        // Starts the row at index 11, which holds "24" in the list above. The layout manager is
        // set on the line before, so it is non-null here.
        Objects.requireNonNull(sizeRecycler.getLayoutManager()).scrollToPosition(11);

        //set data in RecyclerView
        sizeAdapter = new TextSizeAdapter(requireContext(), text, this);
        sizeRecycler.setAdapter(sizeAdapter);
        return view;
    }

    @Override
    public void onSelect(String size) {
        // The strings built above parse to whole numbers from 2 to 50.
        sizeListener.onIndexSelected(Integer.parseInt(size));
    }
}
