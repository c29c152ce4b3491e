/*
 * Bottom sheet that lists fonts in a horizontal row through FontAdapter. When the adapter reports
 * a chosen font name, onFontSelected loads that font from the assets "fonts" folder and hands the
 * Typeface to typefaceListener, which the host must set before any selection.
 */
package app.download;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FontAdapter;
import app.listener.OnTypefaceChangeListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldadex.attitudestatus.R;

/**
 * A simple {@link com.google.android.material.bottomsheet.BottomSheetDialogFragment} subclass.
 */
public class FontFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements FontAdapter.FontSelectListener {
    //Shared instance
    public static FontFragment instance;

    //Initial parameter
    public RecyclerView fontRecycler;
    public FontAdapter fontAdapter;
    public OnTypefaceChangeListener typefaceListener;
    /**
     * The default face until a font is chosen; it is replaced on each selection.
     */
    public Typeface selectedTypeface = Typeface.DEFAULT;

    public FontFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //inflate view
        View view = inflater.inflate(R.layout.fragment_font, container, false);

        //Init Firebase Analytics
        FirebaseAnalytics.getInstance(view.getContext());

        //get view Id
        fontRecycler = view.findViewById(R.id.recyclerview_font);

        //set Linear Layout
        fontRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        fontRecycler.setHasFixedSize(true);

        //set data in RecyclerView
        fontAdapter = new FontAdapter(requireContext(), this);
        fontRecycler.setAdapter(fontAdapter);

        return view;
    }

    @Override
    public void onFontSelected(String name) {
        // The name is appended to "fonts/", so a name such as x.ttf loads assets/fonts/x.ttf; a
        // missing asset makes createFromAsset throw.
        selectedTypeface = Typeface.createFromAsset(requireContext().getAssets(), "fonts/" + name);
        typefaceListener.onTypefaceChanged(selectedTypeface);
    }
}
