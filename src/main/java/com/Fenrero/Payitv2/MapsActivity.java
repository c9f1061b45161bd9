/*
 * Displays a map with one titled marker at a fixed coordinate. onCreate loads the layout and asks
 * the map fragment for its map asynchronously. onMapReady then receives the map, keeps it in mMap,
 * adds the marker and points the camera at it.
 */
package com.Fenrero.Payitv2;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // mMap stays null until onMapReady is called with the map.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLng global_office = new LatLng(29.3666772, 47.9672413);
        mMap.addMarker(new MarkerOptions().position(global_office).title(getResources().getString(R.string.oneinglobal)));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(global_office));
        // moveCamera has already jumped to the point; this call then animates the zoom to level 14
        // around it.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(global_office , 14.0f));


    }
}
