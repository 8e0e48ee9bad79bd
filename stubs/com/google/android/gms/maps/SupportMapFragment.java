// Stand-in for com.google.android.gms.maps.SupportMapFragment (Play services maps, a host these machines
// lack): a fragment with an empty view that holds one GoogleMap stand-in and hands it to each
// getMapAsync callback on the main thread.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (map != null) {
                map.setSize(right - left, bottom - top);
            }
        });
        return view;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        handler.post(() -> callback.onMapReady(getMap()));
    }

    private GoogleMap getMap() {
        if (map == null) {
            View view = getView();
            // Before layout, or with no view, the map gets a fixed 1080 by 1920 size. The
            // library's map always takes the size of its own view.
            int width = view != null && view.getWidth() > 0 ? view.getWidth() : 1080;
            int height = view != null && view.getHeight() > 0 ? view.getHeight() : 1920;
            map = new GoogleMap(width, height);
        }
        return map;
    }
}
